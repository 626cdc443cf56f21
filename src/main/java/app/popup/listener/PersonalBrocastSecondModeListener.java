/*
 * Handler for the second choice in the broadcast popup. It reports index 1 to typeListener, which
 * must be set, and then dismisses the popup. Unlike the first choice, it has no double-click
 * filter.
 */
package app.popup.listener;

import android.view.View;

import com.ralnorio.shengchat.component.widget.popup.PersonalBrocastPop;

/**
 * 第二个类型选择
 */
public class PersonalBrocastSecondModeListener implements View.OnClickListener {

    public final PersonalBrocastPop popup;

    public PersonalBrocastSecondModeListener(PersonalBrocastPop popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        popup.typeListener.onBrocastTypeSelected(1);
        popup.dismiss();
    }
}
