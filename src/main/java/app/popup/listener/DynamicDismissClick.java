/*
 * Close action for a DynamicCopyDelReplyPop. It dismisses the popup and makes no listener
 * callback, unlike its copy, delete and reply siblings.
 */
package app.popup.listener;

import android.view.View;

import com.ralnorio.shengchat.component.widget.popup.DynamicCopyDelReplyPop;

public class DynamicDismissClick implements View.OnClickListener {
    public final DynamicCopyDelReplyPop copyDelReplyPop;

    public DynamicDismissClick(DynamicCopyDelReplyPop copyDelReplyPop) {
        this.copyDelReplyPop = copyDelReplyPop;
    }

    @Override
    public void onClick(View v) {
        copyDelReplyPop.dismiss();
    }
}
