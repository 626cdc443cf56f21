/*
 * Checks that a video post in the feed opens a player that plays. The test publishes a post that
 * has a video path, sets up MainActivity and selects the feed's page at index 2. Once that list
 * has rows, tapping the first row's video area must start SimplePlayerActivity with a URL ending
 * in the post's path. After the main looper idles, the player's iv_play is selected, and its back
 * button finishes it with key_is_delete_video set to false.
 */
package com.ralnorio.shengchat.posts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.Sessions;
import com.ralnorio.shengchat.Taps;
import com.ralnorio.shengchat.Waits;
import com.ralnorio.shengchat.component.activity.MainActivity;
import com.ralnorio.shengchat.component.activity.dynamic.SimplePlayerActivity;
import com.ralnorio.shengchat.component.fragment.dynamic.DynamicListFragment;
import com.ralnorio.shengchat.component.fragment.main.DynamicFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/** A video post: its row in the feed opens the player, which plays. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest extends PostsTestBase {

    @Test
    public void videoRowOpensThePlayerThatPlays() throws Exception {
        // Content is empty and only the video path is set; the URL asserted below must end with
        // "/files/" followed by this same path.
        Posts.publish(Sessions.loginAs("拍视频的人"), "{\"content\":\"\",\"video\":\"dynamic/v1.mp4\",\"status\":\"success\"}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DynamicFragment feed = FeedTest.openFeed(main);
        feed.vp.setCurrentItem(2);
        DynamicListFragment discover = FeedTest.list(feed, 2);
        Waits.until(() -> discover.adapter != null && discover.adapter.getItemCount() > 0);
        View row = Taps.row(discover.rv, 0).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.rl_video).getVisibility());
        Taps.tap(row.findViewById(R.id.rl_video));

        SimplePlayerActivity player = Posts.next(SimplePlayerActivity.class);
        assertTrue(player.getIntent().getStringExtra("key_video_url").endsWith("/files/dynamic/v1.mp4"));
        // Idling the main looper runs work the player posted during setup before the play button's
        // state is read.
        shadowOf(Looper.getMainLooper()).idle();
        View play = player.findViewById(R.id.iv_play);
        assertTrue("playing", play.isSelected());
        Taps.tap(player.findViewById(R.id.iv_back));
        assertTrue(player.isFinishing());
        // The default is true, so this passes only if the player put the extra and set it to
        // false.
        assertFalse(shadowOf(player).getResultIntent().getBooleanExtra("key_is_delete_video", true));
    }
}
