/*
 * Tests the picture viewer opened from the publish screen's picture grid. The viewer is built from
 * the intent that the publish screen starts for a result, and the viewer's result intent is fed
 * back through receiveResult. The key_delete_pics extra carries the paths deleted in the viewer,
 * and the publish screen drops those pictures from its pics list. When a post is edited, the
 * pictures that are left are the ones the server keeps.
 */
package com.ralnorio.shengchat.posts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.Sessions;
import com.ralnorio.shengchat.StandIns;
import com.ralnorio.shengchat.Taps;
import com.ralnorio.shengchat.Waits;
import com.ralnorio.shengchat.component.activity.MainActivity;
import com.ralnorio.shengchat.component.activity.dynamic.DynamicDetailActivity;
import com.ralnorio.shengchat.component.activity.dynamic.DynamicPictureActivity;
import com.ralnorio.shengchat.component.activity.dynamic.PublishActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The picture viewer from the publish preview: swipe, delete, and the deleted ones given back; an edit's pictures. */
@RunWith(RobolectricTestRunner.class)
public class PictureTest extends PostsTestBase {
    /**
     * JUnit creates this folder before each test and removes it afterwards; it is handed to
     * PublishTest to fill as the album.
     */
    @Rule
    public TemporaryFolder album = new TemporaryFolder();

    @Test
    public void previewSwipesDeletesAndGivesTheDeletedPictureBack() throws Exception {
        // A PublishTest instance is borrowed only for its album setup; this test's folder must be
        // assigned before freshAlbum runs.
        PublishTest test = new PublishTest();
        test.album = album;
        test.freshAlbum();
        Sessions.loginAs("看图的人");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PublishActivity publish = PublishTest.openPublish(main);
        // Before any picture is chosen, tile 0 holds the add button.
        View add = tile(publish, 0, R.id.iv_select);
        Taps.tap(add);
        publish.findViewById(R.id.tv_third).performClick();
        Waits.until(() -> publish.pics.size() == 2);
        // The second picture's path is kept so it can be matched against the deleted path returned
        // later.
        String second = publish.pics.get(1).path;

        // Waiting for the thumbnail's drawable ensures the tile is bound before it is tapped.
        Waits.until(() -> ((ImageView) tile(publish, 0, R.id.iv_pic)).getDrawable() != null);
        Taps.tap(tile(publish, 0, R.id.iv_pic));
        ShadowActivity shadow = shadowOf(publish);
        // Robolectric records the for-result start instead of launching anything, so the viewer is
        // built by hand from the recorded intent.
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        DynamicPictureActivity viewer = Robolectric.buildActivity(DynamicPictureActivity.class, request.intent).setup().get();
        // The counter reads current over total, starting at 1. It shows 1/2 at the first of two
        // pictures, 2/2 after the swipe, and 1/1 once the second picture is deleted.
        assertEquals("1/2", viewer.tvCurrent.getText().toString());
        viewer.viewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2/2", viewer.tvCurrent.getText().toString());
        Taps.tap(viewer.findViewById(R.id.iv_delete));
        Taps.tap(viewer.findViewById(R.id.tv_confirm));
        assertEquals("1/1", viewer.tvCurrent.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        Taps.tap(viewer.findViewById(R.id.iv_back));

        // Leaving through the back icon sets RESULT_OK, with the deleted paths in the result
        // intent.
        assertEquals(Activity.RESULT_OK, shadowOf(viewer).getResultCode());
        Intent result = shadowOf(viewer).getResultIntent();
        // The result is delivered to the publish screen with its original request intent; the
        // screen then removes the deleted picture and keeps one.
        shadow.receiveResult(request.intent, Activity.RESULT_OK, result);
        assertEquals(1, publish.pics.size());
        assertEquals(second, result.getStringArrayListExtra("key_delete_pics").get(0));
    }

    @Test
    public void authorDeletesAServerPictureOfAPostWhenEditingIt() throws Exception {
        // The post is published from raw JSON, so it carries two image paths already on the
        // server.
        String id = Posts.publish(Sessions.loginAs("改图的人"), "{\"content\":\"两张图的动态\",\"image\":\"user/default/1.png,user/default/2.png\","
                + "\"show_status\":1,\"status\":\"success\",\"latitude\":\"39.9\",\"longitude\":\"116.4\"}");
        DynamicDetailActivity detail = DetailTest.openFromFeed("两张图的动态");
        Taps.tap(detail.ivMore);
        shadowOf(Looper.getMainLooper()).idle();
        // In the author's own menu this item opens PublishActivity to edit the post, preloaded
        // with both pictures.
        Taps.tap(detail.findViewById(R.id.tv_share_chat_report));
        PublishActivity edit = Posts.next(PublishActivity.class);
        assertEquals(2, edit.pics.size());

        // the viewer gives the first picture back as deleted; the one left is still on the server
        Waits.until(() -> ((ImageView) tile(edit, 0, R.id.iv_pic)).getDrawable() != null);
        Taps.tap(tile(edit, 0, R.id.iv_pic));
        ShadowActivity.IntentForResult request = shadowOf(edit).getNextStartedActivityForResult();
        // Instead of building the viewer, the test returns a result that marks the first picture
        // as deleted.
        shadowOf(edit).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("key_delete_pics",
                new ArrayList<>(Collections.singletonList(edit.pics.get(0).path))));
        edit.tvPublish.performClick();
        Taps.tap(edit.findViewById(R.id.tv_confirm));
        // Publishing asks for confirmation first; the editor finishing shows the save has
        // completed.
        Waits.until(edit::isFinishing);
        List<String> images = StandIns.server().getStore().posts.posts.get(id).images;
        assertEquals(1, images.size());
        // Only the end of the stored path is compared, because the server may store it with a
        // prefix.
        assertTrue(images.get(0).endsWith("user/default/2.png"));
    }

    /**
     * Lays out the tile at this position in the publish grid through Taps.row, then finds the
     * child view with this id.
     */
    static View tile(PublishActivity publish, int position, int id) {
        return Taps.row(publish.rv, position).itemView.findViewById(id);
    }
}
