/* Stand-in for the Tencent TUIKit UI kit (not served; a source module over the IM SDK): MessageInfoUtil, turns IM messages into MessageInfos; custom messages go to the registered chat listeners first. */
package com.tencent.qcloud.tim.uikit.modules.message;

import android.net.Uri;
import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.base.IBaseInfo;
import com.tencent.qcloud.tim.uikit.base.TUIChatControllerListener;
import com.tencent.qcloud.tim.uikit.base.TUIKitListenerManager;

public class MessageInfoUtil {
    public static MessageInfo buildTextMessage(String message) {
        MessageInfo info = new MessageInfo();
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createTextMessage(message);
        info.setExtra(message);
        info.setMsgType(MessageInfo.MSG_TYPE_TEXT);
        info.setSelf(true);
        info.setFromUser(V2TIMManager.getInstance().getLoginUser());
        info.setMsgTime(System.currentTimeMillis() / 1000);
        info.setStatus(MessageInfo.MSG_STATUS_SENDING);
        info.setTimMessage(v2TIMMessage);
        return info;
    }

    /** An image message of the picture at the uri (a file here); the image goes as its path. */
    public static MessageInfo buildImageMessage(Uri uri, boolean compressed) {
        // No image width or height is recorded on the MessageInfo here, whereas TUIKit's version
        // also stores the picture's size on it.
        MessageInfo info = new MessageInfo();
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createImageMessage(uri.getPath());
        info.setExtra("[图片]");
        info.setDataPath(uri.getPath());
        info.setMsgType(MessageInfo.MSG_TYPE_IMAGE);
        info.setSelf(true);
        info.setFromUser(V2TIMManager.getInstance().getLoginUser());
        info.setMsgTime(System.currentTimeMillis() / 1000);
        info.setStatus(MessageInfo.MSG_STATUS_SENDING);
        info.setTimMessage(v2TIMMessage);
        return info;
    }

    public static MessageInfo TIMMessage2MessageInfo(V2TIMMessage timMessage) {
        if (timMessage == null) {
            return null;
        }
        if (timMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            for (TUIChatControllerListener l : TUIKitListenerManager.getInstance().getTUIChatListeners()) {
                IBaseInfo info = l.createCommonInfoFromTimMessage(timMessage);
                if (info instanceof MessageInfo) {
                    return (MessageInfo) info;
                }
            }
        }
        MessageInfo info = new MessageInfo();
        switch (timMessage.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                info.setMsgType(MessageInfo.MSG_TYPE_TEXT);
                info.setExtra(timMessage.getTextElem().getText());
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                info.setMsgType(MessageInfo.MSG_TYPE_IMAGE);
                info.setExtra("[图片]");
                info.setDataPath(timMessage.getImageElem().getPath());
                break;
            // Sound, video, file, face, location and group-tip elements all fall here and become a
            // custom message with a generic summary; TUIKit gives each of these its own message
            // type and summary.
            default:
                info.setMsgType(MessageInfo.MSG_TYPE_CUSTOM);
                info.setExtra("[自定义消息]");
                break;
        }
        setMessageInfoCommonAttributes(info, timMessage);
        return info;
    }

    /** Fills in what every message has; the type and summary stay as the caller set them. */
    public static boolean setMessageInfoCommonAttributes(MessageInfo msgInfo, V2TIMMessage timMessage) {
        if (msgInfo == null || timMessage == null) {
            return false;
        }
        msgInfo.setTimMessage(timMessage);
        msgInfo.setId(timMessage.getMsgID());
        msgInfo.setFromUser(timMessage.getSender());
        msgInfo.setGroup(!TextUtils.isEmpty(timMessage.getGroupID()));
        msgInfo.setSelf(timMessage.isSelf());
        msgInfo.setMsgTime(timMessage.getTimestamp());
        String card = timMessage.getNameCard();
        msgInfo.setGroupNameCard(!TextUtils.isEmpty(card) ? card : timMessage.getNickName());
        switch (timMessage.getStatus()) {
            case V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED:
                msgInfo.setStatus(MessageInfo.MSG_STATUS_REVOKE);
                break;
            case V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL:
                msgInfo.setStatus(MessageInfo.MSG_STATUS_SEND_FAIL);
                break;
            case V2TIMMessage.V2TIM_MSG_STATUS_SENDING:
                msgInfo.setStatus(MessageInfo.MSG_STATUS_SENDING);
                break;
            default:
                msgInfo.setStatus(MessageInfo.MSG_STATUS_SEND_SUCCESS);
                break;
        }
        return true;
    }
}
