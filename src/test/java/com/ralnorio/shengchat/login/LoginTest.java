/*
 * Runs the app's login flows against the test server's Store. loginScreen opens the login screen
 * from a logged-out main screen and ticks the agreement. phoneLogin and getCode fill in the phone
 * screen, reading the SMS code the server stored for the number. Each test then checks
 * App.instance for the logged-in uid and the Store for the user's saved data. The one-key and
 * WeChat flows are steered by the "shanyan.phone" and "wechat.openid" system properties, which
 * each test sets and clears in finally, so the next test does not see them.
 */
package com.ralnorio.shengchat.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.ralnorio.shengchat.login.Screens.nextStarted;
import static com.ralnorio.shengchat.login.Screens.open;
import static com.ralnorio.shengchat.login.Screens.openWhenStarted;
import static com.ralnorio.shengchat.login.Screens.start;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.Sessions;
import com.ralnorio.shengchat.StandIns;
import com.ralnorio.shengchat.Taps;
import com.ralnorio.shengchat.Waits;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.MainActivity;
import com.ralnorio.shengchat.component.activity.login.LoginActivityV3;
import com.ralnorio.shengchat.component.activity.login.PhoneLoginActivity;
import com.ralnorio.shengchat.component.activity.login.SettingNickNameV3FaceUrlActivity;
import com.ralnorio.shengchat.mine.GalleryProvider;
import com.ralnorio.shengchat.wxapi.WXEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import stubs.server.Store;

/** Phone + SMS login, one-key login and WeChat login, from the main screen's login gate. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Runs before every test, so each one starts with the event bus that Screens.freshEventBus
     * sets up.
     */
    @Before
    public void freshEventBus() throws Exception {
        Screens.freshEventBus();
    }

    /** The mine tab of a logged-out main screen opens the login screen; the agreement is ticked. */
    static LoginActivityV3 loginScreen() {
        MainActivity main = start().get();
        main.mRbUser.performClick();
        // The tab click starts the login screen through posted work; idling the main looper lets
        // that happen before open() looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        LoginActivityV3 login = open(LoginActivityV3.class);
        Taps.tap(login.mCbAgreement);
        return login;
    }

    /**
     * Polls until the server has stored a code for this bare number, then reads it again. The
     * store holds no code until a "get code" request for that number has reached it.
     */
    public static String smsCode(String mobile) {
        Store store = StandIns.server().getStore();
        Waits.until(() -> store.smsCode(mobile) != null);
        return store.smsCode(mobile);
    }

    /** Phone screen: number, "get code", the code the phone received, "login". */
    static PhoneLoginActivity phoneLogin(String mobile) {
        PhoneLoginActivity phone = open(PhoneLoginActivity.class);
        phone.mEtPhone.setText(mobile);
        getCode(phone);
        // The field accepts spaced input such as "138 0000 0001", but the store keys codes by the
        // bare number, so the spaces are removed before the lookup.
        phone.mEtPwd.setText(smsCode(mobile.replace(" ", "")));
        Taps.tap(phone.mTvLogin);
        return phone;
    }

    /** "Get code", then the screen's answer (its countdown starts), as a user waits for the SMS. */
    static void getCode(PhoneLoginActivity phone) {
        // The label is saved first; its change shows the countdown started, which means the
        // request for a code has been answered.
        String label = phone.mTvCode.getText().toString();
        Taps.tap(phone.mTvCode);
        Waits.until(() -> !label.equals(phone.mTvCode.getText().toString()));
    }

    @Test
    public void newPhoneNumberLogsInThenSetsUpProfile() {
        Taps.tap(loginScreen().mTvNomalLogin);
        PhoneLoginActivity phone = phoneLogin("138 0000 0001");
        Waits.until(phone::isFinishing);
        assertTrue(App.instance.isLoggedIn());

        SettingNickNameV3FaceUrlActivity setup = open(SettingNickNameV3FaceUrlActivity.class);
        // The setup screen fills in a suggested nickname asynchronously; that name is later
        // expected on the server's user.
        Waits.until(() -> setup.mEtNickname.length() > 0);
        String name = setup.mEtNickname.getText().toString();
        // Picks the second default avatar (adapter position 1), which must be saved as
        // "user/default/2.png".
        setup.mRlDefault.findViewHolderForAdapterPosition(1).itemView.performClick();
        Taps.tap(setup.mTvNext);
        Waits.until(setup::isFinishing);
        Store.User user = StandIns.server().getStore().userByMobile("13800000001");
        assertEquals(name, user.displayName);
        assertEquals("user/default/2.png", user.avatar);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void wrongCodeAndShortNumberAreRefusedThenAKnownNumberLandsOnTheMainScreen() {
        Store store = StandIns.server().getStore();
        Store.User known;
        synchronized (store) {
            known = store.newUser();
            known.mobile = "13800000002";
            known.displayName = "老用户";
        }
        Taps.tap(loginScreen().mTvNomalLogin);
        PhoneLoginActivity phone = open(PhoneLoginActivity.class);
        phone.mEtPhone.setText("138 0000");
        Taps.tap(phone.mTvCode);
        shadowOf(Looper.getMainLooper()).idle();
        // "138 0000" is too short, so after the looper runs no code may exist for "1380000".
        assertEquals(null, store.smsCode("1380000"));

        phone.mEtPhone.setText("13800000002");
        getCode(phone);
        String code = smsCode("13800000002");
        // Picks whichever of "1234" and "4321" differs from the real code, so this attempt is
        // always wrong.
        phone.mEtPwd.setText(code.equals("1234") ? "4321" : "1234");
        Taps.tap(phone.mTvLogin);
        // The loading popup is detached once the login request finishes; only then can the failure
        // be checked.
        Waits.until(() -> phone.loadingPopup.getParent() == null);
        assertFalse(phone.isFinishing());
        assertFalse(App.instance.isLoggedIn());

        phone.mEtPwd.setText(code);
        Taps.tap(phone.mTvLogin);
        Waits.until(phone::isFinishing);
        assertEquals(known.id, App.instance.getLoginUid());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void oneKeyLoginWithTheCarrierNumber() {
        // Supplies the carrier number the one-key login reports for this test only.
        System.setProperty("shanyan.phone", "13900000003");
        try {
            LoginActivityV3 login = loginScreen();
            // Lets the login screen finish its startup work before the one-key button is tapped.
            shadowOf(Looper.getMainLooper()).idle();
            Taps.tap(login.mTvQuickLogin);
            Waits.until(login::isFinishing);
            Store.User user = StandIns.server().getStore().userByMobile("13900000003");
            assertEquals(user.id, App.instance.getLoginUid());
            // A number the server had not seen goes on to profile setup, not to the main screen.
            assertEquals(SettingNickNameV3FaceUrlActivity.class.getName(), nextStarted().getComponent().getClassName());
        } finally {
            System.clearProperty("shanyan.phone");
        }
    }

    @Test
    public void wechatLoginThenBindAPhoneNumber() {
        System.setProperty("wechat.openid", "o-wechat-test-1");
        try {
            LoginActivityV3 login = loginScreen();
            Taps.tap(login.mIvWxLogin);
            Intent wechat = nextStarted();
            // Tapping WeChat starts the app's WXEntryActivity; building it from that intent runs
            // the WeChat callback with the openid set above.
            assertTrue(wechat.getComponent().getClassName().endsWith(".wxapi.WXEntryActivity"));
            Robolectric.buildActivity(WXEntryActivity.class, wechat).setup();
            PhoneLoginActivity bind = openWhenStarted(PhoneLoginActivity.class);
            // An openid with no phone leads to the phone screen in binding mode, shown by its
            // "绑定手机号" title.
            assertEquals("绑定手机号", bind.mTvLoginTip.getText().toString());
            bind.mEtPhone.setText("13700000004");
            getCode(bind);
            bind.mEtPwd.setText(smsCode("13700000004"));
            Taps.tap(bind.mTvLogin);
            Waits.until(bind::isFinishing);
            Store.User user = StandIns.server().getStore().userByOpenid("o-wechat-test-1");
            // After binding, the user found by openid carries the bound number and is the one
            // logged in.
            assertEquals("13700000004", user.mobile);
            assertEquals(user.id, App.instance.getLoginUid());
        } finally {
            System.clearProperty("wechat.openid");
        }
    }

    @Test
    public void aWechatAccountWithAPhoneSignsInToTheMainScreen() {
        Store store = StandIns.server().getStore();
        Store.User known;
        // The user gets both an openid and a mobile, so WeChat login needs no binding step and
        // goes straight to the main screen.
        synchronized (store) {
            known = store.newUser();
            known.mobile = "13700000006";
            known.openid = "o-wechat-test-2";
            known.displayName = "微信老用户";
        }
        System.setProperty("wechat.openid", "o-wechat-test-2");
        try {
            LoginActivityV3 login = loginScreen();
            Taps.tap(login.mIvWxLogin);
            Robolectric.buildActivity(WXEntryActivity.class, nextStarted()).setup();
            Waits.until(login::isFinishing);
            assertEquals(known.id, App.instance.getLoginUid());
            assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        } finally {
            System.clearProperty("wechat.openid");
        }
    }

    @Test
    public void firstLoginSetupWithAPickedPhoto() throws Exception {
        // Logs in with a fresh user, whose displayName and avatar are checked after setup.
        Store.User fresh = Sessions.loginAs(null);
        start();
        // Storage permissions are granted so the photo picker can start without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SettingNickNameV3FaceUrlActivity setup = Robolectric.buildActivity(SettingNickNameV3FaceUrlActivity.class).setup().get();
        Waits.until(() -> setup.mEtNickname.length() > 0);
        Taps.tap(setup.mTvFaceDes);
        shadowOf(Looper.getMainLooper()).idle();
        // The face tap opens a choice; tv_second then starts the gallery pick for a result, with
        // the looper idled after each tap.
        Taps.tap(setup.findViewById(R.id.tv_second));
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(setup).getNextStartedActivityForResult().intent;
        Uri photo = GalleryProvider.addPhoto(RuntimeEnvironment.getApplication().getCacheDir());
        // Answers the pick with a photo Uri made by GalleryProvider, as a gallery app would return
        // it.
        shadowOf(setup).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        // facePath leaves the "user/default/" prefix once the picked photo has been uploaded; the
        // uploaded path must then exist among the store's files.
        Waits.until(() -> !setup.facePath.startsWith("user/default/"));
        assertTrue(StandIns.server().getStore().files.containsKey(setup.facePath));

        setup.mEtNickname.setText("自己起的名字");
        Taps.tap(setup.mTvNext);
        Waits.until(setup::isFinishing);
        // The typed name and uploaded photo path must both be saved on this user.
        assertEquals("自己起的名字", fresh.displayName);
        assertEquals(setup.facePath, fresh.avatar);
    }
}
