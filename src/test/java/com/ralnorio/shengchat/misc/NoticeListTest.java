/*
 * Builds the notice list activity through its whole lifecycle and checks, in one ordered run,
 * three things. The first load shows one notice. A pull-to-refresh replaces that notice rather
 * than adding to it. A keyword search sent from the editor's search action empties the list.
 */
package com.ralnorio.shengchat.misc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.inputmethod.EditorInfo;

import com.ralnorio.shengchat.Waits;
import com.ralnorio.shengchat.component.activity.NoticeListActivity;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The notice list, started by its intent: its street's notices, a refresh that replaces them, and
 * a search by keyword.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeListTest {

    @Test
    public void noticesRefreshWithoutDoublingAndSearchFilters() {
        NoticeListActivity list = Robolectric.buildActivity(NoticeListActivity.class).setup().get();
        Waits.until(() -> list.noticeAdapter.getItemCount() == 1);
        assertEquals("万柳地区社区图书室开放时间调整", list.noticeAdapter.mItems.get(0).getTitle());

        list.smartRefreshLayout.autoRefresh();
        // Idling the main looper runs the work that autoRefresh posts, so the wait below sees the
        // refresh finish instead of polling a state that never moved.
        shadowOf(Looper.getMainLooper()).idle();
        Waits.until(() -> list.smartRefreshLayout.getState() == RefreshState.None);
        assertEquals("a refresh replaces the notices", 1, list.noticeAdapter.getItemCount());

        list.et_search.setText("停水");
        // Setting the text alone does not search; sending the IME search action does.
        list.et_search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        // The wait checks both the state and the count, so it only passes once the searched load
        // has settled with no rows.
        Waits.until(() -> list.smartRefreshLayout.getState() == RefreshState.None && list.noticeAdapter.getItemCount() == 0);
    }
}
