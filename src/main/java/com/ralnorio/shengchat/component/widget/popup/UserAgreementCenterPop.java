/*
 * A full-width center dialog showing the user agreement text. In that text, the first 《用户协议》 and
 * the first 《隐私政策》 are colored and made clickable through link spans that receive this popup. A
 * scroll listener hides the bottom image only when the text is scrolled fully to the end. The
 * confirm and cancel buttons and a global layout listener are separate listener classes that each
 * get this popup.
 */
package com.ralnorio.shengchat.component.widget.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.lxj.xpopup.core.CenterPopupView;
import com.ralnorio.shengchat.R;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import app.popup.listener.AgreementCancelListener;
import app.popup.listener.AgreementConfirmListener;
import app.popup.listener.AgreementLayoutListener;
import app.popup.listener.PrivacyPolicyLinkSpan;
import app.popup.listener.UserAgreementLinkSpan;
import app.chat.ui.ClickableLinkMovementMethod;

@SuppressLint("ViewConstructor")
public class UserAgreementCenterPop extends CenterPopupView {

    /**
     * Within this class the field type resolves to the nested interface. Both fields are null
     * until their setters are called.
     */
    public AgreementConfirmListener confirmListener;
    public AgreementCancelListener cancelListener;

    public NestedScrollView scrollRoot;
    public RelativeLayout rootContent;
    public ImageView bottomImage;
    public TextView contentView;
    /**
     * Scales the screen height by 240/812, multiplying before dividing so the result stays
     * proportional. This runs after super(context), so getContext() is available.
     */
    public final int contentHeight = ScreenUtil.getScreenHeight(getContext()) * 240 / 812;
    public UserAgreementCenterPop(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_center_user_agreement;
    }

    @Override
    public int getPopupWidth() {
        // The popup is as wide as the screen.
        return ScreenUtil.getScreenWidth(getContext());
    }

    @Override
    public void onCreate() {
        scrollRoot = findViewById(R.id.scroll_root_content);
        rootContent = findViewById(R.id.rl_root_content);
        bottomImage = findViewById(R.id.iv_bottom);
        contentView = findViewById(R.id.tv_content);

        // Hidden only at the exact bottom. For example, with a 900px child in a 600px view, diff
        // is 300, and only scrollY 300 hides the image.
        scrollRoot.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            View view = nestedScrollView.getChildAt(0);
            int diff = (view.getMeasuredHeight() - nestedScrollView.getMeasuredHeight());
            if (scrollY == diff) {
                bottomImage.setVisibility(View.GONE);
            } else {
                bottomImage.setVisibility(View.VISIBLE);
            }
        });

        // The layout listener fires after layout passes, once the text view has real dimensions.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new AgreementLayoutListener(this));
        // The source text is read from the layout before it is replaced by the spanned copy.
        String content = contentView.getText().toString();
        // The same color serves the plain color spans and both link spans.
        int bgColor = getResources().getColor(R.color.c4);

        // Created lazily and shared by every instance. Without a movement method the
        // ClickableSpans would not receive taps.
        if (ClickableLinkMovementMethod.sharedInstance == null) {
            ClickableLinkMovementMethod.sharedInstance = new ClickableLinkMovementMethod();
        }
        contentView.setMovementMethod(ClickableLinkMovementMethod.sharedInstance);
        contentView.setFocusable(false);
        contentView.setClickable(false);
        contentView.setLongClickable(false);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);

        // indexOf finds only the first occurrence. 6 is the length of the bracketed title. For
        // example, a match at 10 spans characters 10 to 16.
        int userAgreement = content.indexOf("《用户协议》");
        if (userAgreement != -1) {
            ForegroundColorSpan colorSpanOne = new ForegroundColorSpan(bgColor);
            int userColorEnd = userAgreement + 6;
            spannableStringBuilder.setSpan(colorSpanOne, userAgreement, userColorEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The link span covers exactly the same range as the color span.
            spannableStringBuilder.setSpan(new UserAgreementLinkSpan(this, bgColor), userAgreement, userColorEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Done the same way as the first title. If this one is not found, the text is left plain.
        int privacyPolicy = content.indexOf("《隐私政策》");
        if (privacyPolicy != -1) {
            ForegroundColorSpan colorSpanTwo = new ForegroundColorSpan(bgColor);
            int privacyColorEnd = privacyPolicy + 6;
            spannableStringBuilder.setSpan(colorSpanTwo, privacyPolicy, privacyColorEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new PrivacyPolicyLinkSpan(this, bgColor), privacyPolicy, privacyColorEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Shows the spanned copy in place of the original text.
        contentView.setText(spannableStringBuilder);

        // Both buttons are handled by listener classes, fully qualified here because the nested
        // interfaces share their names.
        findViewById(R.id.tv_confirm).setOnClickListener(new app.popup.listener.AgreementConfirmListener(this));
        findViewById(R.id.tv_cancel).setOnClickListener(new app.popup.listener.AgreementCancelListener(this));
    }

    public void setOnConfirmListener(AgreementConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setOnCancelListener(AgreementCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public interface AgreementConfirmListener {
        void onConfirm();
    }

    public interface AgreementCancelListener {
        void onCancel();
    }
}
