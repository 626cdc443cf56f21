package app.popup.listener;

import android.text.Editable;
import android.view.View;
import android.widget.ImageView;

import com.ralnorio.shengchat.component.widget.popup.BottomLoginPop;

import app.base.SimpleTextWatcher;

/**
 * One input of the login popup: its clear icon shows while the field holds text, and every change
 * re-checks the get-code and login buttons.
 */
public class InputWatcher extends SimpleTextWatcher {
    public final BottomLoginPop popup;
    public final ImageView clearIcon;

    public InputWatcher(BottomLoginPop popup, ImageView clearIcon) {
        this.popup = popup;
        this.clearIcon = clearIcon;
    }

    @Override
    public void afterTextChanged(Editable s) {
        clearIcon.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
        BottomLoginPop.refreshLoginButtons(popup);
    }
}
