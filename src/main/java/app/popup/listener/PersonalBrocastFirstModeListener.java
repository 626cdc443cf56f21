/*
 * Debounced handler for the first choice in the broadcast popup. It reports type index 0 to
 * typeListener and then dismisses the popup.
 */
package app.popup.listener;

import android.view.View;

import com.ralnorio.shengchat.component.widget.popup.PersonalBrocastPop;
import com.sdk.work.listener.NoDoubleClickListener;

/**
 * 第一个模式选择
 */
public class PersonalBrocastFirstModeListener extends NoDoubleClickListener {
    public final PersonalBrocastPop popup;

    public PersonalBrocastFirstModeListener(PersonalBrocastPop popup) {
        this.popup = popup;
    }

    @Override
    public void onNoDoubleClick(View view) {
        // typeListener is not null-checked and must be set before the popup is shown.
        popup.typeListener.onBrocastTypeSelected(0);
        popup.dismiss();
    }
}
