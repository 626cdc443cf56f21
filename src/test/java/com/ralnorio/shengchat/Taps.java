package com.ralnorio.shengchat;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

/**
 * A user taps only what is on the screen: a control that is shown, has a size, and shows a word,
 * a hint or a picture it draws. Tapping through here fails when a layout leaves the control out of sight.
 */
public final class Taps {
    private Taps() {
    }

    public static void tap(View view) {
        seen(view).performClick();
    }

    public static void longPress(View view) {
        seen(view).performLongClick();
    }

    /** The row at this position of a list on the screen, scrolled into view as a user would. */
    public static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Waits.until(() -> !list.isLayoutRequested() && list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** The view, once its screen has been laid out, checked to be visible to a user. */
    public static <T extends View> T seen(T view) {
        assertNotNull("no such view on the screen", view);
        for (int i = 0; i < 5 && (view.isLayoutRequested() || view.getWidth() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
        }
        String name = describe(view);
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " has no size: " + view.getWidth() + "x" + view.getHeight(),
                view.getWidth() > 0 && view.getHeight() > 0);
        assertTrue(name + " shows no word or picture", showsSomething(view));
        // a page still sliding in settles, and a user scrolls to a control below the fold
        Rect onScreen = new Rect();
        for (int i = 0; i < 10 && !view.getGlobalVisibleRect(onScreen); i++) {
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // scrolling containers move on when a frame is drawn, which the host here does not do
            for (ViewParent p = view.getParent(); p instanceof View; p = p.getParent()) {
                ((View) p).computeScroll();
            }
        }
        assertTrue(name + " lies outside the screen", view.getGlobalVisibleRect(onScreen));
        return view;
    }

    private static boolean showsSomething(View view) {
        if (view.getVisibility() != View.VISIBLE || view.getWidth() == 0 || view.getHeight() == 0) {
            return false;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0 || (text.getHint() != null && text.getHint().length() > 0)) {
                return true;
            }
            if (view instanceof CompoundButton && ((CompoundButton) view).getButtonDrawable() != null) {
                return true;
            }
        }
        // an ImageView draws nothing of a picture whose size is 0 (a shape given no size)
        Drawable picture = view instanceof ImageView ? ((ImageView) view).getDrawable() : null;
        if (picture != null && picture.getIntrinsicWidth() != 0 && picture.getIntrinsicHeight() != 0) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsSomething(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String describe(View view) {
        try {
            return view.getClass().getSimpleName() + " " + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return view.getClass().getSimpleName();
        }
    }
}
