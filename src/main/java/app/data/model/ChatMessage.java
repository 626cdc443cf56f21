/*
 * Holds one stored chat message; its fields match the DBMESSAGE columns one for one, and the
 * constructor takes them in column order.
 */
package app.data.model;

public class ChatMessage {

    /**
     * Maps to the autoincrement _id column; a null value lets the database assign one on insert.
     */
    public Long id;

    public String messageId;

    public String text;

    public String formUserId;

    public String replyToMessageId;

    public String atToUserId;

    public byte[] distance;

    public int distanceValue;

    public String distanceText;

    public int date;

    public String chatId;

    public String receiveUserId;

    /**
     * Matches the IS_FAILD column; like the other primitive fields it maps to a NOT NULL column,
     * while the object fields may be null.
     */
    public boolean isFailed;

    public int status;

    public ChatMessage(Long id, String messageId, String text, String formUserId, String replyToMessageId, String atToUserId, byte[] distance, int distanceValue, String distanceText, int date, String chatId, String receiveUserId, boolean isFailed, int status) {
        this.id = id;
        this.messageId = messageId;
        this.text = text;
        this.formUserId = formUserId;
        this.replyToMessageId = replyToMessageId;
        this.atToUserId = atToUserId;
        this.distance = distance;
        this.distanceValue = distanceValue;
        this.distanceText = distanceText;
        this.date = date;
        this.chatId = chatId;
        this.receiveUserId = receiveUserId;
        this.isFailed = isFailed;
        this.status = status;
    }

    public ChatMessage() {
    }
}
