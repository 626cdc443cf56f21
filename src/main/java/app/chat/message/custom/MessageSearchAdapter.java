/*
 * A RecyclerView adapter that lists messages found by a search, one V2TIMMessage per row, showing
 * a sender title, a message summary, an avatar and a time, with the keyword colored using the c4
 * color. setDataSource replaces the list and refreshes. getItemCount follows the list size
 * directly, and every row reports the viewType field as its type. onBindViewHolder builds the row
 * from the message at that position and passes taps to clickListener with the position.
 */
package app.chat.message.custom;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnorio.shengchat.R;
import com.sdk.work.utils.GlideUtils;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import app.search.MessageSummaryUtils;
import app.util.DateUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MessageSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public List<V2TIMMessage> messages;
    public String keyword;
    /**
     * Returned for every row. onCreateViewHolder inflates the same layout whatever this holds.
     */
    public int viewType = -1;
    public OnMessageClickListener clickListener;

    public MessageSearchAdapter(Context context) {
        this.context = context;
    }


    @Override
    public int getItemCount() {
        return null == messages ? 0 : messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    public int flag = 0;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MessageSearchHolder messageHolder = (MessageSearchHolder) holder;
        if (messages == null || messages.size() <= 0)
            return;
        if (position < messages.size()) {
            V2TIMMessage message = messages.get(position);
            String title;
            String summary;
            // The title falls back in this order: friend remark, group name card, nickname, then
            // the group ID when there is no user ID, otherwise the user ID. Example: with an empty
            // remark and the name card "Ann", the title is "Ann".
            if (!TextUtils.isEmpty(message.getFriendRemark())) {
                title = message.getFriendRemark();
            } else if (!TextUtils.isEmpty(message.getNameCard())) {
                title = message.getNameCard();
            } else if (!TextUtils.isEmpty(message.getNickName())) {
                title = message.getNickName();
            } else if (message.getUserID() == null) {
                title = message.getGroupID();
            } else {
                title = message.getUserID();
            }
            // Subtitle text is whatever MessageSummaryUtils produces for this message.
            summary = MessageSummaryUtils.getMessageSummary(message);
            String url = message.getFaceUrl();
            if (!TextUtils.isEmpty(url)) {
                GlideUtils.loadImageRadius(messageHolder.avatarView, url, ScreenUtil.dip2px(23));
            } else {
                GlideUtils.loadImageRadius(messageHolder.avatarView, R.drawable.group_common_list, ScreenUtil.dip2px(23));
            }
            // The timestamp is treated as seconds and multiplied by 1000 for formatting. Zero or
            // less hides the time view.
            if (messages.get(position).getTimestamp() > 0) {
                messageHolder.timeView.setVisibility(View.VISIBLE);
                messageHolder.timeView.setText(DateUtils.formatDisplayTime(messages.get(position).getTimestamp() * 1000));
            } else {
                messageHolder.timeView.setVisibility(View.GONE);
            }
            // The color is looked up on every bind and used for both title and summary matches.
            int color = context.getResources().getColor(R.color.c4);
            // Unlike the contact adapter, there is no mode here: a non-null keyword always
            // highlights both lines.
            if (keyword != null) {
                SpannableString titleString = highlightText(color, title, keyword);
                messageHolder.titleView.setText(titleString);
                SpannableString subString = highlightText(color, summary, keyword);
                messageHolder.subTitleView.setText(subString);
            } else {
                messageHolder.titleView.setText(title);
                messageHolder.subTitleView.setText(summary);
            }

            // The position is captured at bind time and passed as is to the listener.
            messageHolder.itemLayout.setOnClickListener(v -> clickListener.onClick(v, position));
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Shares the item_contact_search layout with ContactSearchAdapter, so the holder looks up
        // the same view ids.
        View viewItem = LayoutInflater.from(context).inflate(R.layout.item_contact_search, parent, false);
        return new MessageSearchHolder(viewItem);
    }

    public static class MessageSearchHolder extends RecyclerView.ViewHolder {
        public ImageView avatarView;
        public TextView titleView;
        public TextView subTitleView;
        public TextView timeView;
        /**
         * Typed as LinearLayout, so ll_item in the layout must be a LinearLayout or the lookup's
         * assignment fails with a cast error.
         */
        public LinearLayout itemLayout;

        public MessageSearchHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.ll_item);
            avatarView = itemView.findViewById(R.id.ivAvatar);
            titleView = itemView.findViewById(R.id.conversation_title);
            subTitleView = itemView.findViewById(R.id.conversation_sub_title);
            timeView = itemView.findViewById(R.id.tv_time);
        }
    }

    public interface OnMessageClickListener {
        void onClick(View v, int position);
    }

    /**
     * A null list clears the held list in place before dropping it. A non-null list is kept by
     * reference, not copied.
     */
    public void setDataSource(List<V2TIMMessage> messages) {
        if (messages == null) {
            if (this.messages != null) {
                this.messages.clear();
                this.messages = null;
            }
        } else {
            this.messages = messages;
        }
        notifyDataSetChanged();
    }


    /**
     * Null or empty text gives an empty spannable. The quoted, case-insensitive keyword colors
     * each non-overlapping match; for example, "abcABC" with "bc" is colored at 1–3 and 4–6.
     */
    public final SpannableString highlightText(int color, String text, String keyword) {
        if (text == null || TextUtils.isEmpty(text)) {
            return SpannableString.valueOf("");
        }
        SpannableString textSpannable = new SpannableString(text);
        Pattern pattern = Pattern.compile(Pattern.quote(keyword), Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(textSpannable);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
            textSpannable.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return textSpannable;
    }
}
