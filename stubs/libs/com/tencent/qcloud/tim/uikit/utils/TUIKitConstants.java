/* Stand-in for the Tencent TUIKit UI kit (not served; a source module over the IM SDK): TUIKitConstants, the HTML quoting of a name in tip texts. */
package com.tencent.qcloud.tim.uikit.utils;

import android.text.TextUtils;

public class TUIKitConstants {
    /** The name, HTML-escaped, quoted and coloured for Html.fromHtml. */
    public static String covert2HTMLString(String original) {
        return "\"<font color=\"#5B6B92\">" + (original == null ? "" : TextUtils.htmlEncode(original)) + "</font>\"";
    }
}
