/*
 * Sizes the agreement popup's content area after its first layout pass. The measured content
 * height is capped at the popup's contentHeight limit, and the bottom image is shown only when
 * that cap is reached.
 */
package app.popup.listener;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.ralnorio.shengchat.component.widget.popup.UserAgreementCenterPop;

/**
 * 用户协议布局完成
 */
public class AgreementLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final UserAgreementCenterPop popup;


    public AgreementLayoutListener(UserAgreementCenterPop popup) {
        this.popup = popup;
    }

    @Override
    public void onGlobalLayout() {
        // The listener is removed first so that the resize, which triggers another layout pass,
        // runs only once.
        popup.contentView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        int contentHeight = popup.contentView.getHeight();
        // With a limit of 600 px, content measured at 900 px gives a height of 600 and a visible
        // image. Content at 400 px keeps 400 and hides the image. Content exactly at 600 counts as
        // capped.
        if (contentHeight >= popup.contentHeight) {
            popup.bottomImage.setVisibility(View.VISIBLE);
            contentHeight = popup.contentHeight;
        } else {
            popup.bottomImage.setVisibility(View.GONE);
        }
        ViewGroup.LayoutParams layoutParams = popup.rootContent.getLayoutParams();
        layoutParams.height = contentHeight;
        popup.rootContent.setLayoutParams(layoutParams);
    }
}
