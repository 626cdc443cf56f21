package com.ralnorio.shengchat.posts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.Sessions;
import com.ralnorio.shengchat.StandIns;
import com.ralnorio.shengchat.Taps;
import com.ralnorio.shengchat.Waits;
import com.ralnorio.shengchat.component.activity.MainActivity;
import com.ralnorio.shengchat.component.activity.search.SearchContactsActivity;
import com.ralnorio.shengchat.login.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import stubs.server.Store;

/** User search (as its callers start it): strangers under "user", with how far each is from the searcher. */
@RunWith(RobolectricTestRunner.class)
public class PeopleTest extends PostsTestBase {

    @Test
    public void contactsSearchFindsUsersByNameAndTellsHowFarTheyAre() throws Exception {
        String name = "小明" + Long.toString(System.nanoTime(), 36);
        Store.User near = Sessions.loginAs(name + "同学");
        synchronized (StandIns.server().getStore()) {
            near.latitude = 39.9934;
            near.longitude = 116.3184;
        }
        Sessions.loginAs(name + "的朋友");
        Store.User me = Sessions.loginAs("找人的人");
        MainActivity main = Screens.start().get();
        // the push channel has told the server where the searcher is
        Waits.until(() -> me.latitude != null);
        // no screen of the app opens this search now: as its callers start it, over the main screen
        SearchContactsActivity.launch(main, name, "user");
        SearchContactsActivity search = Screens.open(SearchContactsActivity.class);
        Waits.until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            return search.results.size() == 2;
        });
        assertEquals(2, search.resultAdapter.getItemCount());
        int at = search.results.get(0).getId().equals(near.id) ? 0 : 1;
        TextView distance = Taps.seen(search.mRlv.getChildAt(at)).findViewById(R.id.tv_distance);
        assertTrue(distance.getText().toString(), distance.getText().toString().matches("\\d+m"));
        TextView unknown = search.mRlv.getChildAt(1 - at).findViewById(R.id.tv_distance);
        assertEquals("", unknown.getText().toString());
    }
}
