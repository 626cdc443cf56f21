/*
 * Checks that a video picked on the publish screen replaces the picture grid, that publishing
 * uploads the clip's exact bytes under a key on the post, and that the feed row plays it back from
 * the server. The @Before hook writes a file named clip.mp4 with known bytes, registers a 5000 ms
 * duration for its path with ShadowMediaMetadataRetriever, and sets easyphotos.album.dir to the
 * folder. Both tests open the screen through PublishTest.openPublish and choose media with pick,
 * which taps a grid tile's select icon and then a row of the picker sheet.
 */
package com.ralnorio.shengchat.posts;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.Sessions;
import com.ralnorio.shengchat.Taps;
import com.ralnorio.shengchat.StandIns;
import com.ralnorio.shengchat.Waits;
import com.ralnorio.shengchat.component.activity.MainActivity;
import com.ralnorio.shengchat.component.activity.dynamic.PublishActivity;
import com.ralnorio.shengchat.component.activity.dynamic.SimplePlayerActivity;
import com.ralnorio.shengchat.component.adapter.AdapterNearByDynamic;
import com.ralnorio.shengchat.component.fragment.dynamic.DynamicListFragment;
import com.ralnorio.shengchat.component.fragment.main.DynamicFragment;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicList;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;

import app.main.tab.TabFragmentFactory;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubs.server.PostStore;

/**
 * Publishing one album video from the feed's button: copied, uploaded, posted, shown as a video row;
 * a post carries pictures or one video, never both.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishVideoTest extends PostsTestBase {
    @Rule
    public TemporaryFolder album = new TemporaryFolder();
    /**
     * Not a real video: the tests only compare these bytes after upload and download.
     */
    private final byte[] bytes = "a short clip".getBytes();
    private File clip;

    @Before
    public void albumWithAClip() throws Exception {
        clip = album.newFile("clip.mp4");
        Files.write(clip.toPath(), bytes);
        // Robolectric's retriever answers only for registered paths and keys, so the clip gets a
        // duration the picker can read.
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");
        System.setProperty("easyphotos.album.dir", album.getRoot().getPath());
    }

    @Test
    public void albumVideoIsPublishedAndShowsAsAVideoRow() throws Exception {
        Sessions.loginAs("发视频的人");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PublishActivity publish = PublishTest.openPublish(main);
        publish.et.setText("一段视频");
        // Tile 0, then tv_first in the sheet, picks the video.
        pick(publish, 0, R.id.tv_first);
        Waits.until(() -> publish.videoPhoto != null);
        assertEquals(clip.getPath(), publish.videoPhoto.path);
        assertEquals(View.VISIBLE, publish.rlVideo.getVisibility());
        // With a video chosen, the video block shows and the picture grid hides.
        assertEquals(View.GONE, publish.rv.getVisibility());

        publish.tvPublish.performClick();
        Waits.until(() -> {
            // idleFor advances the looper clock 100 ms each check, so delayed tasks in the upload
            // chain run; a plain idle runs only tasks already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return publish.isFinishing();
        });
        PostStore.Post post = StandIns.server().getStore().posts.posts.values().stream()
                .filter(p -> "一段视频".equals(p.content)).findFirst().get();
        assertTrue(post.images.isEmpty());
        // The key is passed as the message so a failure shows it.
        assertTrue(post.video, post.video.startsWith("dynamic/") && post.video.endsWith(".mp4"));
        // The stored file must hold exactly the bytes written in albumWithAClip.
        assertArrayEquals(bytes, StandIns.server().getStore().files.get(post.video).bytes);

        DynamicFragment feed = (DynamicFragment) TabFragmentFactory.getFragment(1);
        // Selecting the third tab through its title's parent before the list is read.
        Taps.tap((View) feed.tabLayout.getTitleView(2).getParent());
        DynamicListFragment discover = FeedTest.list(feed, 2);
        Waits.until(() -> discover.adapter.getItemCount() > 0
                && "一段视频".equals(((BeanDynamicList) discover.adapter.getItemDatas().get(0)).getContent()));
        // The cast fails with ClassCastException if position 0 is not a NormalHolder row.
        AdapterNearByDynamic.NormalHolder row = (AdapterNearByDynamic.NormalHolder) Taps.row(discover.rv, 0);
        assertEquals("F004", ((BeanDynamicList) discover.adapter.getItemDatas().get(0)).getForms());
        assertEquals(View.VISIBLE, row.rlVideo.getVisibility());
        // The player's data source URL is fetched to check the server serves the uploaded bytes.
        String url = row.mStandardGSYVideoPlayer.jzDataSource.getCurrentUrl().toString();
        try (Response served = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertArrayEquals(bytes, served.body().bytes());
        }
    }

    @Test
    public void aVideoReplacesThePicturesAndDeletingItGivesTheGridBack() throws Exception {
        // Adds two pictures beside the clip, so the album offers both kinds.
        for (int i = 0; i < 2; i++) {
            Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            try (FileOutputStream out = new FileOutputStream(album.newFile("p" + i + ".jpg"))) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        Sessions.loginAs("换成视频的人");
        PublishActivity publish = PublishTest.openPublish(Robolectric.buildActivity(MainActivity.class).setup().get());
        pick(publish, 0, R.id.tv_third);
        Waits.until(() -> publish.pics.size() == 2);
        // The grid holds one tile more than pics: 3 with two pictures here, 1 with none at the
        // end.
        assertEquals(3, publish.adapterPublishImage.getItemCount());

        // Tile 2 is the tile after the two pictures; choosing a video from it clears pics and
        // empties the grid.
        pick(publish, 2, R.id.tv_first);
        Waits.until(() -> publish.videoPhoto != null);
        assertTrue(publish.pics.isEmpty());
        assertEquals(0, publish.adapterPublishImage.getItemCount());
        assertEquals(View.GONE, publish.rv.getVisibility());

        // the video's preview: delete it
        publish.rlVideo.performClick();
        // Clicking the video block starts the preview player, whose delete and confirm finish it
        // with a result.
        SimplePlayerActivity player = Posts.next(SimplePlayerActivity.class);
        Taps.tap(player.findViewById(R.id.iv_delete));
        Taps.tap(player.findViewById(R.id.tv_confirm));
        assertTrue(player.isFinishing());
        // The result is handed to the publish screen by hand, matched to its request by the
        // player's intent, so the deletion reaches onActivityResult.
        shadowOf(publish).receiveResult(player.getIntent(), Activity.RESULT_OK, shadowOf(player).getResultIntent());
        assertNull(publish.videoPhoto);
        assertEquals(View.VISIBLE, publish.rv.getVisibility());
        assertEquals(1, publish.adapterPublishImage.getItemCount());
        // No text and no media left, so publishing is disabled again.
        assertFalse("nothing to publish", publish.tvPublish.isEnabled());
    }

    /** Taps the grid's tile at this position, then this row of the picker sheet. */
    private static void pick(PublishActivity publish, int tile, int row) {
        Taps.tap(Taps.row(publish.rv, tile).itemView.findViewById(R.id.iv_select));
        Taps.tap(publish.findViewById(row));
    }
}
