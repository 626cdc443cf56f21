/* Stand-in for the Tencent TUIKit UI kit (not served; a source module over the IM SDK): MessageListAdapter, the rows of
 * a chat built in code: a header row at position 0, then text, image, tip (revoked) and custom rows. Custom rows come
 * from the registered chat listeners (TUIKitListenerManager) when they make or draw them. It also highlights a search
 * keyword and one located message. */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tim.uikit.base.IBaseViewHolder;
import com.tencent.qcloud.tim.uikit.base.TUIChatControllerListener;
import com.tencent.qcloud.tim.uikit.base.TUIKitListenerManager;
import com.tencent.qcloud.tim.uikit.component.gatherimage.UserIconView;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageBaseHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageContentHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageCustomHolder;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MessageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int MSG_TYPE_HEADER_VIEW = -99;

    private final List<MessageInfo> mDataSource = new ArrayList<>();
    private MessageLayout.OnItemLongClickListener mOnItemClickListener;
    private String keyword;
    private String highShowMsgId;

    public void setOnItemClickListener(MessageLayout.OnItemLongClickListener listener) {
        mOnItemClickListener = listener;
        notifyDataSetChanged();
    }

    public void setDataSource(List<MessageInfo> messages) {
        mDataSource.clear();
        mDataSource.addAll(messages);
        notifyDataSetChanged();
    }

    /** The message at an adapter position; position 0 is the header and has none. */
    public MessageInfo getItem(int position) {
        return position <= 0 || position > mDataSource.size() ? null : mDataSource.get(position - 1);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        notifyDataSetChanged();
    }

    public void setHightShowMsgId(String msgId) {
        this.highShowMsgId = msgId;
        notifyDataSetChanged();
    }

    /** The adapter position of the message, or -1. */
    public int getPositionOf(String msgId) {
        for (int i = 0; i < mDataSource.size(); i++) {
            if (TextUtils.equals(mDataSource.get(i).getId(), msgId)) {
                return i + 1;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return mDataSource.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        MessageInfo msg = getItem(position);
        if (msg == null) {
            return MSG_TYPE_HEADER_VIEW;
        }
        return msg.getStatus() == MessageInfo.MSG_STATUS_REVOKE ? MessageInfo.MSG_TYPE_TIPS : msg.getMsgType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        if (viewType == MSG_TYPE_HEADER_VIEW) {
            View header = new View(context);
            header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(8)));
            return new RecyclerView.ViewHolder(header) {
            };
        }
        if (viewType == MessageInfo.MSG_TYPE_TIPS) {
            TextView tips = new TextView(context);
            tips.setGravity(Gravity.CENTER);
            tips.setTextColor(Color.GRAY);
            tips.setPadding(0, ScreenUtil.dip2px(6), 0, ScreenUtil.dip2px(6));
            tips.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new TipsHolder(tips);
        }
        if (viewType != MessageInfo.MSG_TYPE_TEXT && viewType != MessageInfo.MSG_TYPE_IMAGE) {
            for (TUIChatControllerListener l : TUIKitListenerManager.getInstance().getTUIChatListeners()) {
                IBaseViewHolder holder = l.createCommonViewHolder(parent, viewType);
                if (holder instanceof RecyclerView.ViewHolder) {
                    return (RecyclerView.ViewHolder) holder;
                }
            }
        }
        // Rows are built in code here, with tags named like the kit's view ids, where the kit
        // inflates its own row layouts from resources.
        View row = buildContentRow(context);
        if (viewType == MessageInfo.MSG_TYPE_TEXT) {
            return new TextHolder(row);
        }
        if (viewType == MessageInfo.MSG_TYPE_IMAGE) {
            return new ImageHolder(row);
        }
        return new MessageCustomHolder(row);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MessageInfo msg = getItem(position);
        if (msg == null) {
            return;
        }
        if (holder instanceof MessageBaseHolder) {
            MessageBaseHolder base = (MessageBaseHolder) holder;
            base.setAdapter(this);
            base.setOnItemClickListener(mOnItemClickListener);
            base.layoutViews(msg, position);
        }
        int type = getItemViewType(position);
        if (holder instanceof IBaseViewHolder && type != MessageInfo.MSG_TYPE_TEXT && type != MessageInfo.MSG_TYPE_IMAGE
                && type != MessageInfo.MSG_TYPE_TIPS) {
            for (TUIChatControllerListener l : TUIKitListenerManager.getInstance().getTUIChatListeners()) {
                if (l.bindCommonViewHolder((IBaseViewHolder) holder, msg, position)) {
                    break;
                }
            }
        }
        boolean located = highShowMsgId != null && highShowMsgId.equals(msg.getId());
        holder.itemView.setForeground(located ? new ColorDrawable(0x33FFB300) : null);
    }

    /** Time on top; then avatar, name and bubble, mirrored for one's own messages. */
    private static View buildContentRow(Context context) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = ScreenUtil.dip2px(10);
        root.setPadding(pad, ScreenUtil.dip2px(4), pad, ScreenUtil.dip2px(4));
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView time = new TextView(context);
        time.setTag("chat_time_tv");
        time.setGravity(Gravity.CENTER);
        time.setTextColor(Color.GRAY);
        time.setTextSize(12);
        root.addView(time, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout row = new LinearLayout(context);
        row.setTag("msg_row");
        row.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        int icon = ScreenUtil.dip2px(40);
        UserIconView left = new UserIconView(context);
        left.setTag("left_user_icon_view");
        row.addView(left, new LinearLayout.LayoutParams(icon, icon));

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(pad, 0, pad, 0);
        row.addView(column, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView name = new TextView(context);
        name.setTag("user_name_tv");
        name.setTextSize(12);
        name.setTextColor(Color.GRAY);
        column.addView(name);

        LinearLayout content = new LinearLayout(context);
        content.setTag("msg_content_ll");
        content.setOrientation(LinearLayout.HORIZONTAL);
        column.addView(content);

        ProgressBar sending = new ProgressBar(context);
        sending.setTag("message_sending_pb");
        int small = ScreenUtil.dip2px(16);
        content.addView(sending, new LinearLayout.LayoutParams(small, small));
        ImageView status = new ImageView(context);
        status.setTag("message_status_iv");
        status.setImageResource(android.R.drawable.stat_notify_error);
        content.addView(status, new LinearLayout.LayoutParams(small, small));
        FrameLayout frame = new FrameLayout(context);
        frame.setTag("msg_content_fl");
        frame.setPadding(pad, pad, pad, pad);
        content.addView(frame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        UserIconView right = new UserIconView(context);
        right.setTag("right_user_icon_view");
        row.addView(right, new LinearLayout.LayoutParams(icon, icon));
        return root;
    }

    private class TextHolder extends MessageContentHolder {
        private final TextView body;

        TextHolder(View itemView) {
            super(itemView);
            body = new TextView(itemView.getContext());
            body.setTextSize(16);
            body.setMaxWidth(ScreenUtil.getScreenWidth(itemView.getContext()) * 3 / 5);
            msgContentFrame.addView(body);
        }

        @Override
        public void layoutVariableViews(MessageInfo msg, int position) {
            String text = msg.getExtra() == null ? "" : msg.getExtra().toString();
            body.setText(highlight(text));
            if (properties.getChatContextFontSize() != 0) {
                body.setTextSize(properties.getChatContextFontSize());
            }
            int color = msg.isSelf() ? properties.getRightChatContentFontColor() : properties.getLeftChatContentFontColor();
            body.setTextColor(color != 0 ? color : Color.BLACK);
        }
    }

    private CharSequence highlight(String text) {
        if (TextUtils.isEmpty(keyword) || TextUtils.isEmpty(text)) {
            return text;
        }
        SpannableString span = new SpannableString(text);
        String lower = text.toLowerCase(Locale.ROOT);
        String key = keyword.toLowerCase(Locale.ROOT);
        for (int at = lower.indexOf(key); at >= 0; at = lower.indexOf(key, at + key.length())) {
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#FF9948")), at, at + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    private static class ImageHolder extends MessageContentHolder {
        private final ImageView image;

        ImageHolder(View itemView) {
            super(itemView);
            image = new ImageView(itemView.getContext());
            image.setAdjustViewBounds(true);
            image.setMaxWidth(ScreenUtil.dip2px(150));
            image.setMaxHeight(ScreenUtil.dip2px(150));
            msgContentFrame.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        @Override
        public void layoutVariableViews(MessageInfo msg, int position) {
            // Only a local file path is shown here; with none, the image is cleared, whereas the
            // kit's image row downloads the picture from the server.
            String path = msg.getDataPath();
            if (TextUtils.isEmpty(path)) {
                Glide.with(image).clear(image);
                image.setImageDrawable(null);
            } else {
                Glide.with(image).load(new File(path)).into(image);
            }
        }
    }

    /** A revoked message: "你撤回了一条消息", "<name>撤回了一条消息" in groups, else "对方撤回了一条消息". */
    private static class TipsHolder extends MessageBaseHolder {
        TipsHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void layoutViews(MessageInfo msg, int position) {
            TextView tips = (TextView) rootView;
            String who;
            if (msg.isSelf()) {
                who = "你";
            } else if (msg.isGroup()) {
                who = "\"" + (!TextUtils.isEmpty(msg.getGroupNameCard()) ? msg.getGroupNameCard() : msg.getFromUser()) + "\"";
            } else {
                who = "对方";
            }
            tips.setText(who + "撤回了一条消息");
            if (properties.getTipsMessageFontColor() != 0) {
                tips.setTextColor(properties.getTipsMessageFontColor());
            }
            if (properties.getTipsMessageFontSize() != 0) {
                tips.setTextSize(properties.getTipsMessageFontSize());
            }
        }
    }
}
