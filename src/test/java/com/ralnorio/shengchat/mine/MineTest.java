/*
 * Drives the mine tab of the main screen and the screens its rows open, against the server's
 * store. Setup logs in a user with a bio, starts the app, switches to the user tab and waits until
 * the tab shows the name, so each test begins with the profile loaded. Screens the app starts are
 * not run on their own: a test taps, then takes the started intent through Screens.open or
 * controller and builds that screen, chaining from screen to screen. Effects on the server are
 * read from the store's user object and polled with Waits.until.
 */
package com.ralnorio.shengchat.mine;

import static com.ralnorio.shengchat.login.Screens.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.Sessions;
import com.ralnorio.shengchat.StandIns;
import com.ralnorio.shengchat.Taps;
import com.ralnorio.shengchat.Waits;
import com.ralnorio.shengchat.component.activity.MainActivity;
import com.ralnorio.shengchat.component.activity.broadcast.PublishBroadcastActivity;
import com.ralnorio.shengchat.component.activity.mine.AuditListActivity;
import com.ralnorio.shengchat.component.activity.mine.ChangeNameV2Activity;
import com.ralnorio.shengchat.component.activity.mine.ChangeSignatureV2Activity;
import com.ralnorio.shengchat.component.activity.mine.AvatarPreviewV2Activity;
import com.ralnorio.shengchat.component.activity.mine.BindPhonev3Activity;
import com.ralnorio.shengchat.component.activity.mine.InputCodeV3Activity;
import com.ralnorio.shengchat.component.activity.mine.MyQrCodeActivityV2;
import com.ralnorio.shengchat.component.activity.mine.PerInfoActivity;
import com.ralnorio.shengchat.component.activity.mine.ReplacePhoneActivity;
import com.ralnorio.shengchat.component.activity.mine.SettingV2Activity;
import com.ralnorio.shengchat.login.LoginTest;
import com.ralnorio.shengchat.wxapi.WXEntryActivity;
import com.ralnorio.shengchat.component.fragment.draftlist.AuditBroacastListFragment;
import com.ralnorio.shengchat.component.fragment.main.MineFragmentV2;
import com.ralnorio.shengchat.login.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.android.controller.ActivityController;

import app.callbacks.UserSessionManager;
import app.main.tab.TabFragmentFactory;
import stubs.server.Store;

import java.util.Calendar;

/** The mine tab and the screens its rows open. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * The server's store; the user objects in it change when the app's requests land.
     */
    Store store = StandIns.server().getStore();
    /**
     * The logged-in user; its fields are the server's copy of the profile.
     */
    Store.User me;
    MainActivity main;
    MineFragmentV2 mine;

    @Before
    public void loggedInOnTheMineTab() throws Exception {
        Screens.freshEventBus();
        me = Sessions.loginAs("我自己");
        // Set before start, so the first profile load already carries the bio.
        me.bio = "喜欢听广播";
        main = Screens.start().get();
        main.mRbUser.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Index 3 is taken as the fragment behind the user tab that mRbUser has just shown.
        mine = (MineFragmentV2) TabFragmentFactory.getFragment(3);
        // The name appearing means the profile has loaded and the tab's views are filled.
        Waits.until(() -> "我自己".equals(mine.tv_disname.getText().toString()));
    }

    /** Opens the row and returns the started screen's class name. */
    String tap(int row) {
        // Idling after the tap lets the click start its screen; nextStarted then takes that intent
        // off the queue, so each call sees only the screen its own tap started.
        Taps.tap(mine.getView().findViewById(row));
        shadowOf(Looper.getMainLooper()).idle();
        return nextStarted().getComponent().getShortClassName();
    }

    @Test
    public void mineTabShowsProfileCountsDotsAndOpensItsRows() {
        Store.User fan;
        // A new user follows me and a follower notice is added, which should make the fan count 1
        // and light the fans and message dots; an avatar is set so the icon has an image.
        synchronized (store) {
            fan = store.newUser();
            store.account.follows.computeIfAbsent(fan.id, k -> new java.util.LinkedHashSet<>()).add(me.id);
            store.account.notify(me.id, "follower", "follower", fan.id, null, null);
            me.avatar = "user/default/2.png";
        }
        // The tab is clicked on every poll, so the fragment reloads the counts added after its
        // first load.
        Waits.until(() -> {
            main.mRbUser.performClick();
            return "1".equals(mine.tv_mine_fans.getText().toString());
        });
        assertEquals(me.id, mine.tv_mine_id.getText().toString());
        assertEquals("喜欢听广播", mine.tv_mine_bio.getText().toString());
        Waits.until(() -> mine.redview_fans.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, mine.redview_msg.getVisibility());

        assertTrue(tap(R.id.iv_userinfo).endsWith("PerInfoActivity"));
        assertTrue(tap(R.id.setting_iv).endsWith("SettingV2Activity"));
        assertTrue(tap(R.id.layout_fans).endsWith("FansFollowV2Activity"));
        assertTrue(tap(R.id.rl_settings_message).endsWith("DynamicMsgActivity"));
        assertTrue(tap(R.id.rl_feedback).endsWith("FeedBackActivity"));
        assertTrue(tap(R.id.rl_users).endsWith("AboutV2Activity"));
        // The avatar set in the store above has to be showing before the icon is tapped.
        Waits.until(() -> mine.mineIconIv.getDrawable() != null);
        assertTrue(tap(R.id.mine_icon_iv).endsWith("PersonalPageActivity"));
    }

    /** A popup's button, found in the screen it is shown over. */
    static void tapIn(android.app.Activity screen, int id) {
        // Idles the main looper after the tap, so the popup's result or the screen it starts is in
        // place before the next step.
        Taps.tap(screen.findViewById(id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void editProfileNameBioGenderAndBirthday() {
        Taps.tap(mine.getView().findViewById(R.id.iv_userinfo));
        // controller is used instead of open to keep the controller, so the page can be paused and
        // resumed at the end.
        ActivityController<PerInfoActivity> info = Screens.controller(PerInfoActivity.class);
        PerInfoActivity page = info.get();
        Waits.until(() -> "我自己".equals(page.tvName.getText().toString()));

        tapIn(page, R.id.rl_name);
        ChangeNameV2Activity name = Screens.open(ChangeNameV2Activity.class);
        // Emptied first, so the empty-name case is tried before a real name.
        name.tv_search.setText("");
        tapIn(name, R.id.tv_ok);
        assertFalse("an empty name is not sent", name.isFinishing());
        name.tv_search.setText("新名字");
        tapIn(name, R.id.tv_ok);
        Waits.until(name::isFinishing);
        assertEquals("新名字", me.displayName);

        tapIn(page, R.id.rl_bio);
        ChangeSignatureV2Activity bio = Screens.open(ChangeSignatureV2Activity.class);
        bio.tv_search.setText("每天都听");
        tapIn(bio, R.id.tv_ok);
        Waits.until(bio::isFinishing);
        // Saving the bio leaves the session's user name as the new name, so the bio text was not
        // written into the name.
        assertEquals("the bio is not the name", "新名字", UserSessionManager.getInstance().getUserName());

        // Accepting the gender picker as it opens stores male on the server.
        tapIn(page, R.id.rl_gender);
        Taps.tap(page.findViewById(R.id.tv_done));
        Waits.until(() -> "male".equals(me.gender));
        tapIn(page, R.id.rl_age);
        Taps.tap(page.findViewById(R.id.tv_done));
        // Accepting the birthday picker as it opens stores January 1st of the current year minus
        // 21, as this yyyy-01-01 string.
        String shownYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 21);
        Waits.until(() -> (shownYear + "-01-01").equals(me.birthday));

        // The page goes through pause and resume, then must show all four edits: name, bio, 男 for
        // male, and an age ending in 岁.
        info.pause().resume();
        Waits.until(() -> "新名字".equals(page.tvName.getText().toString())
                && "每天都听".equals(page.tvBio.getText().toString()) && "男".equals(page.tvGender.getText().toString())
                && page.tvAge.getText().toString().endsWith("岁"));
    }

    @Test
    public void anUntouchedEmptyBioIsNotSentAsThePlaceholder() {
        // With no bio, the bio screen opens with an empty field; pressing OK must not send the
        // placeholder as the bio.
        me.bio = null;
        Taps.tap(mine.getView().findViewById(R.id.iv_userinfo));
        PerInfoActivity page = Screens.open(PerInfoActivity.class);
        Waits.until(() -> page.userInfo != null);
        tapIn(page, R.id.rl_bio);
        ChangeSignatureV2Activity bio = Screens.open(ChangeSignatureV2Activity.class);
        tapIn(bio, R.id.tv_ok);
        // The field reads as an empty string, not the placeholder, and the server's bio stays
        // null.
        assertEquals("", bio.tv_search.getText().toString());
        assertFalse("an empty bio is not sent", bio.isFinishing());
        assertNull(me.bio);
    }

    /**
     * Taps the settings icon and builds the settings screen it started.
     */
    SettingV2Activity settings() {
        Taps.tap(mine.getView().findViewById(R.id.setting_iv));
        return Screens.open(SettingV2Activity.class);
    }

    @Test
    public void myQrCardShowsTheShareLinkAndSavesTheImage() {
        me.avatar = "user/default/3.png";
        Taps.tap(mine.getView().findViewById(R.id.iv_userinfo));
        PerInfoActivity page = Screens.open(PerInfoActivity.class);
        Waits.until(() -> page.userInfo != null);
        tapIn(page, R.id.rl_qr_code);
        MyQrCodeActivityV2 card = Screens.open(MyQrCodeActivityV2.class);
        Waits.until(() -> card.qrBitmap != null);
        // The code's content is a share link under the server's base url.
        assertTrue(card.qrContent.startsWith(StandIns.server().getBaseUrl() + "share/"));
        tapIn(card, R.id.iv_more);
        TextView save = card.findViewById(R.id.tv_share_chat_report);
        assertEquals("保存图片", save.getText().toString());
        Taps.tap(save);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // saved where the album looks: the shared pictures collection
        assertTrue(shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements().stream()
                .anyMatch(insert -> insert.getUri().toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString())));
    }

    @Test
    public void settingsClearCacheAndReplaceTheMobile() {
        SettingV2Activity settings = settings();
        tapIn(settings, R.id.rl_clear_cache);
        // After clearing, the cache size reads 0M.
        assertEquals("0M", settings.tvClearCache.getText().toString());

        tapIn(settings, R.id.rl_bind_phone);
        BindPhonev3Activity bound = Screens.open(BindPhonev3Activity.class);
        // The bound number is masked: the first three digits, four asterisks, then the digits from
        // index 7; for 13500000007 that gives 135****0007.
        assertTrue(bound.tvPhone.getText().toString().endsWith(me.mobile.substring(0, 3) + "****" + me.mobile.substring(7)));
        tapIn(bound, R.id.tv_quick_login);
        ReplacePhoneActivity replace = Screens.open(ReplacePhoneActivity.class);
        replace.mEtPhone.setText("13500000007");
        tapIn(replace, R.id.tv_next);
        InputCodeV3Activity code = Screens.open(InputCodeV3Activity.class);
        // Next before a code is typed: the server refuses the empty code and the screen stays
        tapIn(code, R.id.tv_next);
        // The refusal arrives as the toast 验证码错误, polled because it follows the server's answer.
        Waits.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(code.isFinishing());
        // LoginTest.smsCode gives the code for the new number; with it the screen finishes.
        code.mEtPhone.setText(LoginTest.smsCode("13500000007"));
        tapIn(code, R.id.tv_next);
        Waits.until(code::isFinishing);
        assertEquals("13500000007", me.mobile);
        // The server's user and the local session both hold the new number, and a fresh bind-phone
        // screen shows it masked.
        assertEquals("13500000007", UserSessionManager.getInstance().getMobile());
        assertTrue(Screens.open(BindPhonev3Activity.class).tvPhone.getText().toString().endsWith("135****0007"));
    }

    @Test
    public void bindAndUnbindWechat() {
        // The openid the WeChat step reports comes from this system property, unique per user;
        // finally clears it so later tests do not inherit it.
        System.setProperty("wechat.openid", "o-mine-bind-" + me.id);
        try {
            SettingV2Activity settings = settings();
            assertEquals("未绑定", settings.mTvBindWXStatus.getText().toString());
            tapIn(settings, R.id.rl_bind_wx);
            // The bind row starts WXEntryActivity; building that screen completes the WeChat step,
            // after which the settings row turns to 已绑定.
            Robolectric.buildActivity(WXEntryActivity.class, nextStarted()).setup();
            Waits.until(() -> "已绑定".equals(settings.mTvBindWXStatus.getText().toString()));
            assertEquals("o-mine-bind-" + me.id, me.openid);

            // Tapping the row again while bound asks for confirmation; tv_confirm unbinds, and the
            // server's openid goes back to null.
            tapIn(settings, R.id.rl_bind_wx);
            Taps.tap(settings.findViewById(R.id.tv_confirm));
            Waits.until(() -> "未绑定".equals(settings.mTvBindWXStatus.getText().toString()));
            assertNull(me.openid);
        } finally {
            System.clearProperty("wechat.openid");
        }
    }

    @Test
    public void changeTheAvatarFromTheGallery() throws Exception {
        me.avatar = "user/default/1.png";
        // Storage permissions are granted so picking from the gallery is not held up by a request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Taps.tap(mine.getView().findViewById(R.id.iv_userinfo));
        PerInfoActivity page = Screens.open(PerInfoActivity.class);
        Waits.until(() -> page.userInfo != null);
        tapIn(page, R.id.rl_avatar);
        AvatarPreviewV2Activity preview = Screens.open(AvatarPreviewV2Activity.class);
        tapIn(preview, R.id.iv_more);
        Taps.tap(preview.findViewById(R.id.tv_choose));
        Intent pick = shadowOf(preview).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The gallery photo is created only after the pick intent is captured; its uri goes back
        // as the result data, and the page resolves it to the file through GalleryProvider.
        Uri photo = GalleryProvider.addPhoto(RuntimeEnvironment.getApplication().getCacheDir());
        shadowOf(preview).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        // The avatar path changes once the upload lands, and the new path names a file held in the
        // store.
        Waits.until(() -> !"user/default/1.png".equals(me.avatar));
        assertTrue(store.files.containsKey(me.avatar));
        // The last toast confirms the avatar went to review.
        Waits.until(() -> "头像已提交审核".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void reviewCentreListsTheBroadcastsISent() {
        // A broadcast is published first from the main screen's send button, so the review list
        // has one item to show.
        Taps.tap(main.findViewById(R.id.iv_send_dynamic));
        PublishBroadcastActivity publish = Screens.open(PublishBroadcastActivity.class);
        publish.et.setText("送审的广播");
        Taps.tap(publish.tvPublish);
        Waits.until(publish::isFinishing);

        Taps.tap(mine.getView().findViewById(R.id.rl_audit));
        AuditListActivity audit = Screens.open(AuditListActivity.class);
        AuditBroacastListFragment broadcasts = (AuditBroacastListFragment) audit.fragments.get(0);
        // Fragment 0 of the review screen lists broadcasts; it holds exactly the one just
        // published, with status success.
        Waits.until(() -> broadcasts.items.size() == 1);
        assertEquals("送审的广播", broadcasts.items.get(0).getTitle());
        assertEquals("success", broadcasts.items.get(0).getStatus());
    }
}
