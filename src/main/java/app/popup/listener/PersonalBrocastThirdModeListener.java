/*
 * Plain click handler for the third choice in the broadcast popup. It reports index 2 to
 * typeListener, which must be non-null, and then dismisses the popup.
 */
package app.popup.listener;

import android.view.View;

import com.ralnorio.shengchat.component.widget.popup.PersonalBrocastPop;

public class PersonalBrocastThirdModeListener implements View.OnClickListener {
    public final PersonalBrocastPop popup;

    public PersonalBrocastThirdModeListener(PersonalBrocastPop popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        popup.typeListener.onBrocastTypeSelected(2);
        popup.dismiss();
    }
}
