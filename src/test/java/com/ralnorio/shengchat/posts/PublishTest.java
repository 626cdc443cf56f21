/*
 * Drives the publish screen under Robolectric and checks both the post the server stored and what
 * the feed then shows. Each test logs in, opens PublishActivity from the feed's publish button
 * through openPublish (PublishVideoTest uses it too), fills the form, and waits for the activity
 * to finish before reading PostStore directly. The @Before hook writes two JPEG files into a
 * per-test temporary folder and sets easyphotos.album.dir to it, so the album the picker lists
 * holds exactly those two pictures. PostsTestBase clears the tab fragments and the default
 * EventBus between tests, so each test builds a new main screen.
 */
package com.ralnorio.shengchat.posts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.Sessions;
import com.ralnorio.shengchat.StandIns;
import com.ralnorio.shengchat.Taps;
import com.ralnorio.shengchat.Waits;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.MainActivity;
import com.ralnorio.shengchat.component.activity.dynamic.ChoosePrivacyActivity;
import com.ralnorio.shengchat.component.activity.dynamic.PublishActivity;
import com.ralnorio.shengchat.component.activity.mine.DraftListActivity;
import com.ralnorio.shengchat.component.fragment.draftlist.DraftDynamicListFragment;
import com.ralnorio.shengchat.component.fragment.dynamic.DynamicListFragment;
import com.ralnorio.shengchat.component.fragment.main.DynamicFragment;
import com.ralnorio.shengchat.login.Screens;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicList;
import com.ralnorio.shengchat.network.modle.event.EventOnPublishMapPoiClick;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import app.main.tab.TabFragmentFactory;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubs.server.PostStore;

/** Publishing from the feed's button: text, album pictures, a place; the post comes back in the feed. */
@RunWith(RobolectricTestRunner.class)
public class PublishTest extends PostsTestBase {
    /**
     * TemporaryFolder gives each test a new, empty folder and deletes it afterwards, so pictures
     * from one test never reach the next.
     */
    @Rule
    public TemporaryFolder album = new TemporaryFolder();

    @Before
    public void freshAlbum() throws Exception {
        for (int i = 0; i < 2; i++) {
            Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            // Two different fill values make p0.jpg and p1.jpg differ in content, not only in
            // name.
            bitmap.eraseColor(i == 0 ? 0xff5a97f7 : 0xfff7a35a);
            try (FileOutputStream out = new FileOutputStream(new File(album.getRoot(), "p" + i + ".jpg"))) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        // Set after both files exist, so the album never points at a half-filled folder.
        System.setProperty("easyphotos.album.dir", album.getRoot().getPath());
    }

    /**
     * Posts.next throws AssertionError unless the tap started PublishActivity, so a wrong button
     * fails here and not later on a null view.
     */
    static PublishActivity openPublish(MainActivity main) {
        DynamicFragment feed = FeedTest.openFeed(main);
        Taps.tap(feed.getView().findViewById(R.id.tv_publish_dynamic));
        return Posts.next(PublishActivity.class);
    }

    @Test
    public void textWithTwoAlbumPicturesAndAPlaceShowsInTheFeed() throws Exception {
        Sessions.loginAs("发布者");
        PublishActivity publish = openPublish(Screens.start().get());
        // With an empty text field and no media the publish button starts disabled.
        assertFalse("nothing to publish yet", publish.tvPublish.isEnabled());
        assertNotNull("the privacy's icon shows before one is chosen", publish.ivPrivacy.getBackground());
        publish.et.setText("带图的动态");

        // The first tile's select icon opens the picker sheet; tv_third takes the album, whose two
        // files give pics.size() == 2, reached asynchronously, hence the wait.
        Taps.tap(Taps.row(publish.rv, 0).itemView.findViewById(R.id.iv_select));
        publish.findViewById(R.id.tv_third).performClick();
        Waits.until(() -> publish.pics.size() == 2);

        // the place picker's answer
        PoiInfo place = new PoiInfo();
        place.name = "天安门广场";
        place.setAddress("北京市东城区");
        place.setLocation(new LatLng(39.903, 116.397));
        // Sticky, so the screen's subscriber still gets the place; idle then runs the delivery on
        // the main looper before tvLoc is read.
        EventBus.getDefault().postSticky(new EventOnPublishMapPoiClick(1, place));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("天安门广场", publish.tvLoc.getText().toString());

        Taps.tap(publish.findViewById(R.id.rl_privacy));
        ChoosePrivacyActivity privacy = Posts.next(ChoosePrivacyActivity.class);
        // Row 1 of the privacy list gives the label "粉丝可见" here and showStatus 2 on the stored
        // post.
        Taps.tap(Taps.row(privacy.rv, 1).itemView);
        assertTrue(privacy.isFinishing());
        assertEquals("粉丝可见", publish.tvPrivacy.getText().toString());

        assertTrue(publish.tvPublish.isEnabled());
        // Publishing runs asynchronously; the screen finishing is the sign it is done.
        publish.tvPublish.performClick();
        Waits.until(publish::isFinishing);

        // get() throws NoSuchElementException if no stored post has this content, failing the
        // test.
        PostStore.Post post = StandIns.server().getStore().posts.posts.values().stream()
                .filter(p -> "带图的动态".equals(p.content)).findFirst().get();
        assertEquals(2, post.images.size());
        assertEquals("天安门广场", post.address);
        assertEquals(2, post.showStatus);

        // Tab 1 holds the feed and its list page 2 is discover; the newest post is expected at
        // position 0.
        DynamicListFragment discover = FeedTest.list((DynamicFragment) TabFragmentFactory.getFragment(1), 2);
        Waits.until(() -> discover.adapter.getItemCount() > 0
                && "带图的动态".equals(((BeanDynamicList) discover.adapter.getItemDatas().get(0)).getContent()));
        BeanDynamicList shown = (BeanDynamicList) discover.adapter.getItemDatas().get(0);
        // A post with pictures is expected to come back with forms "F005"; the video test expects
        // "F004".
        assertEquals("F005", shown.getForms());
        // Fetching the second picture over HTTP shows the upload is served, not only recorded.
        try (Response image = new OkHttpClient().newCall(new Request.Builder().url(shown.getImage().get(1).getPath()).build()).execute()) {
            assertEquals(200, image.code());
            assertTrue(image.body().bytes().length > 0);
        }
    }

    @Test
    public void leavingANewPostSavesADraftThatIsEditedAndPublished() throws Exception {
        Sessions.loginAs("写草稿的人");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PublishActivity publish = openPublish(main);
        publish.et.setText("草稿内容");
        // Leaving with text opens a confirm dialog; tv_confirm saves the post as a draft.
        publish.onBackPressed();
        Taps.tap(publish.findViewById(R.id.tv_confirm));
        Waits.until(publish::isFinishing);
        PostStore posts = StandIns.server().getStore().posts;
        PostStore.Post draft = posts.posts.values().stream().filter(p -> "草稿内容".equals(p.content)).findFirst().get();
        assertEquals("draft", draft.status);

        // Switches to the user tab; idle lets tab 3's fragment attach before its view is read.
        main.mRbUser.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Taps.tap(TabFragmentFactory.getFragment(3).getView().findViewById(R.id.rl_draftlist));
        DraftListActivity drafts = Posts.next(DraftListActivity.class);
        // Page 1 of the draft list holds post drafts.
        drafts.vpResultBottom.setCurrentItem(1);
        DraftDynamicListFragment list = (DraftDynamicListFragment) drafts.fragments.get(1);
        Waits.until(() -> list.adapter.getItemCount() == 1);
        // Tapping the draft opens PublishActivity filled with its text.
        Taps.tap(Taps.row(list.rlv_content, 0).itemView);

        PublishActivity edit = Posts.next(PublishActivity.class);
        assertEquals("草稿内容", edit.et.getText().toString());
        edit.et.setText("草稿改好了");
        edit.tvPublish.performClick();
        Taps.tap(edit.findViewById(R.id.tv_confirm));
        Waits.until(edit::isFinishing);
        // These assertions read the Post object found before editing, so they hold only if the
        // server updates that same stored object.
        assertEquals("success", draft.status);
        assertEquals("草稿改好了", draft.content);

        // back on the list: the published one has left; another draft is deleted from it
        String other = Posts.publish(StandIns.server().getStore().user(App.instance.getLoginUid()),
                "{\"content\":\"不要的草稿\",\"status\":\"draft\"}");
        // Calling onResume reloads the list, which drops the now published draft and shows the new
        // one.
        list.onResume();
        Waits.until(() -> list.items.size() == 1 && "不要的草稿".equals(list.items.get(0).getContent()));
        // layout_remove asks to delete the row; the dialog's tv_confirm in DraftListActivity does
        // it, and the store no longer holds its id.
        Taps.tap(Taps.row(list.rlv_content, 0).itemView.findViewById(R.id.layout_remove));
        Taps.tap(drafts.findViewById(R.id.tv_confirm));
        Waits.until(() -> list.items.isEmpty());
        assertFalse(posts.posts.containsKey(other));
    }
}
