package com.ralnorio.shengchat.user;

import static com.ralnorio.shengchat.login.Screens.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.Sessions;
import com.ralnorio.shengchat.StandIns;
import com.ralnorio.shengchat.Taps;
import com.ralnorio.shengchat.Waits;
import com.ralnorio.shengchat.component.activity.mine.PersonalPageActivity;
import com.ralnorio.shengchat.component.activity.mine.ReportActivity;
import com.ralnorio.shengchat.login.Screens;
import com.ralnorio.shengchat.mine.GalleryProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.Store;

/** Another user's home page (from the deep link): header, follow, chat, block; and reporting them. */
@RunWith(RobolectricTestRunner.class)
public class PersonalPageTest {
    Store store = StandIns.server().getStore();
    Store.User me;
    Store.User other;
    PersonalPageActivity page;

    @Before
    public void othersPageFromTheDeepLink() throws Exception {
        Screens.freshEventBus();
        me = Sessions.loginAs("我自己");
        other = SocialTest.user(store, "对面的人");
        other.bio = "住在隔壁";
        Screens.start();
        // The page learns whom to show only from the user_id query parameter of the link.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("xgz://user_page?user_id=" + other.id));
        page = Robolectric.buildActivity(PersonalPageActivity.class, link).setup().get();
        Waits.until(() -> "对面的人".equals(page.displayNameTv.getText().toString()));
    }

    static void tap(Activity screen, int id) {
        Taps.tap(screen.findViewById(id));
        // Runs queued main-thread work so that dialogs or sheets opened by the tap exist before
        // the next findViewById.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void headerFollowChatAndBlock() {
        assertEquals("住在隔壁", page.bioTv.getText().toString());
        assertEquals("ID:" + other.id, page.userIdTv.getText().toString());
        assertEquals(View.VISIBLE, page.llIsone.getVisibility());
        assertEquals("+ 关注", page.tv_is_follow.getText().toString());

        // Following from the page changes the label to "已关注" and also records the follow in the
        // store.
        tap(page, R.id.tv_is_follow);
        Waits.until(() -> "已关注".equals(page.tv_is_follow.getText().toString()));
        assertTrue(store.account.follows(me.id, other.id));

        tap(page, R.id.tv_chat);
        Intent chat = nextStarted();
        assertTrue(chat.getComponent().getClassName().endsWith("ChatTencentActivity"));

        // The more button opens a sheet, and its tv_share_chat_block entry blocks the shown user.
        tap(page, R.id.iv_more_action);
        Taps.tap(page.findViewById(R.id.tv_share_chat_block));
        Waits.until(() -> page.rl_black.getVisibility() == View.VISIBLE);
        assertEquals("你已将对方拉黑，无法查看其主要内容～", page.tv_personal.getText().toString());
        assertTrue(store.account.blocks(me.id, other.id));
    }

    @Test
    public void blockingHidesThePageContent() {
        // The test first sees the content layout visible, so its GONE state afterwards can only
        // come from the block.
        Waits.until(() -> page.layout_unblack.getVisibility() == View.VISIBLE);
        tap(page, R.id.iv_more_action);
        Taps.tap(page.findViewById(R.id.tv_share_chat_block));
        Waits.until(() -> page.rl_black.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.layout_unblack.getVisibility());
    }

    @Test
    public void reportTheUserWithAReasonTextAndPicture() throws Exception {
        tap(page, R.id.iv_more_action);
        Taps.tap(page.findViewById(R.id.tv_share_chat_report));
        ReportActivity report = Screens.openWhenStarted(ReportActivity.class);
        // Picks the fourth reason chip in the flow layout.
        Taps.tap(((TextView) report.flowLayout.getChildAt(3)));
        report.my_suggess_submit.setText("太短了");
        // "太短了" is three characters. The assert message says ten characters or fewer are not sent,
        // so nothing may be stored yet.
        tap(report, R.id.submit_tv);
        assertEquals("a text of ten characters or fewer is not sent", 0, countReports());

        // Storage permissions are granted up front so the add-photo action reaches the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Taps.tap(report.findViewById(R.id.iv_add1));
        Taps.tap(report.findViewById(R.id.tv_second));
        // Takes the picker intent from the started-for-result record and answers it with a photo
        // URI that GalleryProvider adds under the cache dir.
        Intent pick = shadowOf(report).getNextStartedActivityForResult().intent;
        shadowOf(report).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(GalleryProvider.addPhoto(RuntimeEnvironment.getApplication().getCacheDir())));
        Waits.until(() -> report.imagePaths.size() == 1);

        // This text has fourteen characters, over the ten-character bound, so this submit goes
        // through and the screen finishes.
        report.my_suggess_submit.setText("他一直发垃圾广告骚扰我的私信");
        tap(report, R.id.submit_tv);
        Waits.until(report::isFinishing);
        assertEquals(1, countReports());
        // The stored record joins "home", the reported id, 10003, the reporter id, the text and a
        // JSON array holding the one image path, all separated by colons.
        assertTrue(store.account.reports.contains("home:" + other.id + ":10003:" + me.id + ":他一直发垃圾广告骚扰我的私信:[\""
                + report.imagePaths.get(0) + "\"]"));
        assertEquals("您的举报我们已收到，我们会尽快处理", ShadowToast.getTextOfLatestToast());
    }

    int countReports() {
        synchronized (store) {
            // Matching by prefix alone counts any report from me about other on this page,
            // whatever its text or images.
            return (int) store.account.reports.stream().filter(r -> r.startsWith("home:" + other.id + ":10003:" + me.id)).count();
        }
    }
}
