package app.chat.message.custom;

/**
 * One emoji tag found in a conversation's last message: where it stands in the text (start
 * inclusive, end exclusive) and the text that replaces it.
 */
public class EmojiData {
    public int start = -1;
    public int end = -1;
    public String emojiText;

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public String getEmojiText() {
        return emojiText;
    }

    public void setEmojiText(String emojiText) {
        this.emojiText = emojiText;
    }
}
