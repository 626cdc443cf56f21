package com.ralnorio.shengchat.scratch;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.Shots;
import com.ralnorio.shengchat.Taps;
import com.ralnorio.shengchat.component.activity.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h900dp")
public class ScratchShotsTest {
    public static void dump(View v, String ind) {
        int[] l = new int[2];
        v.getLocationOnScreen(l);
        System.out.println(ind + v.getClass().getSimpleName() + " " + v.getWidth() + "x" + v.getHeight() + " @" + l[0] + "," + l[1] + " vis=" + v.getVisibility() + " alpha=" + v.getAlpha() + " ty=" + v.getTranslationY() + " sx=" + v.getScaleX());
        if (v instanceof ViewGroup && ind.length() < 24) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
        }
    }

    @Test
    public void agreement() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName("com.ralnorio.shengchat", SplashActivity.class.getName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        Taps.seen(splash.findViewById(R.id.tv_confirm));
        dump(splash.getWindow().getDecorView(), "");
        Shots.save(splash, "s_agreement");
    }
}
