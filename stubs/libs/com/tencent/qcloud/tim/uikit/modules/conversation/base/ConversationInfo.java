/* Stand-in for the Tencent TUIKit UI kit (not served; a source module over the IM SDK): ConversationInfo, one row of the conversation list. */
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

import com.tencent.qcloud.tim.uikit.base.IBaseInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationInfo implements IBaseInfo {
    private String id;
    private boolean isGroup;
    private String title;
    private List<Object> iconUrlList = new ArrayList<>();
    private int unRead;
    private MessageInfo lastMessage;
    private DraftInfo draft;
    private boolean top;
    private int recvOpt;
    private boolean showDisturbIcon;
    private String atInfoText = "";

    /** The user or group id. */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Object> getIconUrlList() {
        return iconUrlList;
    }

    public void setIconUrlList(List<Object> iconUrlList) {
        this.iconUrlList = iconUrlList;
    }

    public int getUnRead() {
        return unRead;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }

    public MessageInfo getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(MessageInfo lastMessage) {
        this.lastMessage = lastMessage;
    }

    public DraftInfo getDraft() {
        return draft;
    }

    public void setDraft(DraftInfo draft) {
        this.draft = draft;
    }

    /** Pinned conversations are listed first. Nothing in the stand-in pins one. */
    public boolean isTop() {
        return top;
    }

    public int getRecvOpt() {
        return recvOpt;
    }

    public void setRecvOpt(int recvOpt) {
        this.recvOpt = recvOpt;
    }

    public boolean isShowDisturbIcon() {
        return showDisturbIcon;
    }

    public void setShowDisturbIcon(boolean showDisturbIcon) {
        this.showDisturbIcon = showDisturbIcon;
    }

    /** "[有人@我]"-style text; the stand-in IM keeps no mentions, so it is empty. */
    public String getAtInfoText() {
        return atInfoText;
    }
}
