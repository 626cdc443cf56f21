package com.ralnorio.shengchat.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.Taps;
import com.ralnorio.shengchat.Waits;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.MainActivity;
import com.ralnorio.shengchat.component.activity.splash.SplashActivity;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;

/** The way a user moves between screens here: from the launcher, and to each screen the app starts. */
public final class Screens {
    private Screens() {
    }

    /** EventBus is process-wide: screens of earlier tests would still get this test's events. */
    public static void freshEventBus() throws Exception {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** The screen the app has just asked for, resolved as the system resolves it (declared in the manifest). */
    public static Intent nextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            assertNotNull(next.getComponent().getClassName() + " is not declared",
                    RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0));
        }
        return next;
    }

    /** The program's start: the launcher, the user agreement accepted, the main screen. */
    public static ActivityController<MainActivity> start() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        if (splash.findViewById(R.id.tv_confirm) != null) {
            Taps.tap(splash.findViewById(R.id.tv_confirm));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // as on a phone, the app's config has come in while the splash showed
        Waits.until(() -> App.instance.appConfig != null);
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        Waits.until(() -> App.instance.appConfig != null);
        return main;
    }

    /** The screen the app has just started. */
    public static <T extends Activity> T open(Class<T> type) {
        return controller(type).get();
    }

    public static <T extends Activity> ActivityController<T> controller(Class<T> type) {
        Intent next = nextStarted();
        assertNotNull("no screen started, expected " + type.getSimpleName(), next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup();
    }

    /** The screen a server answer starts, once it has. */
    public static <T extends Activity> T openWhenStarted(Class<T> type) {
        Intent[] next = new Intent[1];
        Waits.until(() -> (next[0] = nextStarted()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }
}
