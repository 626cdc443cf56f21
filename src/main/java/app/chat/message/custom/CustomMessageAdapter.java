/*
 * Shows a list of group messages in a RecyclerView and picks one of two row holders per item.
 * Messages whose type is "custom" get view type 32 and a CustomContentHolder that shows a
 * shared-content card; all others get a TextMessageHolder that shows emoji text. onBindViewHolder
 * styles each row from the holder's properties, puts the avatar and bubble on the sender's side,
 * and shows a timestamp only after a gap from the previous message. For custom rows it also swaps
 * the card view inside the content frame. getItemViewType and onCreateViewHolder must agree on the
 * value 32, and every position is read from the same list that getItemCount sizes.
 */
package app.chat.message.custom;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.widget.chat.custom.MessageCustomBroadcastView;
import com.ralnorio.shengchat.component.widget.chat.custom.MessageCustomChatRoomView;
import com.ralnorio.shengchat.component.widget.chat.custom.MessageCustomDynamicView;
import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupMessages;
import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupShareInfo;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageContentHolder;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;

public class CustomMessageAdapter extends RecyclerView.Adapter {
    /**
     * The list that rows are read from; the empty initial list is replaced by the constructor
     * argument.
     */
    public List<BeanGroupMessages.MessageBean> messages = new ArrayList<>();

    /**
     * Stores the caller's list itself, not a copy, so later edits to it appear once the adapter is
     * notified; it must not be null because getItemCount calls size on it.
     */
    public CustomMessageAdapter(List<BeanGroupMessages.MessageBean> messages) {
        this.messages = messages;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder holder = null;
        // Every row inflates the same item layout; only the holder class differs, and each holder
        // looks up its own views in it.
        View view = LayoutInflater.from(TUIKit.getAppContext())
                .inflate(R.layout.message_adapter_item_content, viewGroup, false);
        // i is the value from getItemViewType: 32 gives the custom holder, and any other value
        // leaves holder null, so it falls through to the text holder below.
        switch (i) {
            // 32: custom (shared content) message
            case 32:
                holder = new CustomContentHolder(view);
        }
        if (holder == null) {
            holder = new TextMessageHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CustomContentHolder) {
            BeanGroupMessages.MessageBean messageBean = messages.get(position);
            CustomContentHolder customContentHolder = (CustomContentHolder) holder;
            // lastTime stays 0 for the first row or when the previous message is null; in the null
            // case any date of 300 or more then passes the time check below and shows the label.
            long lastTime = 0;
            if (position > 0) {
                BeanGroupMessages.MessageBean lastBean = messages.get(position - 1);
                if (lastBean != null) {
                    lastTime = lastBean.getDate();
                }
            }
            // Each style value from properties is applied only when it is set; null or 0 keeps
            // whatever the layout defines.
            if (customContentHolder.properties.getChatTimeBubble() != null) {
                customContentHolder.timeText.setBackground(customContentHolder.properties.getChatTimeBubble());
            }
            if (customContentHolder.properties.getChatTimeFontColor() != 0) {
                customContentHolder.timeText.setTextColor(customContentHolder.properties.getChatTimeFontColor());
            }
            if (customContentHolder.properties.getChatTimeFontSize() != 0) {
                customContentHolder.timeText.setTextSize(customContentHolder.properties.getChatTimeFontSize());
            }
            // Only the sender's side avatar is visible: right for own messages, left for others.
            if (messageBean.isSelf()) {
                customContentHolder.leftIconView.setVisibility(View.GONE);
                customContentHolder.rightIconView.setVisibility(View.VISIBLE);

            } else {
                customContentHolder.leftIconView.setVisibility(View.VISIBLE);
                customContentHolder.rightIconView.setVisibility(View.GONE);
            }
            // The avatar placeholder and corner radius fall back to default_head and 5 when
            // properties leave them at 0.
            if (customContentHolder.properties.getAvatar() != 0) {
                customContentHolder.leftIconView.setDefaultImageResId(customContentHolder.properties.getAvatar());
                customContentHolder.rightIconView.setDefaultImageResId(customContentHolder.properties.getAvatar());
            } else {
                customContentHolder.leftIconView.setDefaultImageResId(R.drawable.default_head);
                customContentHolder.rightIconView.setDefaultImageResId(R.drawable.default_head);
            }
            if (customContentHolder.properties.getAvatarRadius() != 0) {
                customContentHolder.leftIconView.setRadius(customContentHolder.properties.getAvatarRadius());
                customContentHolder.rightIconView.setRadius(customContentHolder.properties.getAvatarRadius());
            } else {
                customContentHolder.leftIconView.setRadius(5);
                customContentHolder.rightIconView.setRadius(5);
            }
            // Avatar size is applied only when properties give exactly two values, read as width
            // then height in pixels, to both icons.
            if (customContentHolder.properties.getAvatarSize() != null &&
                    customContentHolder.properties.getAvatarSize().length == 2) {
                ViewGroup.LayoutParams params = customContentHolder.leftIconView.getLayoutParams();
                params.width = customContentHolder.properties.getAvatarSize()[0];
                params.height = customContentHolder.properties.getAvatarSize()[1];
                customContentHolder.leftIconView.setLayoutParams(params);
                ViewGroup.LayoutParams param = customContentHolder.rightIconView.getLayoutParams();
                param.width = customContentHolder.properties.getAvatarSize()[0];
                param.height = customContentHolder.properties.getAvatarSize()[1];
                customContentHolder.rightIconView.setLayoutParams(param);
            }
            // For the name, a stored value of 0 (which equals View.VISIBLE) is treated as unset.
            // In that case own messages hide the name, and others show it only in group chats. Any
            // other stored value is applied as given. The left avatar gets a 6 dp top margin for
            // own messages with a nonzero value and for others' group messages.
            if (messageBean.isSelf()) {
                if (customContentHolder.properties.getRightNameVisibility() == 0) {
                    customContentHolder.nameText.setVisibility(View.GONE);
                } else {
                    customContentHolder.setLefticonMarginTop(6);
                    customContentHolder.nameText.setVisibility(customContentHolder.properties.getRightNameVisibility());
                }
            } else {
                if (customContentHolder.properties.getLeftNameVisibility() == 0) {
                    if (messageBean.isGroup()) {
                        customContentHolder.nameText.setVisibility(View.VISIBLE);
                        customContentHolder.setLefticonMarginTop(6);
                    } else {
                        customContentHolder.nameText.setVisibility(View.GONE);
                    }
                } else {
                    customContentHolder.nameText.setVisibility(customContentHolder.properties.getLeftNameVisibility());
                }
            }
            if (customContentHolder.properties.getNameFontColor() != 0) {
                customContentHolder.nameText.setTextColor(customContentHolder.properties.getNameFontColor());
            }
            if (customContentHolder.properties.getNameFontSize() != 0) {
                customContentHolder.nameText.setTextSize(customContentHolder.properties.getNameFontSize());
            }
            // Falls back to an empty name when the sender or their display name is missing, so a
            // recycled row is always given a fresh name text.
            String display_name = "";
            if (messageBean.getFrom_user() != null) {
                if (messageBean.getFrom_user().getDisplay_name() != null) {
                    display_name = messageBean.getFrom_user().getDisplay_name();
                }
            }
            customContentHolder.nameText.setText(display_name);

            // The avatar URL goes only to the visible side's icon; with no sender or no URL,
            // setIconUrls is not called at all.
            if (messageBean.getFrom_user() != null) {
                if (messageBean.getFrom_user().getAvatar() != null) {
                    ArrayList<Object> iconUrlList = new ArrayList<>();
                    iconUrlList.add(messageBean.getFrom_user().getAvatar());
                    if (messageBean.isSelf()) {
                        customContentHolder.rightIconView.setIconUrls(iconUrlList);
                    } else {
                        customContentHolder.leftIconView.setIconUrls(iconUrlList);
                    }
                }
            }
            customContentHolder.sendingProgress.setVisibility(View.GONE);
            {
                if (messageBean.isSelf()) {
                    if (customContentHolder.properties.getRightBubble() != null &&
                            customContentHolder.properties.getRightBubble().getConstantState() != null) {
                        customContentHolder.contentFrame.setBackground(customContentHolder.properties.getRightBubble().getConstantState().newDrawable());
                    } else {
                        customContentHolder.contentFrame.setBackgroundResource(R.drawable.chat_bubble_myself);
                    }
                } else {
                    if (customContentHolder.properties.getLeftBubble() != null &&
                            customContentHolder.properties.getLeftBubble().getConstantState() != null) {
                        customContentHolder.contentFrame.setBackground(customContentHolder.properties.getLeftBubble().getConstantState().newDrawable());
                        customContentHolder.contentFrame.setLayoutParams(customContentHolder.contentFrame.getLayoutParams());
                    } else {
                        customContentHolder.contentFrame.setBackgroundResource(R.drawable.chat_other_bg);
                    }
                }
            }
            customContentHolder.statusImage.setVisibility(View.GONE);
            // Moving the frame to the end or the start of contentLinearLayout places it after or
            // before its siblings, matching the sender's side. Removing it first is required
            // because addView throws for a view that already has a parent.
            if (messageBean.isSelf()) {
                customContentHolder.contentLinearLayout.removeView(customContentHolder.contentFrame);
                customContentHolder.contentLinearLayout.addView(customContentHolder.contentFrame);
            } else {
                customContentHolder.contentLinearLayout.removeView(customContentHolder.contentFrame);
                customContentHolder.contentLinearLayout.addView(customContentHolder.contentFrame, 0);
            }
            if (customContentHolder.rightGroupLayout != null) {
                customContentHolder.rightGroupLayout.setVisibility(View.VISIBLE);
            }
            customContentHolder.contentLinearLayout.setVisibility(View.VISIBLE);
            customContentHolder.readText.setVisibility(View.GONE);
            customContentHolder.audioUnreadText.setVisibility(View.GONE);
            // The first row always shows its time; later rows show it only when at least 300
            // seconds (5 * 60) have passed since the previous message. Dates are in seconds, hence
            // the * 1000L for Date. Example: previous 1000 and current 1250 gives 250, so the
            // label is hidden; current 1300 gives 300, so it is shown.
            if (position > 0) {
                if (messageBean.getDate() - lastTime >= 5 * 60) {
                    customContentHolder.timeText.setVisibility(View.VISIBLE);
                    customContentHolder.timeText.setText(DateTimeUtil.getTimeFormatText(new java.util.Date(messageBean.getDate() * 1000L)));
                } else {
                    customContentHolder.timeText.setVisibility(View.GONE);
                }
            } else {
                customContentHolder.timeText.setVisibility(View.VISIBLE);
                customContentHolder.timeText.setText(DateTimeUtil.getTimeFormatText(new java.util.Date(messageBean.getDate() * 1000L)));
            }
            // These fixed side backgrounds are set after the bubble block above, so they are what
            // the frame ends up showing.
            if (messageBean.isSelf()) {
                customContentHolder.contentFrame.setBackgroundResource(R.drawable.bg_chat_content_right_w_v2);
            } else {
                customContentHolder.contentFrame.setBackgroundResource(R.drawable.bg_chat_content_left);
            }
            // getMessage() and getContent() must be non-null for custom rows; share itself may be
            // null.
            BeanGroupShareInfo.BeanGroupShare share = messageBean.getMessage().getContent().getShare();
            // Walks backwards so that removeViewAt does not shift the index of children still to
            // visit. Card views left by an earlier bind of this recycled holder are removed. Other
            // children, such as the layout inflated in the holder's constructor, are made visible
            // again.
            for (int i = customContentHolder.contentFrame.getChildCount() - 1; i >= 0; i--) {
                View child = customContentHolder.contentFrame.getChildAt(i);
                if (child instanceof MessageCustomDynamicView || child instanceof MessageCustomBroadcastView
                        || child instanceof MessageCustomChatRoomView) {
                    customContentHolder.contentFrame.removeViewAt(i);
                } else {
                    child.setVisibility(View.VISIBLE);
                }
            }
            if (share != null) {
                // The card class follows the share type. "home" fills it with bindProfile from
                // info only; the other three types also pass user_info. Each card is built on
                // App.instance.
                RelativeLayout layout = null;
                // Unknown share types add no card.
                if (TextUtils.equals("dynamic", share.getType())) {
                    MessageCustomDynamicView dynamicView = new MessageCustomDynamicView(App.instance);
                    layout = dynamicView;
                    dynamicView.bind(share.getInfo(),
                            share.getUser_info());
                    dynamicView.setEnable(false);
                } else if (TextUtils.equals("broadcast", share.getType())) {
                    MessageCustomBroadcastView broadcastView = new MessageCustomBroadcastView(App.instance);
                    layout = broadcastView;
                    broadcastView.bind(share.getInfo(),
                            share.getUser_info());
                    broadcastView.setEnable(false);
                } else if (TextUtils.equals("home", share.getType())) {
                    MessageCustomChatRoomView roomView = new MessageCustomChatRoomView(App.instance);
                    layout = roomView;
                    roomView.bindProfile(share.getInfo());
                    roomView.setEnable(false);
                } else if (TextUtils.equals("group", share.getType())) {
                    MessageCustomChatRoomView roomView = new MessageCustomChatRoomView(App.instance);
                    layout = roomView;
                    roomView.bind(share.getInfo(),
                            share.getUser_info());
                    roomView.setEnable(false);
                }
                // With a card, every other child is hidden so only the card shows; without one,
                // the re-shown children stay visible.
                if (layout != null) {
                    for (int i = 0; i < customContentHolder.contentFrame.getChildCount(); i++) {
                        customContentHolder.contentFrame.getChildAt(i).setVisibility(View.GONE);
                    }
                    customContentHolder.contentFrame.removeView(layout);
                    customContentHolder.contentFrame.addView(layout);
                }
            }
        }
        // Text rows repeat the custom branch's time, avatar, name, bubble and layout steps using
        // TextMessageHolder's own field names, then fill in the body text.
        if (holder instanceof TextMessageHolder) {
            TextMessageHolder textMessageHolder = (TextMessageHolder) holder;
            BeanGroupMessages.MessageBean messageBean = messages.get(position);
            long lastTime = 0;
            if (position > 0) {
                BeanGroupMessages.MessageBean lastBean = messages.get(position - 1);
                if (lastBean != null) {
                    lastTime = lastBean.getDate();
                }
            }
            if (textMessageHolder.properties.getChatTimeBubble() != null) {
                textMessageHolder.timeView.setBackground(textMessageHolder.properties.getChatTimeBubble());
            }
            if (textMessageHolder.properties.getChatTimeFontColor() != 0) {
                textMessageHolder.timeView.setTextColor(textMessageHolder.properties.getChatTimeFontColor());
            }
            if (textMessageHolder.properties.getChatTimeFontSize() != 0) {
                textMessageHolder.timeView.setTextSize(textMessageHolder.properties.getChatTimeFontSize());
            }
            if (messageBean.isSelf()) {
                textMessageHolder.rightIconView.setVisibility(View.GONE);
                textMessageHolder.leftIconView.setVisibility(View.VISIBLE);

            } else {
                textMessageHolder.rightIconView.setVisibility(View.VISIBLE);
                textMessageHolder.leftIconView.setVisibility(View.GONE);
            }
            if (textMessageHolder.properties.getAvatar() != 0) {
                textMessageHolder.rightIconView.setDefaultImageResId(textMessageHolder.properties.getAvatar());
                textMessageHolder.leftIconView.setDefaultImageResId(textMessageHolder.properties.getAvatar());
            } else {
                textMessageHolder.rightIconView.setDefaultImageResId(R.drawable.default_head);
                textMessageHolder.leftIconView.setDefaultImageResId(R.drawable.default_head);
            }
            if (textMessageHolder.properties.getAvatarRadius() != 0) {
                textMessageHolder.rightIconView.setRadius(textMessageHolder.properties.getAvatarRadius());
                textMessageHolder.leftIconView.setRadius(textMessageHolder.properties.getAvatarRadius());
            } else {
                textMessageHolder.rightIconView.setRadius(5);
                textMessageHolder.leftIconView.setRadius(5);
            }
            if (textMessageHolder.properties.getAvatarSize() != null &&
                    textMessageHolder.properties.getAvatarSize().length == 2) {
                ViewGroup.LayoutParams params = textMessageHolder.rightIconView.getLayoutParams();
                params.width = textMessageHolder.properties.getAvatarSize()[0];
                params.height = textMessageHolder.properties.getAvatarSize()[1];
                textMessageHolder.rightIconView.setLayoutParams(params);
                ViewGroup.LayoutParams param = textMessageHolder.leftIconView.getLayoutParams();
                param.width = textMessageHolder.properties.getAvatarSize()[0];
                param.height = textMessageHolder.properties.getAvatarSize()[1];
                textMessageHolder.leftIconView.setLayoutParams(param);
            }

            if (messageBean.isSelf()) {
                if (textMessageHolder.properties.getRightNameVisibility() == 0) {
                    textMessageHolder.userNameView.setVisibility(View.GONE);
                } else {
                    textMessageHolder.setLefticonMarginTop(6);
                    textMessageHolder.userNameView.setVisibility(textMessageHolder.properties.getRightNameVisibility());
                }
            } else {
                if (textMessageHolder.properties.getLeftNameVisibility() == 0) {
                    if (messageBean.isGroup()) {
                        textMessageHolder.userNameView.setVisibility(View.VISIBLE);
                        textMessageHolder.setLefticonMarginTop(6);
                    } else {
                        textMessageHolder.userNameView.setVisibility(View.GONE);
                    }
                } else {
                    textMessageHolder.userNameView.setVisibility(textMessageHolder.properties.getLeftNameVisibility());
                }
            }
            if (textMessageHolder.properties.getNameFontColor() != 0) {
                textMessageHolder.userNameView.setTextColor(textMessageHolder.properties.getNameFontColor());
            }
            if (textMessageHolder.properties.getNameFontSize() != 0) {
                textMessageHolder.userNameView.setTextSize(textMessageHolder.properties.getNameFontSize());
            }
            String display_name = "";
            if (messageBean.getFrom_user() != null) {
                if (messageBean.getFrom_user().getDisplay_name() != null) {
                    display_name = messageBean.getFrom_user().getDisplay_name();
                }
            }
            textMessageHolder.userNameView.setText(display_name);

            if (messageBean.getFrom_user() != null) {
                if (messageBean.getFrom_user().getAvatar() != null) {
                    ArrayList<Object> iconUrlList = new ArrayList<>();
                    iconUrlList.add(messageBean.getFrom_user().getAvatar());
                    if (messageBean.isSelf()) {
                        textMessageHolder.leftIconView.setIconUrls(iconUrlList);
                    } else {
                        textMessageHolder.rightIconView.setIconUrls(iconUrlList);
                    }
                }
            }
            textMessageHolder.statusIcon.setVisibility(View.GONE);
            {
                if (messageBean.isSelf()) {
                    if (textMessageHolder.properties.getRightBubble() != null &&
                            textMessageHolder.properties.getRightBubble().getConstantState() != null) {
                        textMessageHolder.contentFrame.setBackground(textMessageHolder.properties.getRightBubble().getConstantState().newDrawable());
                    } else {
                        textMessageHolder.contentFrame.setBackgroundResource(R.drawable.chat_bubble_myself);
                    }
                } else {
                    if (textMessageHolder.properties.getLeftBubble() != null &&
                            textMessageHolder.properties.getLeftBubble().getConstantState() != null) {
                        textMessageHolder.contentFrame.setBackground(textMessageHolder.properties.getLeftBubble().getConstantState().newDrawable());
                        textMessageHolder.contentFrame.setLayoutParams(textMessageHolder.contentFrame.getLayoutParams());
                    } else {
                        textMessageHolder.contentFrame.setBackgroundResource(R.drawable.chat_other_bg);
                    }
                }
            }
            textMessageHolder.readStatusView.setVisibility(View.GONE);
            if (messageBean.isSelf()) {
                textMessageHolder.contentLayout.removeView(textMessageHolder.contentFrame);
                textMessageHolder.contentLayout.addView(textMessageHolder.contentFrame);
            } else {
                textMessageHolder.contentLayout.removeView(textMessageHolder.contentFrame);
                textMessageHolder.contentLayout.addView(textMessageHolder.contentFrame, 0);
            }
            if (textMessageHolder.rightGroupLayout != null) {
                textMessageHolder.rightGroupLayout.setVisibility(View.VISIBLE);
            }
            textMessageHolder.contentLayout.setVisibility(View.VISIBLE);
            textMessageHolder.sendingProgress.setVisibility(View.GONE);
            textMessageHolder.audioUnreadView.setVisibility(View.GONE);
            // bodyView is made visible on each bind; FaceManager.handlerEmojiText puts the text
            // into it only when text is non-null, otherwise the view keeps what it showed before.
            textMessageHolder.bodyView.setVisibility(View.VISIBLE);
            if (messageBean.getMessage().getContent().getText() != null) {
                FaceManager.handlerEmojiText(textMessageHolder.bodyView, messageBean.getMessage().getContent().getText(), false);
            }
            // Content font size, and the font color for the sender's side, apply only when nonzero
            // in properties.
            if (textMessageHolder.properties.getChatContextFontSize() != 0) {
                textMessageHolder.bodyView.setTextSize(textMessageHolder.properties.getChatContextFontSize());
            }
            if (messageBean.isSelf()) {
                if (textMessageHolder.properties.getRightChatContentFontColor() != 0) {
                    textMessageHolder.bodyView.setTextColor(textMessageHolder.properties.getRightChatContentFontColor());
                }
            } else {
                if (textMessageHolder.properties.getLeftChatContentFontColor() != 0) {
                    textMessageHolder.bodyView.setTextColor(textMessageHolder.properties.getLeftChatContentFontColor());
                }
            }
            // Same 300-second rule as the custom rows.
            if (position > 0) {
                if (messageBean.getDate() - lastTime >= 5 * 60) {
                    textMessageHolder.timeView.setVisibility(View.VISIBLE);
                    textMessageHolder.timeView.setText(DateTimeUtil.getTimeFormatText(new java.util.Date(messageBean.getDate() * 1000L)));
                } else {
                    textMessageHolder.timeView.setVisibility(View.GONE);
                }
            } else {
                textMessageHolder.timeView.setVisibility(View.VISIBLE);
                textMessageHolder.timeView.setText(DateTimeUtil.getTimeFormatText(new java.util.Date(messageBean.getDate() * 1000L)));
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        int type;
        // Only the message type "custom" maps to 32; anything else, including a null type, maps to
        // 0. getMessage() must not be null here.
        if (TextUtils.equals("custom", messages.get(position).getMessage().getType())) {
            type = 32;
        } else {
            type = 0;
        }
        return type;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Clears msgContentFrame's background only for holders that are MessageContentHolder
        // instances; other holders keep theirs until the next bind sets it.
        if (holder instanceof MessageContentHolder) {
            MessageContentHolder msgHolder = (MessageContentHolder) holder;
            msgHolder.msgContentFrame.setBackground(null);
        }
    }

    @Override
    public int getItemCount() {
        // Sized from the shared list, so it must agree with the positions read while binding.
        return messages.size();
    }
}
