/* Stand-in for Chuanglan Shanyan's ShanYanUIConfig (vendor SDK, not served): the look of the
 * one-key auth page, made by its Builder. The stand-in draws no auth page (the carrier network
 * can't be had), so the config is only kept: each setter records its values by name. */
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ShanYanUIConfig {
    private final Map<String, Object> values;
    private final List<View> customViews;

    private ShanYanUIConfig(Builder builder) {
        values = Collections.unmodifiableMap(new LinkedHashMap<>(builder.values));
        customViews = Collections.unmodifiableList(new ArrayList<>(builder.customViews));
    }

    @Override
    public String toString() {
        return "ShanYanUIConfig" + values + " customViews=" + customViews.size();
    }

    public static class Builder {
        private final Map<String, Object> values = new LinkedHashMap<>();
        private final List<View> customViews = new ArrayList<>();

        /**
         * Values are only stored, under the setter's name: one argument as itself, several as an
         * Object[]. A repeated setter overwrites the earlier value. Nothing reads the values back
         * except toString, whereas the SDK lays out its auth page from them.
         */
        private Builder put(String name, Object... v) {
            values.put(name, v.length == 1 ? v[0] : v);
            return this;
        }

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig(this);
        }

        /**
         * The click is wired straight onto the view, and isFinish and type are ignored. In the SDK
         * the view is placed on the auth page, and isFinish closes that page after the click.
         */
        public Builder addCustomView(View view, boolean isFinish, boolean type, ShanYanCustomInterface listener) {
            if (view != null) {
                customViews.add(view);
                if (listener != null) {
                    view.setOnClickListener(v -> listener.onClick(v.getContext(), v));
                }
            }
            return this;
        }

        public Builder setDialogTheme(boolean isDialog, int width, int height, int offsetX, int offsetY, boolean isBottom) {
            return put("dialogTheme", isDialog, width, height, offsetX, offsetY, isBottom);
        }

        public Builder setDialogDimAmount(float amount) {
            return put("dialogDimAmount", amount);
        }

        public Builder setAuthBGImgPath(Drawable drawable) {
            return put("authBGImgPath", drawable);
        }

        public Builder setActivityTranslateAnim(String enterAnim, String exitAnim) {
            return put("activityTranslateAnim", enterAnim, exitAnim);
        }

        public Builder setNavText(String text) {
            return put("navText", text);
        }

        public Builder setNavReturnImgPath(Drawable drawable) {
            return put("navReturnImgPath", drawable);
        }

        public Builder setNavReturnBtnWidth(int width) {
            return put("navReturnBtnWidth", width);
        }

        public Builder setNavReturnBtnHeight(int height) {
            return put("navReturnBtnHeight", height);
        }

        public Builder setNavReturnBtnOffsetRightX(int x) {
            return put("navReturnBtnOffsetRightX", x);
        }

        public Builder setNavReturnBtnOffsetY(int y) {
            return put("navReturnBtnOffsetY", y);
        }

        public Builder setLogoHidden(boolean hidden) {
            return put("logoHidden", hidden);
        }

        public Builder setNumFieldOffsetY(int y) {
            return put("numFieldOffsetY", y);
        }

        public Builder setNumberBold(boolean bold) {
            return put("numberBold", bold);
        }

        public Builder setNumberSize(int size) {
            return put("numberSize", size);
        }

        public Builder setSloganOffsetY(int y) {
            return put("sloganOffsetY", y);
        }

        public Builder setSloganOffsetBottomY(int y) {
            return put("sloganOffsetBottomY", y);
        }

        public Builder setSloganTextColor(int color) {
            return put("sloganTextColor", color);
        }

        public Builder setSloganTextBold(boolean bold) {
            return put("sloganTextBold", bold);
        }

        public Builder setSloganTextSize(int size) {
            return put("sloganTextSize", size);
        }

        public Builder setSloganHidden(boolean hidden) {
            return put("sloganHidden", hidden);
        }

        public Builder setLogBtnText(String text) {
            return put("logBtnText", text);
        }

        public Builder setLogBtnTextSize(int size) {
            return put("logBtnTextSize", size);
        }

        public Builder setLogBtnTextColor(int color) {
            return put("logBtnTextColor", color);
        }

        public Builder setLogBtnImgPath(Drawable drawable) {
            return put("logBtnImgPath", drawable);
        }

        public Builder setLogBtnOffsetY(int y) {
            return put("logBtnOffsetY", y);
        }

        public Builder setLogBtnWidth(int width) {
            return put("logBtnWidth", width);
        }

        public Builder setCheckedImgPath(Drawable drawable) {
            return put("checkedImgPath", drawable);
        }

        public Builder setUncheckedImgPath(Drawable drawable) {
            return put("uncheckedImgPath", drawable);
        }

        public Builder setCheckBoxWH(int width, int height) {
            return put("checkBoxWH", width, height);
        }

        public Builder setcheckBoxOffsetXY(int x, int y) {
            return put("checkBoxOffsetXY", x, y);
        }

        public Builder setPrivacyState(boolean checked) {
            return put("privacyState", checked);
        }

        public Builder setPrivacyOffsetX(int x) {
            return put("privacyOffsetX", x);
        }

        public Builder setPrivacyOffsetBottomY(int y) {
            return put("privacyOffsetBottomY", y);
        }

        public Builder setPrivacyOffsetGravityLeft(boolean left) {
            return put("privacyOffsetGravityLeft", left);
        }

        public Builder setPrivacyGravityHorizontalCenter(boolean center) {
            return put("privacyGravityHorizontalCenter", center);
        }

        public Builder setPrivacyTextSize(int size) {
            return put("privacyTextSize", size);
        }

        public Builder setOperatorPrivacyAtLast(boolean atLast) {
            return put("operatorPrivacyAtLast", atLast);
        }

        public Builder setPrivacySmhHidden(boolean hidden) {
            return put("privacySmhHidden", hidden);
        }

        public Builder setAppPrivacyColor(int baseColor, int clauseColor) {
            return put("appPrivacyColor", baseColor, clauseColor);
        }

        public Builder setPrivacyText(String s1, String s2, String s3, String s4, String s5) {
            return put("privacyText", s1, s2, s3, s4, s5);
        }
    }
}
