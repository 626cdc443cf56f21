/*
 * Drives login, token expiry and logout through the app's own screens against the server from
 * StandIns.server(), polling with Waits.until until each effect shows on the server or in the
 * app's singletons. Each test begins with a new default EventBus, so screens built by earlier
 * tests stop receiving its events. A login is checked in four places: the push token held in the
 * store, the profile name in UserSessionManager, the IM login user, and an authenticated websocket
 * connection. Logout is checked the other way round: session, IM user and push token all gone, and
 * the user tab leading to login.
 */
package com.ralnorio.shengchat.login;

import static com.ralnorio.shengchat.login.Screens.nextStarted;
import static com.ralnorio.shengchat.login.Screens.open;
import static com.ralnorio.shengchat.login.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import com.ralnorio.shengchat.component.activity.mine.SettingV2Activity;
import com.ralnorio.shengchat.component.fragment.main.MineFragmentV2;
import com.sdk.work.utils.cache.PrefHelper;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.callbacks.UserSessionManager;
import app.main.tab.TabFragmentFactory;
import stubs.server.Store;

/** What a login starts (push, profile, IM, push channel), an expired token, and log out. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    /**
     * Runs before each test, so the bus is replaced before this test builds any screen.
     */
    @Before
    public void freshEventBus() throws Exception {
        Screens.freshEventBus();
    }

    /**
     * True when at least one open websocket connection reports this user id; uid is the receiver
     * of equals, so a connection with no user id yet gives false instead of throwing.
     */
    private static boolean channelAuthenticatedAs(String uid) {
        return StandIns.server().getWebSocket().connections().stream().anyMatch(c -> uid.equals(c.getUserId()));
    }

    @Test
    public void loginStartsPushProfileImAndPushChannel() {
        Store store = StandIns.server().getStore();
        Store.User known;
        // The store is changed under its own lock, as everywhere in these tests, so the edit is
        // not interleaved with the server's use of it.
        synchronized (store) {
            known = store.newUser();
            known.mobile = "13600000005";
            known.displayName = "会话用户";
        }
        Taps.tap(LoginTest.loginScreen().mTvNomalLogin);
        PhoneLoginActivity phone = LoginTest.phoneLogin("13600000005");
        // The phone login screen finishing shows the login answer has come back; push, profile, IM
        // and channel follow on their own time, so each later check polls.
        Waits.until(phone::isFinishing);

        // The token is whatever the app saved locally; the test only checks that the server
        // received that same string.
        String pushToken = PrefHelper.getString("pref_push_token_key");
        Waits.until(() -> store.pushTokens.containsKey(pushToken));
        Waits.until(() -> "会话用户".equals(UserSessionManager.getInstance().getUserName()));
        Waits.until(() -> known.id.equals(V2TIMManager.getInstance().getLoginUser()));
        Waits.until(() -> channelAuthenticatedAs(known.id));
    }

    @Test
    public void anExpiredTokenClearsTheSession() {
        // Set before start(), so the requests made once the user tab is opened carry a token the
        // server does not accept.
        App.instance.setLoginToken("expired-token");
        MainActivity main = start().get();
        main.mRbUser.performClick();
        Waits.until(() -> !App.instance.isLoggedIn());
        // After the session is cleared, the message tab must send the user to the login screen
        // rather than show itself.
        main.mRbMessage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivityV3.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void logOutFromSettingsLeavesTheMainScreenLoggedOut() {
        Store.User user = Sessions.loginAs("要退出的人");
        ActivityController<MainActivity> main = start();
        Waits.until(() -> user.id.equals(V2TIMManager.getInstance().getLoginUser()));
        Store store = StandIns.server().getStore();
        // Ties this device's push token to the user by hand, so the later check that logout
        // removed it has an entry to look for.
        synchronized (store) {
            store.pushTokens.put(PrefHelper.getString("pref_push_token_key"), user.id);
        }
        main.get().mRbUser.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MineFragmentV2 mine = (MineFragmentV2) TabFragmentFactory.getFragment(3);
        Waits.until(() -> "要退出的人".equals(mine.tv_disname.getText().toString()));

        mine.getView().findViewById(R.id.setting_iv).performClick();
        // The main screen is paused and stopped as it would be beneath settings, then restarted
        // after logout to see how it comes back.
        main.pause().stop();
        SettingV2Activity settings = open(SettingV2Activity.class);
        Taps.tap(settings.findViewById(R.id.rl_exit_account));
        // After this button the settings screen finishes and the session, IM login and push token
        // are gone, as the asserts below check.
        settings.findViewById(R.id.tv_cancle).performClick();
        Waits.until(settings::isFinishing);
        assertFalse(App.instance.isLoggedIn());
        assertNull(V2TIMManager.getInstance().getLoginUser());
        assertFalse(store.pushTokens.containsValue(user.id));

        main.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // Returning logged out, the main screen has switched back to the home tab.
        assertTrue(main.get().mRbHome.isChecked());
        main.get().mRbUser.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The user tab now opens the login screen instead of the mine tab.
        assertEquals(LoginActivityV3.class.getName(), nextStarted().getComponent().getClassName());
    }
}
