/*
 * A RecyclerView adapter that shows search results (SearchMsgParams entries) as rows with an
 * avatar, a title, a subtitle and an optional time, with the search keyword colored. setResults
 * stores the list, caches its size in count, records the mode and refreshes. getItemCount limits
 * the rows to three unless expanded is true, and every row reports mode as its view type.
 * onBindViewHolder fills each row from its entry, picks the highlighting by mode and matchType,
 * and passes taps to clickListener with the row position. Callers set keyword, expanded and
 * clickListener directly through the public fields.
 */
package app.chat.message.custom;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnorio.shengchat.R;
import com.sdk.work.utils.GlideUtils;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import app.util.DateUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ContactSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public List<SearchMsgParams> results;
    /**
     * Stays -1 until setResults runs. Mode 1 leaves the title plain and highlights the subtitle
     * only when the entry's matchType is 1; any other mode highlights both in blue.
     */
    public int mode = -1;
    /**
     * Row total from the last setResults, or zero after clearing. getItemCount reads this value,
     * not results.size(), so editing the list without calling setResults does not change how many
     * rows are shown.
     */
    public int count = 0;
    public String keyword;
    public boolean expanded = false;
    /**
     * Called with the view and adapter position on every row tap. It must be set before rows can
     * be tapped, because the click lambda calls it directly.
     */
    public OnContactClickListener clickListener;
    public int state = 0;
    public ContactSearchAdapter(Context context) {
        this.context = context;
    }


    @Override
    public int getItemCount() {
        // Example: with count 5, this returns 5 when expanded and 3 when collapsed; with count 2
        // it returns 2 either way.
        if (expanded)
            return count;
        else
            return Math.min(count, 3);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row shares one type, and onCreateViewHolder ignores it, so all rows use the same
        // layout.
        return mode;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContactSearchHolder messageHolder = (ContactSearchHolder) holder;
        // With no results the recycled row is left as it was and is not filled.
        if (results == null || results.size() <= 0)
            return;
        if (position < results.size()) {
            String title = results.get(position).title;
            String subTitle = results.get(position).subTitle;
            String url = results.get(position).iconUrl;
            // With no subtitle the title is centered vertically. Otherwise fresh params with no
            // rules replace the old ones, which removes centering left on a recycled holder from
            // an earlier row.
            if (TextUtils.isEmpty(subTitle)) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                messageHolder.titleView.setLayoutParams(params);
            } else {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                messageHolder.titleView.setLayoutParams(params);
            }
            // Corners are rounded by 23dp converted to pixels. An empty URL falls back to the
            // group placeholder drawable.
            if (!TextUtils.isEmpty(url)) {
                GlideUtils.loadImageRadius(messageHolder.avatarView, url, ScreenUtil.dip2px(23));
            } else {
                GlideUtils.loadImageRadius(messageHolder.avatarView, R.drawable.group_common_list, ScreenUtil.dip2px(23));
            }
            // The timestamp is treated as seconds and multiplied by 1000 to get milliseconds
            // before formatting. A zero or negative value hides the time view.
            if (results.get(position).timestamp > 0) {
                messageHolder.timeView.setVisibility(View.VISIBLE);
                messageHolder.timeView.setText(DateUtils.formatDisplayTime(results.get(position).timestamp * 1000));
            } else {
                messageHolder.timeView.setVisibility(View.GONE);
            }
            if (keyword != null) {
                if (mode == 1) {
                    messageHolder.titleView.setText(title);
                    if (results.get(position).matchType == 1) {
                        // Highlight color comes from the c4 color resource.
                        SpannableString subString = highlightText(messageHolder.subTitleView.getResources().getColor(R.color.c4), subTitle, keyword);
                        messageHolder.subTitleView.setText(subString);
                    } else {
                        messageHolder.subTitleView.setText(subTitle);
                    }
                } else {
                    // Non-1 modes color every keyword match in pure blue in both the title and the
                    // subtitle.
                    SpannableString titleString = highlightText(Color.rgb(0, 0, 255), title, keyword);
                    messageHolder.titleView.setText(titleString);
                    SpannableString subString = highlightText(Color.rgb(0, 0, 255), subTitle, keyword);
                    messageHolder.subTitleView.setText(subString);
                }
            } else {
                messageHolder.titleView.setText(title);
                messageHolder.subTitleView.setText(subTitle);
            }
            // The position is captured at bind time and handed unchanged to the listener.
            messageHolder.itemLayout.setOnClickListener(v -> clickListener.onClick(v, position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View viewItem = LayoutInflater.from(context).inflate(R.layout.item_contact_search, parent, false);
        return new ContactSearchHolder(viewItem);
    }

    /**
     * Caches the avatar, title, subtitle, time and clickable container views from
     * item_contact_search.
     */
    public static class ContactSearchHolder extends RecyclerView.ViewHolder {
        public ImageView avatarView;
        public TextView titleView;
        public TextView subTitleView;
        public TextView timeView;
        public View itemLayout;

        public ContactSearchHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.ll_item);
            avatarView = itemView.findViewById(R.id.ivAvatar);
            titleView = itemView.findViewById(R.id.conversation_title);
            subTitleView = itemView.findViewById(R.id.conversation_sub_title);
            timeView = itemView.findViewById(R.id.tv_time);
        }
    }

    public interface OnContactClickListener {
        void onClick(View v, int position);
    }

    /**
     * A null list clears the previously held list in place before dropping it, which also empties
     * that list for anyone else holding it, and sets count to 0. A non-null list is kept by
     * reference. The mode is stored in both cases, followed by a full refresh.
     */
    public void setResults(List<SearchMsgParams> messages, int mode) {
        if (messages == null) {
            if (this.results != null) {
                this.results.clear();
                this.results = null;
            }
            this.count = 0;
        } else {
            this.results = messages;
            this.count = messages.size();
        }
        this.mode = mode;
        notifyDataSetChanged();
    }


    /**
     * Null or empty text gives an empty spannable. The keyword is quoted, so regex characters
     * match literally, and matching ignores case. Each non-overlapping match gets its own color
     * span; for example, "Hello hello" with keyword "LL" is colored at 2–4 and 8–10. Callers in
     * this class only pass a non-null keyword.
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
