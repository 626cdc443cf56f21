/*
 * Opens screens that no path in the app starts, building each from an intent or its class and
 * checking what it shows. The video pages take the url and an optional start position from the
 * extras intent_url and intent_position and hand them to their player view. The other tests count
 * adapter rows, or look at a copied file and the map's polylines once the main looper has run.
 */
package com.ralnorio.shengchat.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnorio.shengchat.StandIns;
import com.ralnorio.shengchat.Taps;
import com.ralnorio.shengchat.component.activity.TestActivity;
import com.ralnorio.shengchat.component.activity.TestListActivity;
import com.ralnorio.shengchat.component.activity.hotspot.HotspotListActivity;
import com.ralnorio.shengchat.component.activity.video.VideoHorizontalActivity;
import com.ralnorio.shengchat.component.activity.video.VideoVerticalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/**
 * Screens that nothing in the app opens, started by their intents: the full-screen video pages,
 * the hotspot list and the two test screens.
 */
@RunWith(RobolectricTestRunner.class)
public class LeftoverScreensTest {

    /**
     * Runs queued main-thread work so views and results filled by posted tasks are in place;
     * returns the activity so it can wrap a build chain.
     */
    private static <T> T layoutAndIdle(T activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void videoPagesPlayTheirUrl() {
        String url = StandIns.server().getBaseUrl() + "files/clip.mp4";
        // 1500L is a long extra, matching seekToInAdvance, which the vertical page sets from it.
        Intent vertical = new Intent(RuntimeEnvironment.getApplication(), VideoVerticalActivity.class)
                .putExtra("intent_url", url).putExtra("intent_position", 1500L);
        VideoVerticalActivity page = Robolectric.buildActivity(VideoVerticalActivity.class, vertical).setup().get();
        assertEquals(url, page.mJCVideoPlayerStandardCustom.jzDataSource.getCurrentUrl().toString());
        assertEquals(1500L, page.mJCVideoPlayerStandardCustom.seekToInAdvance);

        // The horizontal page gets no position; only its url and back button are checked.
        Intent horizontal = new Intent(RuntimeEnvironment.getApplication(), VideoHorizontalActivity.class)
                .putExtra("intent_url", url);
        VideoHorizontalActivity wide = Robolectric.buildActivity(VideoHorizontalActivity.class, horizontal).setup().get();
        assertEquals(url, wide.mJCVideoPlayerStandardCustom.jzDataSource.getCurrentUrl().toString());
        // The left icon finishes the page.
        Taps.tap(wide.mIvLeft);
        assertTrue(wide.isFinishing());
    }

    @Test
    public void hotspotListShowsItsThreeRows() {
        HotspotListActivity list = layoutAndIdle(Robolectric.buildActivity(HotspotListActivity.class).setup().get());
        assertEquals(3, list.mRlvContent.getAdapter().getItemCount());
    }

    @Test
    public void testListInsertsNewTopicsAtTheTop() {
        TestListActivity list = Robolectric.buildActivity(TestListActivity.class).setup().get();
        // The list starts at 30 topics; the add puts one more on top, and its title ends in
        // index--:30, the count before the add.
        assertEquals(30, list.adapter.getItemCount());
        Taps.tap(list.mTvAdd);
        assertEquals(31, list.adapter.getItemCount());
        assertTrue(list.topics.get(0).getTitle().endsWith("index--:30"));
    }

    @Test
    public void testMapCopiesItsStyleAndDrawsTheDistrict() {
        TestActivity map = layoutAndIdle(Robolectric.buildActivity(TestActivity.class).setup().get());
        // The style file has been copied into the app's files directory and is not empty.
        assertTrue(new File(map.getFilesDir(), "personalizedMap.sty").length() > 0);
        // polylines must be non-null and non-empty after idling, meaning the district lookup came
        // back with a boundary.
        assertFalse("the district's boundary came back", map.polylines == null || map.polylines.isEmpty());
    }
}
