/*
 * Checks the launch flow under Robolectric: SplashActivity's first-run agreement, the four-tab
 * MainActivity and its back handling. Each test builds activities from intents and advances the
 * main looper to run posted or delayed work. It reads the next started activity off the
 * application's shadow instead of letting Android launch it. The "pref_showed_agreement"
 * preference decides whether the agreement shows. TabFragmentFactory.getFragment(index) gives the
 * fragment behind a tab: 0 for the feed and 1 for dynamics.
 */
package com.ralnorio.shengchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import com.ralnorio.shengchat.component.activity.MainActivity;
import com.ralnorio.shengchat.component.activity.login.LoginActivityV3;
import com.ralnorio.shengchat.component.activity.splash.SplashActivity;
import com.ralnorio.shengchat.component.fragment.main.BroadcastFragment;
import com.ralnorio.shengchat.component.fragment.main.DynamicFragment;
import com.sdk.work.utils.cache.PrefHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.main.tab.TabFragmentFactory;

/**
 * The program's start: the agreement on first run, the main screen with its four tabs, and the
 * login gate of the message and mine tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * MAIN plus LAUNCHER is the intent the home screen sends, so SplashActivity sees an ordinary
     * cold start.
     */
    private static Intent launcher() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        return intent;
    }

    /**
     * Each call pops one recorded start from the application's queue, so a second call returns the
     * following start or null.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void firstRunAgreementThenMainScreenWithFourTabs() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher()).setup().get();
        assertNotNull("agreement shows on first run", splash.findViewById(R.id.tv_confirm));
        // Taps.tap fails the test unless the confirm control is shown, has a size and shows
        // something, and only then clicks it.
        Taps.tap(splash.findViewById(R.id.tv_confirm));
        // idleFor moves the looper clock forward 1100 ms, so the splash screen's delayed start of
        // MainActivity runs; a plain idle() would run only work that is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));

        // Confirming stores the flag, and that flag is what lets laterRunSkipsTheAgreement go past
        // the dialog.
        assertTrue(PrefHelper.getBoolean("pref_showed_agreement", false));
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Robolectric only records the start, so MainActivity is built here from the recorded
        // intent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(TabFragmentFactory.getFragment(0) instanceof BroadcastFragment);
        assertTrue(TabFragmentFactory.getFragment(0).isVisible());
        // The click swaps fragments through a transaction that runs later on the main looper, so
        // idle() must run before visibility is read.
        main.mRbDynamic.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment dynamic = TabFragmentFactory.getFragment(1);
        assertTrue(dynamic instanceof DynamicFragment);
        assertTrue(dynamic.isVisible());
        assertFalse(TabFragmentFactory.getFragment(0).isVisible());
    }

    @Test
    public void cancellingTheAgreementClosesAndItShowsAgain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher()).setup().get();
        // Only cancel is tapped, so the flag stays false and a fresh SplashActivity shows the
        // agreement again.
        Taps.tap(splash.findViewById(R.id.tv_cancel));
        assertTrue(splash.isFinishing());
        assertFalse(PrefHelper.getBoolean("pref_showed_agreement", false));
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class, launcher()).setup().get();
        assertNotNull(again.findViewById(R.id.tv_confirm));
    }

    @Test
    public void laterRunSkipsTheAgreement() {
        // With the flag already set, no agreement view is inflated and the splash screen goes
        // straight to its timed start.
        PrefHelper.putBoolean("pref_showed_agreement", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher()).setup().get();
        assertNull(splash.findViewById(R.id.tv_confirm));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void messageAndMineTabsAskForLoginWhenLoggedOut() {
        // No Sessions.loginAs call comes first, so no token is stored and both tabs meet a
        // logged-out app.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (RadioButton tab : new RadioButton[]{main.mRbMessage, main.mRbUser}) {
            tab.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Each click records one start of LoginActivityV3, which is popped here. The check on
            // mRbHome shows that the click left the home tab selected.
            assertEquals(LoginActivityV3.class.getName(), nextStarted().getComponent().getClassName());
            assertTrue("the home tab stays selected", main.mRbHome.isChecked());
        }
    }

    @Test
    public void secondBackWithinTwoSecondsLeaves() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first press only opens the two-second window; the second press follows at once and
        // finishes the activity.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
