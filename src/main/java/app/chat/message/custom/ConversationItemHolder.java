package app.chat.message.custom;

import android.graphics.Color;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnorio.shengchat.R;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.TUIConversationControllerListener;
import com.tencent.qcloud.tim.uikit.base.TUIKitListenerManager;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationIconView;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.DraftInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.holder.ConversationCommonHolder;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Binds one conversation row. Holders are recycled, so every view state set here must also be
 * reset on the other branch.
 */
public class ConversationItemHolder extends ConversationCommonHolder {

    public LinearLayout leftLayout;
    public ConversationIconView iconView;
    //title
    public TextView titleView;
    //message
    public TextView lastMsgView;
    public TextView timeView;
    public TextView unreadView;
    public TextView atMsgView;

    public ImageView disturbIcon;
    public View unDisturbUnreadView;

    public ConversationItemHolder(View itemView) {
        super(itemView);

        leftLayout = (LinearLayout) rootView.findViewById(R.id.item_left);

        iconView = (ConversationIconView) rootView.findViewById(R.id.conversation_icon);
        titleView = (TextView) rootView.findViewById(R.id.conversation_title);
        lastMsgView = (TextView) rootView.findViewById(R.id.conversation_last_msg);
        timeView = (TextView) rootView.findViewById(R.id.conversation_time);
        unreadView = (TextView) rootView.findViewById(R.id.conversation_unread);
        atMsgView = (TextView) rootView.findViewById(R.id.conversation_at_msg);
        disturbIcon = (ImageView) rootView.findViewById(R.id.not_disturb);
        unDisturbUnreadView = rootView.findViewById(R.id.view_un_disturb_conversation_unread);
    }

    @Override
    public void layoutViews(ConversationInfo conversation, int position) {

        MessageInfo lastMessage = conversation.getLastMessage();
        // 275: revoked message status
        if (lastMessage != null && lastMessage.getStatus() == 275) {
            // The revoke notice is written into the message's extra and is read back below as the
            // preview text when the type is 275 or lower.
            if (lastMessage.isSelf()) {
                lastMessage.setExtra(TUIKit.getAppContext().getString(R.string.revoke_tips_you));
            } else if (lastMessage.isGroup()) {
                // A group revoke names the sender by group name card, or by sender id when the
                // card is empty. The text later goes through Html.fromHtml.
                String revokeTips = TUIKitConstants.covert2HTMLString(TextUtils.isEmpty(lastMessage.getGroupNameCard())?lastMessage.getFromUser():lastMessage.getGroupNameCard())
                        + TUIKit.getAppContext().getString(R.string.revoke_tips);
                lastMessage.setExtra(revokeTips);
            } else {
                lastMessage.setExtra(TUIKit.getAppContext().getString(R.string.revoke_tips_other));
            }
        }
        // Set on both branches so a pinned colour doesn't stay on a recycled row.
        if (conversation.isTop()) {
            leftLayout.setBackgroundColor(rootView.getResources().getColor(R.color.conversation_top_color));
        } else {
            leftLayout.setBackgroundColor(Color.WHITE);
        }

        //设置标题
        titleView.setText(conversation.getTitle());
        //设置会话最后一条信息
        lastMsgView.setText("");
        // Cleared first because some branches below set nothing, for example when no listener
        // returns text or extra is null.
        timeView.setText("");
        DraftInfo draft = conversation.getDraft();
        if (draft != null && !TextUtils.isEmpty(draft.getDraftText())) {
            lastMsgView.setText(draft.getDraftText());
            // Draft and message times are in seconds and Date needs milliseconds, so 90 becomes
            // 90000.
            timeView.setText(DateTimeUtil.getTimeFormatText(new Date(draft.getDraftTime() * 1000)));
        } else if (lastMessage != null) {
            // types above 275 are custom messages, shown through the registered conversation listeners
            if (lastMessage.getMsgType() > 275) {
                List<TUIConversationControllerListener> customConversationControllerListeners = TUIKitListenerManager.getInstance().getTUIConversationListeners();

                // Listeners are asked in registration order, and the first non-null text wins. If
                // all return null, the preview stays empty.
                for (TUIConversationControllerListener customConversationControllerListener : customConversationControllerListeners) {
                    CharSequence text = customConversationControllerListener.getConversationDisplayString(lastMessage);

                    if (text != null) {
                        lastMsgView.setText(text);
                        lastMsgView.setTextColor(rootView.getResources().getColor(R.color.list_bottom_text_bg));
                        break;
                    }
                }
                timeView.setText(DateTimeUtil.getTimeFormatText(new Date(lastMessage.getMsgTime() * 1000)));
            } else {
                // A null extra leaves the preview empty, but the time is still shown.
                if (lastMessage.getExtra() != null) {
                    String lastMsg = lastMessage.getExtra().toString();



                    if (TextUtils.isEmpty(lastMsg)) {
                        lastMsg = "";
                    } else {
                        // Replaces each bracketed token such as "[smile]" that appears in the
                        // emoji filters with the value at the same index in the filter values.
                        // Unknown tokens are written back unchanged.
                        String[] emojiArray = FaceManager.getEmojiFilters();
                        if (emojiArray != null && emojiArray.length != 0) {
                            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(lastMsg);
                            Pattern pattern = Pattern.compile("\\[(\\S+?)\\]");
                            Matcher matcher = pattern.matcher(lastMsg);
                            ArrayList emojiInfoBeans = new ArrayList();
                            int startIndex = -1;

                            while (matcher.find()) {
                                String group = matcher.group();
                                int start;
                                // Each search starts at the end of the previous match, so "[a][a]"
                                // gives starts 0 and 3, not 0 twice.
                                if (startIndex != -1) {
                                    start = lastMsg.indexOf(group, startIndex);
                                } else {
                                    start = lastMsg.indexOf(group);
                                }

                                int end = start + group.length();
                                startIndex = end;
                                int drawableIndex = -1;
                                if (!TextUtils.isEmpty(group)) {
                                    String[] emojiFilters = FaceManager.getEmojiFilters();
                                    if (emojiFilters != null && emojiFilters.length != 0) {
                                        for(int i = 0; i < emojiFilters.length; ++i) {
                                            if (group.equals(emojiFilters[i])) {
                                                drawableIndex = i;
                                                break;
                                            }
                                        }
                                    }
                                }

                                String[] emojiValues = FaceManager.getEmojiFiltersValues();
                                if (drawableIndex != -1 && emojiValues != null && emojiValues.length >= drawableIndex) {
                                    group = emojiValues[drawableIndex];
                                }

                                EmojiData emojiInfoBean = new EmojiData();
                                emojiInfoBean.setStart(start);
                                emojiInfoBean.setEnd(end);
                                emojiInfoBean.setEmojiText(group);
                                emojiInfoBeans.add(emojiInfoBean);
                            }

                            if (!emojiInfoBeans.isEmpty()) {
                                // Replaced from the last match backwards so earlier offsets stay
                                // valid when a value's length differs. In "[a]x[b]", replacing [b]
                                // at 4–7 first leaves [a] at 0–3.
                                for(int j = emojiInfoBeans.size() - 1; j >= 0; --j) {
                                    EmojiData bean = (EmojiData)emojiInfoBeans.get(j);
                                    String emojiText = bean.getEmojiText();
                                    int iconRes = bean.getStart();
                                    int iconEnd = bean.getEnd();
                                    if (!TextUtils.isEmpty(emojiText) && iconRes != -1 && iconEnd != -1) {
                                        stringBuilder.replace(iconRes, iconEnd, emojiText);
                                    }
                                }

                                lastMsg = stringBuilder.toString();
                            }
                        }
                    }


                    // The extra is read as HTML, so markup in it is rendered, not shown as text.
                    lastMsgView.setText(Html.fromHtml(lastMsg));
                    lastMsgView.setTextColor(rootView.getResources().getColor(R.color.list_bottom_text_bg));
                }
                timeView.setText(DateTimeUtil.getTimeFormatText(new Date(lastMessage.getMsgTime() * 1000)));
            }
        }
        Log.e("TUIKit", "conversation.getRecvOpt():" + conversation.getRecvOpt());

        //设置未读消息个数
        if (conversation.getUnRead() > 0 && !conversation.isShowDisturbIcon()) {
            unreadView.setVisibility(View.VISIBLE);
            if (conversation.getUnRead() > 99) {
                unreadView.setText("99+");
            } else {
                unreadView.setText("" + conversation.getUnRead());
            }
        } else {
            unreadView.setVisibility(View.GONE);
        }

        // Muted conversations show a plain dot instead of a count. It is hidden first so a
        // recycled row doesn't keep it.
        unDisturbUnreadView.setVisibility(View.GONE);
        if (conversation.isShowDisturbIcon()) {
            disturbIcon.setVisibility(View.VISIBLE);
            if (conversation.getUnRead() > 0) {
                unDisturbUnreadView.setVisibility(View.VISIBLE);
            }
        } else {
            disturbIcon.setVisibility(View.GONE);
        }


        // 当有草稿信息时，显示“草稿”
        if (draft != null && !TextUtils.isEmpty(draft.getDraftText())) {
            atMsgView.setVisibility(View.VISIBLE);
            atMsgView.setText(R.string.drafts);
            atMsgView.setTextColor(Color.RED);
        } else if (!conversation.getAtInfoText().isEmpty()) { // 设置有人@信息
            atMsgView.setVisibility(View.VISIBLE);
            atMsgView.setText(conversation.getAtInfoText());
            atMsgView.setTextColor(Color.RED);
        } else {
            atMsgView.setVisibility(View.GONE);
        }
        iconView.setRadius(mAdapter.getItemAvatarRadius());
        // A size of 0 from the adapter means the layout's own text size is kept.
        if (0 != mAdapter.getItemDateTextSize()) {
            timeView.setTextSize(mAdapter.getItemDateTextSize());
        }

        if (0 != mAdapter.getItemBottomTextSize()) {
            lastMsgView.setTextSize(mAdapter.getItemBottomTextSize());
        }

        if (0 != mAdapter.getItemTopTextSize()) {
            titleView.setTextSize(mAdapter.getItemTopTextSize());
        }

        // Must come after the badge logic above, because the adapter setting overrides it.
        if (!mAdapter.hasItemUnreadDot()) {
            unreadView.setVisibility(View.GONE);
        }

        // When the icon list is null, the icon view keeps whatever it was last given.
        if (conversation.getIconUrlList() != null) {
            iconView.setConversation(conversation);
        }
    }

    @Override
    public void layoutVariableViews(ConversationInfo conversation, int position) {

    }


}
