/*
 * Plain click listener that closes a MyDynamicActionPopup and then calls
 * actionListener.onPublicClick when a listener is present. The popup closes even without a
 * listener.
 */
package app.popup.listener;

import android.view.View;

import com.ralnorio.shengchat.component.widget.popup.MyDynamicActionPopup;

public class DynamicActionThirdClick implements View.OnClickListener {
    public final MyDynamicActionPopup dynamicActionPop;

    public DynamicActionThirdClick(MyDynamicActionPopup dynamicActionPop) {
        this.dynamicActionPop = dynamicActionPop;
    }

    @Override
    public void onClick(View v) {
        dynamicActionPop.dismiss();
        if (dynamicActionPop.actionListener != null) {
            dynamicActionPop.actionListener.onPublicClick();
        }
    }
}
