/*
 * Models a set of group chat messages. Each MessageBean carries a sender (FromUserBean), ids, a
 * date and a MessageText whose ContentBean holds either plain text or a shared item shaped like
 * BeanGroupShareInfo.BeanGroupShare. The only logic is isSelf(), which compares the sender's id
 * with the logged-in user's id from UserSessionManager. Everything else is a field with a
 * pass-through getter and setter.
 */
package com.ralnorio.shengchat.network.modle.bean.group;

import android.text.TextUtils;

import app.callbacks.UserSessionManager;

import java.util.List;

public class BeanGroupMessages {
    /**
     * messages : [{"chat_id":0,"date":0,"from_user":{"avatar":"","display_name":"","id":""},"id":"","inner_text":{"text":""},"message":{"content":{"share":{"code":"","icon":"","info":{"avatar":"","bio":"","content":"","desc":"","display_name":"","gender":"","id":"","image":"","like_number":0,"num":0,"resource_type":0,"tags":[{"display_name":"","type":""}],"title":""},"type":"","url":"","user_info":{"display_name":"","id":""}},"text":"MessageText[content"},"type":"MessageText[type"}}]
     */

    public List<MessageBean> messages;

    public List<MessageBean> getMessages() {
        return messages;
    }

    public void setMessages(List<MessageBean> messages) {
        this.messages = messages;
    }

    public static class MessageBean {

        /**
         * chat_id : 1
         * date : 1
         * from_user : {"avatar":"应该获取头像的路径","display_name":"","id":""}
         * id :
         * message : {"content":{"share":{"code":"","icon":"","info":{"avatar":"","bio":"","content":"","desc":"","display_name":"","gender":"","id":"","image":"","like_number":0,"num":0,"resource_type":0,"tags":[{"display_name":"","type":""}],"title":"","latitude":"","longitude":"","address":"","bessage":""},"type":"","url":"","user_info":{"display_name":"","id":""}},"text":"呵呵"},"type":"MessageText"}
         */

        public long chat_id;
        /**
         * chat_id and date are long, so values beyond the int range are kept whole.
         */
        public long date;
        public FromUserBean from_user;
        public String id;
        /**
         * Starts as true, so each new MessageBean counts as a group message until setGroup(false)
         * is called.
         */
        public boolean isGroup = true;
        public boolean isSelf;
        /**
         * Holds the payload; null until set, so callers reading getMessage().getContent() must
         * check each level.
         */
        public MessageText message;

        public long getChat_id() {
            return chat_id;
        }

        public long getDate() {
            return date;
        }

        public FromUserBean getFrom_user() {
            return from_user;
        }

        public String getId() {
            return id;
        }

        public MessageText getMessage() {
            return message;
        }

        public boolean isGroup() {
            return isGroup;
        }

        /**
         * Computed on every call rather than read from a stored value, so it follows whichever
         * user the session currently holds. It returns false when from_user is null. Otherwise
         * TextUtils.equals compares the two ids without throwing on null, and two null ids count
         * as equal. Example: a sender id of "42" with a session id of "42" gives true, and the
         * same sender with a session id of "7" gives false.
         */
        public boolean isSelf() {
            return from_user != null && TextUtils.equals(from_user.getId(), UserSessionManager.getInstance().getUserId());
        }

        public void setChat_id(long chat_id) {
            this.chat_id = chat_id;
        }

        public void setDate(long date) {
            this.date = date;
        }

        public void setFrom_user(FromUserBean from_user) {
            this.from_user = from_user;
        }

        public void setGroup(boolean group) {
            isGroup = group;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMessage(MessageText message) {
            this.message = message;
        }

        public void setSelf(boolean self) {
            isSelf = self;
        }
    }

    /**
     * Wraps the payload: type is a free string that nothing in this class checks, and content
     * carries the text or the share.
     */
    public static class MessageText{
        public ContentBean content;
        public String type;

        public ContentBean getContent() {
            return content;
        }

        public String getType() {
            return type;
        }

        public void setContent(ContentBean content) {
            this.content = content;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Both text and share can be set or left null; nothing here requires that exactly one of
         * them is present.
         */
        public static class ContentBean {
            /**
             * share : {"code":"","icon":"","info":{"avatar":"","bio":"","content":"","desc":"","display_name":"","gender":"","id":"","image":"","like_number":0,"num":0,"resource_type":0,"tags":[{"display_name":"","type":""}],"title":""},"type":"","url":"","user_info":{"display_name":"","id":""}}
             * text : 呵呵
             */

            public BeanGroupShareInfo.BeanGroupShare share;
            public String text;

            public BeanGroupShareInfo.BeanGroupShare getShare() {
                return share;
            }

            public String getText() {
                return text;
            }

            public void setShare(BeanGroupShareInfo.BeanGroupShare share) {
                this.share = share;
            }

            public void setText(String text) {
                this.text = text;
            }

        }
    }

    /**
     * Sender summary; its id is the value isSelf() compares against the session user id.
     */
    public static class FromUserBean {
        /**
         * avatar : 应该获取头像的路径
         * display_name :
         * id :
         */

        public String avatar;
        public String display_name;
        public String id;

        public String getAvatar() {
            return avatar;
        }

        public String getDisplay_name() {
            return display_name;
        }

        public String getId() {
            return id;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setDisplay_name(String display_name) {
            this.display_name = display_name;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
