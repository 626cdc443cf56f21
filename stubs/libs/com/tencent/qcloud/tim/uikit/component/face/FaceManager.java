/* Stand-in for the Tencent TUIKit UI kit (not served; a source module over the IM SDK): FaceManager, the emoji set. The stand-in ships no emoji images, so the set is empty and texts stay as typed. */
package com.tencent.qcloud.tim.uikit.component.face;

import android.widget.TextView;

public class FaceManager {
    private static final String[] EMOJI_FILTERS = new String[0];
    private static final String[] EMOJI_FILTERS_VALUES = new String[0];

    /** The "[name]" tokens of the emoji set. */
    public static String[] getEmojiFilters() {
        return EMOJI_FILTERS;
    }

    /** The texts standing for the tokens, by index. */
    public static String[] getEmojiFiltersValues() {
        return EMOJI_FILTERS_VALUES;
    }

    public static void handlerEmojiText(TextView comment, String content, boolean typing) {
        comment.setText(content);
    }
}
