/*
 * Tracks whether the soft keyboard is open in an Activity's or Dialog's window by watching layout
 * passes of its content view. The constructor registers the listener. Each layout compares the
 * display height with the window's visible bottom, and the callback hears only changes of state.
 * removeListener detaches it.
 */
package app.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

public class KeyboardChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public Activity activity;
    public View contentView;
    public Window window;

    public boolean keyboardShowing = false;
    public KeyboardStateCallback keyboardCallback;
    public int keyboardHeight = 0;

    /**
     * Any argument other than an Activity or Dialog leaves contentView and window null, so nothing
     * is registered and onGlobalLayout returns at once.
     */
    public KeyboardChangeListener(Object contextObj) {
        if (contextObj == null) {
            Log.d("KeyboardChangeListener", "contextObj is null");
            return;
        }

        if (contextObj instanceof Activity) {
            this.activity = (Activity) contextObj;
            this.contentView = this.activity.findViewById(Window.ID_ANDROID_CONTENT);
            this.window = activity.getWindow();
        } else if (contextObj instanceof Dialog) {
            Dialog dialog = (Dialog) contextObj;
            this.activity = dialog.getOwnerActivity();
            this.contentView = dialog.findViewById(Window.ID_ANDROID_CONTENT);
            this.window = dialog.getWindow();
        }
        if (contentView != null && window != null) {
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
    }

    public interface KeyboardStateCallback {
        void onKeyboardStateChanged(boolean show, int keyboardHight);
    }

    @SuppressLint("ObsoleteSdkInt")
    public void removeListener() {
        if (contentView != null) {
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    @Override
    public void onGlobalLayout() {
        if (contentView == null || window == null) return;
        int currHeight = contentView.getHeight();
        if (currHeight == 0) {
            Log.d("KeyboardChangeListener", "currHeight is 0");
            return;
        }

        int heightDiff = 0;
        int displayHeight = 0;

        DisplayMetrics displayMetrics = window.getDecorView().getContext().getResources().getDisplayMetrics();
        displayHeight = displayMetrics.heightPixels;

        //屏幕高度 ： 底部
        Rect rect = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        // Example: a 2000-pixel display with the visible frame ending at 1200 gives a difference
        // of 800.
        heightDiff = displayHeight - rect.bottom;

        // A negative difference is kept in keyboardHeight as an offset that later differences
        // subtract. It is only written here, so it stays once set. Example: with -100 stored, a
        // later 800 yields 900.
        if (heightDiff < 0) {
            keyboardHeight = heightDiff;
            heightDiff = 0;
        }

        if (keyboardCallback == null) return;

        // Showing means the offset-corrected difference is over 300. The callback fires only when
        // this flips, and it passes that corrected value as the height.
        boolean isKeyboardShowing = (keyboardHeight == 0 ? heightDiff : heightDiff - keyboardHeight) > 300;
        if (keyboardShowing != isKeyboardShowing) {
            keyboardShowing = isKeyboardShowing;
            keyboardCallback.onKeyboardStateChanged(keyboardShowing, keyboardHeight == 0 ? heightDiff : heightDiff - keyboardHeight);
        }
    }
}
