/* Stand-in for the Tencent TUIKit UI kit (not served; a source module over the IM SDK): DraftInfo, the unsent text left in a conversation. */
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

public class DraftInfo {
    private String draftText;
    private long draftTime;

    public String getDraftText() {
        return draftText;
    }

    public void setDraftText(String draftText) {
        this.draftText = draftText;
    }

    /** Seconds since the epoch. */
    public long getDraftTime() {
        return draftTime;
    }

    public void setDraftTime(long draftTime) {
        this.draftTime = draftTime;
    }
}
