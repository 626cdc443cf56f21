/*
 * Shows a small attached popup with one delete row, drawn inside a bubble whose arrow points at
 * the anchor view. onCreate finds the bubble root and the delete row, and sends the row's clicks
 * to a DeleteDynamicConfirmClick that receives this popup. doAttach runs after the base class has
 * placed the popup. It pads the delete row by the bubble image's height on the side facing the
 * anchor, then sets the arrow. The id, position and listener fields are public, so callers can
 * fill them before showing, and the click handler can reach them through the popup it holds.
 */
package com.ralnorio.shengchat.component.widget.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.widget.FitBubblePopupLayout;

import com.lxj.xpopup.core.PopupInfo;
import app.popup.listener.DeleteDynamicConfirmClick;

public class DeleteDynamicPop extends AttachPopupView {

    public RelativeLayout deleteLayout;
    public FitBubblePopupLayout bubbleLayout;

    /**
     * Stored by setOnDelteClickListener; this class itself never calls it.
     */
    public OnDeleteClickListener deleteListener;
    public String dynamicId;
    public int position;


    public DeleteDynamicPop(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_delete_dynamic;
    }

    @Override
    public void onCreate() {
        bubbleLayout = findViewById(R.id.fit_root);

        deleteLayout = findViewById(R.id.rl_delete);
        findViewById(R.id.rl_delete).setOnClickListener(new DeleteDynamicConfirmClick(this));
    }

    @Override
    public void doAttach() {
        super.doAttach();

        // Read after super.doAttach() so it reflects the placement the base class has just made.
        boolean above = isShowUpToTarget();

        // The image is decoded only to read its pixel height. If decoding fails, the result is
        // null, the height is 0 and the margin becomes zero.
        Bitmap bitmap =
                BitmapFactory.decodeResource(getResources(), R.drawable.icon_pop_bubble);
        int bubbleHeight = bitmap == null ? 0 : bitmap.getHeight();

        // Leave room for the bubble arrow on the side facing the anchor view
        if (above) {
            ViewGroup.MarginLayoutParams marginLayoutParams =
                    (ViewGroup.MarginLayoutParams) deleteLayout.getLayoutParams();
            marginLayoutParams.bottomMargin = bubbleHeight;
            deleteLayout.setLayoutParams(marginLayoutParams);
        } else {
            ViewGroup.MarginLayoutParams marginLayoutParams =
                    (ViewGroup.MarginLayoutParams) deleteLayout.getLayoutParams();
            marginLayoutParams.topMargin = bubbleHeight;
            deleteLayout.setLayoutParams(marginLayoutParams);
        }

        // Once the height is read the bitmap is not needed, so its pixel memory is released right
        // away.
        if (bitmap != null && !bitmap.isRecycled()) bitmap.recycle();
        // Arrow code 1 is used when the popup is above the anchor and 4 when below; the horizontal
        // position comes from getXOffsetRight.
        bubbleLayout.setArrow(above ? 1 : 4, getXOffsetRight());
    }

    /**
     * Takes the anchor's on-screen x and subtracts a fixed 200, so an anchor at x = 620 gives 420
     * and one at x = 150 gives -50. Without popupInfo or an anchor view it returns 50.
     */
    private int getXOffsetRight() {
        PopupInfo popupInfo = this.popupInfo;
        if (popupInfo != null && popupInfo.atView != null) {
            View atView = popupInfo.atView;
            int[] location = new int[2];
            atView.getLocationOnScreen(location);
            return location[0] - 200;
        }

        return 50;
    }


    public interface OnDeleteClickListener {
        void onDelete(String id, int position);
    }

    public void setOnDelteClickListener(OnDeleteClickListener listener) {
        this.deleteListener = listener;
    }

}
