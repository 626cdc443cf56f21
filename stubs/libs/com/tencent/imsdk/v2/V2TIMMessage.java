/* Stand-in for the Tencent IM SDK (not served; needs native code and Tencent's servers): one message. Each party of a conversation holds its own copy under the same id. */
package com.tencent.imsdk.v2;

import java.io.Serializable;

/**
 * Holds one message's fields; the nickname, face URL, name card and remark getters look the sender
 * up in V2TIMManager on each call instead of storing them in the message.
 */
public class V2TIMMessage implements Serializable {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;

    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;
    public static final int V2TIM_MSG_STATUS_LOCAL_REVOKED = 6;

    String msgID;
    String sender;
    /** The other party of a one-to-one message, seen from the copy's holder; null in groups. */
    String userID;
    String groupID;
    long timestamp;
    int elemType = V2TIM_ELEM_TYPE_NONE;
    int status = V2TIM_MSG_STATUS_SENDING;
    V2TIMTextElem textElem;
    V2TIMImageElem imageElem;
    V2TIMCustomElem customElem;

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    /** Seconds since the epoch. */
    public long getTimestamp() {
        return timestamp;
    }

    public int getElemType() {
        return elemType;
    }

    public int getStatus() {
        return status;
    }

    public boolean isSelf() {
        return sender != null && sender.equals(V2TIMManager.getInstance().getLoginUser());
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMImageElem getImageElem() {
        return imageElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public String getNickName() {
        return V2TIMManager.INSTANCE.nickNameOf(sender);
    }

    public String getFaceUrl() {
        return V2TIMManager.INSTANCE.faceUrlOf(sender);
    }

    public String getNameCard() {
        return groupID == null ? null : V2TIMManager.INSTANCE.nameCardOf(groupID, sender);
    }

    public String getFriendRemark() {
        return V2TIMManager.INSTANCE.remarkOf(sender);
    }

    V2TIMMessage copyFor(String holder) {
        V2TIMMessage m = new V2TIMMessage();
        m.msgID = msgID;
        m.sender = sender;
        m.groupID = groupID;
        m.userID = groupID != null ? null : (holder.equals(sender) ? userID : sender);
        m.timestamp = timestamp;
        m.elemType = elemType;
        m.status = status;
        m.textElem = textElem;
        m.imageElem = imageElem;
        m.customElem = customElem;
        return m;
    }
}
