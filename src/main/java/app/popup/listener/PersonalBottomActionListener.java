/*
 * Debounced handler for the personal bottom popup's action. It calls onRemoveBrocast on the
 * popup's listener and then dismisses the popup.
 */
package app.popup.listener;

import android.view.View;

import com.ralnorio.shengchat.component.widget.popup.PersonalBottomPop;
import com.sdk.work.listener.NoDoubleClickListener;

public class PersonalBottomActionListener extends NoDoubleClickListener {
    public final PersonalBottomPop popup;

    public PersonalBottomActionListener(PersonalBottomPop popup) {
        this.popup = popup;
    }

    @Override
    public void onNoDoubleClick(View view) {
        // brocastListener is not null-checked, so it must be set before this view can be tapped.
        popup.brocastListener.onRemoveBrocast();
        popup.dismiss();
    }
}
