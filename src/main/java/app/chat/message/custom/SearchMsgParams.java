package app.chat.message.custom;

import java.io.Serializable;

/**
 * One row of the IM search (contacts, groups or conversations with matching messages), and the
 * conversation handed to SearchMoreMsgListActivity as the "search_data_bean" extra. ContactSearchAdapter
 * shows title, subTitle, iconUrl and timestamp.
 */
public class SearchMsgParams implements Serializable {
    /**
     * User id of a contact or group id of a group; the fallback display name.
     */
    public String id;
    /**
     * Id the chat is opened with: the other user's id, or the group id.
     */
    public String chatId;
    /**
     * IM conversation id: "c2c_" plus the user id, or "group_" plus the group id.
     */
    public String conversationId;
    public String userId;
    public String groupId;
    public boolean isGroup;
    public String groupType;

    public String title;
    public String subTitle;
    public String name;
    public String showName;
    public String nickName;
    public String remark;
    public String iconUrl;

    /**
     * Seconds; zero or less hides the time.
     */
    public long timestamp;
    /**
     * Matching messages in the conversation.
     */
    public int messageCount;
    /**
     * Id of the single matching message, or "".
     */
    public String messageId;
    /**
     * 1: one matching message (subTitle is its summary); 0: several (subTitle is their count).
     */
    public int kind;
    /**
     * 1 when the keyword matched the subtitle, so the adapter highlights it.
     */
    public int matchType;
}
