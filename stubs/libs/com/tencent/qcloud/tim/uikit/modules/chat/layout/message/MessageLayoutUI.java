/* Stand-in for the Tencent TUIKit UI kit (not served; a source module over the IM SDK): MessageLayoutUI, the chat's message list with the look every row reads from Properties. */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MessageLayoutUI extends RecyclerView {
    protected MessageListAdapter mAdapter;

    /** The look of the message rows, shared by all chats. Zero or null means "not set": the row keeps its own. */
    public static class Properties {
        /**
         * Nine of these fields have no setter in this stub and stay zero or null, so rows always
         * keep their own look for avatar, names, content font size and chat time; the kit's
         * MessageLayoutUI also offers setters for these.
         */
        private static final Properties INSTANCE = new Properties();
        private int avatar;
        private int avatarRadius;
        private int[] avatarSize;
        private int rightNameVisibility;
        private int leftNameVisibility;
        private int nameFontSize;
        private int nameFontColor;
        private Drawable rightBubble;
        private Drawable leftBubble;
        private int chatContextFontSize;
        private int rightChatContentFontColor;
        private int leftChatContentFontColor;
        private Drawable chatTimeBubble;
        private int chatTimeFontSize;
        private int chatTimeFontColor;
        private int tipsMessageFontSize;
        private int tipsMessageFontColor;

        public static Properties getInstance() {
            return INSTANCE;
        }

        public int getAvatar() {
            return avatar;
        }

        public int getAvatarRadius() {
            return avatarRadius;
        }

        public int[] getAvatarSize() {
            return avatarSize;
        }

        public int getRightNameVisibility() {
            return rightNameVisibility;
        }

        public int getLeftNameVisibility() {
            return leftNameVisibility;
        }

        public int getNameFontSize() {
            return nameFontSize;
        }

        public int getNameFontColor() {
            return nameFontColor;
        }

        public Drawable getRightBubble() {
            return rightBubble;
        }

        public Drawable getLeftBubble() {
            return leftBubble;
        }

        public int getChatContextFontSize() {
            return chatContextFontSize;
        }

        public int getRightChatContentFontColor() {
            return rightChatContentFontColor;
        }

        public void setRightChatContentFontColor(int color) {
            rightChatContentFontColor = color;
        }

        public int getLeftChatContentFontColor() {
            return leftChatContentFontColor;
        }

        public void setLeftChatContentFontColor(int color) {
            leftChatContentFontColor = color;
        }

        public Drawable getChatTimeBubble() {
            return chatTimeBubble;
        }

        public int getChatTimeFontSize() {
            return chatTimeFontSize;
        }

        public int getChatTimeFontColor() {
            return chatTimeFontColor;
        }

        public int getTipsMessageFontSize() {
            return tipsMessageFontSize;
        }

        public int getTipsMessageFontColor() {
            return tipsMessageFontColor;
        }
    }

    public MessageLayoutUI(Context context) {
        this(context, null);
    }

    public MessageLayoutUI(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageLayoutUI(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context));
    }

    public void setAdapter(MessageListAdapter adapter) {
        super.setAdapter(adapter);
        mAdapter = adapter;
        postSetAdapter(adapter);
    }

    protected void postSetAdapter(MessageListAdapter adapter) {
    }

    @Override
    public MessageListAdapter getAdapter() {
        return mAdapter;
    }

    public void setAvatarRadius(int radius) {
        Properties.INSTANCE.avatarRadius = radius;
    }

    public void setAvatarSize(int[] size) {
        Properties.INSTANCE.avatarSize = size;
    }

    public void setLeftBubble(Drawable bubble) {
        Properties.INSTANCE.leftBubble = bubble;
    }

    public void setRightBubble(Drawable bubble) {
        Properties.INSTANCE.rightBubble = bubble;
    }

    public void setTipsMessageFontColor(int color) {
        Properties.INSTANCE.tipsMessageFontColor = color;
    }

    public void setTipsMessageFontSize(int size) {
        Properties.INSTANCE.tipsMessageFontSize = size;
    }
}
