/*
 * Clickable span for the user agreement link in the agreement popup. A tap opens AgreementActivity
 * with the user agreement key, and the link is drawn in the given color without an underline.
 */
package app.popup.listener;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.ralnorio.shengchat.component.activity.web.AgreementActivity;
import com.ralnorio.shengchat.component.widget.popup.UserAgreementCenterPop;

public class UserAgreementLinkSpan extends ClickableSpan {

    public final UserAgreementCenterPop popup;
    /**
     * Color int passed to TextPaint.setColor for the link text.
     */
    public final int color;

    public UserAgreementLinkSpan(UserAgreementCenterPop popup, int color) {
        this.popup = popup;
        this.color = color;
    }

    @Override
    public void onClick(View widget) {
        AgreementActivity.start(popup.getContext(), "key_show_user_agreement");
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super applies the default link color and underline first. The two lines that follow
        // override both.
        super.updateDrawState(ds);
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
