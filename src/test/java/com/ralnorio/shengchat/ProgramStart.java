/*
 * Drives the app's launch by hand under Robolectric, with native graphics on a 360x640dp xhdpi
 * screen, against the local API server that StandIns.server() starts. start() builds the launcher
 * activity and taps the agreement's confirm view when one is laid out. It then advances the main
 * looper past the delayed hand-off and builds whatever activity the application was asked to
 * start. print and printTexts dump the visible texts of each screen. The decor view of the screen
 * reached is drawn into a bitmap and written as a PNG.
 */
package com.ralnorio.shengchat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnorio.shengchat.component.activity.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command (see README): the API stand-in on loopback, then the launcher activity under
 * Robolectric; the user accepts the agreement, and the screen reached is printed with its visible
 * texts and saved as target/screenshots/start.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProgramStart {

    @Test
    public void start() throws Exception {
        // Calling server() here starts the server and exports its settings before SplashActivity
        // is built, so the app's network classes read them first.
        System.out.println("API stand-in on port " + StandIns.server().getPort());
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity activity = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        View confirm = activity.findViewById(R.id.tv_confirm);
        // The confirm view exists only while the first-run agreement is shown; on a later run it
        // is null and nothing is clicked.
        if (confirm != null) {
            print("agreement", activity);
            confirm.performClick();
        }
        // 1100 ms of looper time lets the splash screen's delayed start of the next activity run;
        // StartTest waits the same span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // It is null when the splash screen started nothing, and then the splash activity itself
        // is printed and drawn.
        if (next != null) {
            // The recorded intent names its target only as a class name string, so the class is
            // loaded by reflection and narrowed to Activity for buildActivity.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, next).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
        print("reached", activity);
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/start.png");
        // mkdirs creates the directory relative to the working directory when it is missing; its
        // result is ignored, so an existing directory does no harm.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    private static void print(String what, Activity activity) {
        System.out.println("== " + what + ": " + activity.getClass().getSimpleName());
        printTexts(activity.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE cuts off its whole subtree, so texts inside a hidden
        // container are skipped even when the children themselves are VISIBLE.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
