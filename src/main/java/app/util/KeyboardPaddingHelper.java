package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

/**
 * Keeps a screen's root view above the soft keyboard: while the keyboard is up the root gets a
 * bottom padding of the keyboard's height, and loses it when the keyboard goes.
 */
public class KeyboardPaddingHelper implements ViewTreeObserver.OnGlobalLayoutListener {
    public Activity activity;
    public View rootView;
    public View decorView;

    public KeyboardPaddingHelper(Activity activity, View rootView) {
        this.activity = activity;
        this.rootView = rootView;
        this.decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        if (rootView == null) {
            return;
        }
        Rect visible = new Rect();
        decorView.getWindowVisibleDisplayFrame(visible);
        int screenHeight = decorView.getRootView().getHeight();
        int keyboardHeight = screenHeight - visible.bottom;
        // Less than a sixth of the screen is a navigation bar, not a keyboard.
        int padding = keyboardHeight > screenHeight / 6 ? keyboardHeight : 0;
        if (rootView.getPaddingBottom() != padding) {
            rootView.setPadding(rootView.getPaddingLeft(), rootView.getPaddingTop(),
                    rootView.getPaddingRight(), padding);
        }
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        View target = focus != null ? focus : activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
        }
    }
}
