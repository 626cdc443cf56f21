/*
 * Confirm handler for a DeleteDynamicPop: it passes the popup's dynamicId and position to
 * deleteListener.onDelete and then closes the popup.
 */
package app.popup.listener;

import android.view.View;

import com.ralnorio.shengchat.component.widget.popup.DeleteDynamicPop;

public class DeleteDynamicConfirmClick implements View.OnClickListener {
    public final DeleteDynamicPop deleteDynamicPop;

    public DeleteDynamicConfirmClick(DeleteDynamicPop deleteDynamicPop) {
        this.deleteDynamicPop = deleteDynamicPop;
    }

    @Override
    public void onClick(View v) {
        // With no deleteListener the tap does nothing and the popup stays open, because dismiss
        // sits inside the null check.
        if (deleteDynamicPop.deleteListener != null) {
            deleteDynamicPop.deleteListener.onDelete(deleteDynamicPop.dynamicId, deleteDynamicPop.position);
            deleteDynamicPop.dismiss();
        }
    }
}
