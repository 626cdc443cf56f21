/*
 * Lists group chats with their latest announcement in a RecyclerView, built on BaseRvAdapter,
 * which supplies mContext and mItems. onBindViewHolder fills each ViewHolderIm from a
 * BeanHomeGroupChat: the pinned background, name, notice time, a not-joined label, member count,
 * styled notice text and a spacer on the last row. It then installs click and long-click lambdas.
 * A click opens the chat through CommonUtils.buildGroupChat. A long press shows an
 * OperationConversationPop, whose first action reports the flipped pin state to topListener, a
 * field that callers set directly.
 */
package com.ralnorio.shengchat.component.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lxj.xpopup.core.CenterPopupView;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.widget.popup.OperationConversationPop;
import com.ralnorio.shengchat.network.modle.bean.home.BeanHomeGroupChat;
import com.sdk.work.adapter.BaseRvAdapter;

import app.common.util.CommonUtils;
import app.util.DateUtils;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;

import java.util.List;

public class AdapterGroupNoticeList extends BaseRvAdapter<BeanHomeGroupChat> {

    /**
     * Callback for pin changes. chatId is the group's id and isTop is the requested new state: 1
     * for pinned, 0 for not pinned.
     */
    public interface TopChangeListener {
        void onTopChanged(String chatId, int isTop);
    }

    /**
     * May be null; the popup still opens, but choosing its first action then does nothing.
     */
    public AdapterGroupNoticeList.TopChangeListener topListener;

    /**
     * A static holder with no link to the adapter, so the data and the listener are passed in on
     * each call.
     */
    public static class ViewHolderIm extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_chat_name)
        public TextView mTvChatName;
        @BindView(R.id.tv_chat_member_num)
        public TextView mTvChatMemberNum;
        @BindView(R.id.tv_msg_num)
        public TextView mTvMsgNum;
        @BindView(R.id.tv_last_time)
        public TextView mTvLastTime;
        @BindView(R.id.tv_chat_notice)
        public TextView mTvChatNotice;
        @BindView(R.id.tv_last_item)
        public TextView mTvLastItem;
        @BindView(R.id.tv_unjoined)
        public TextView mTvUnJoined;

        public ViewHolderIm(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Opens the conversation using the item's type, id, name, membership status and privacy
         * flag.
         */
        public void onItemClick(BeanHomeGroupChat beanGroupChat, View view) {
            CommonUtils.buildGroupChat(itemView.getContext(), beanGroupChat.getType(), beanGroupChat.getId(),
                    beanGroupChat.getName(),
                    beanGroupChat.getGroup_user_status(), beanGroupChat.getIs_private());
        }

        public boolean onItemLongClick(BeanHomeGroupChat beanGroupChat, TopChangeListener topListener, View view) {
            Context context = itemView.getContext();
            PopupInfo config = new PopupInfo();
            // The menu text follows the current pin state: 置顶该聊天 (pin) when is_top is not 1, and
            // 取消置顶 (unpin) when it is 1.
            String topContent = "置顶该聊天";
            if (beanGroupChat.getIs_top() == 1) {
                topContent = "取消置顶";
            }
            OperationConversationPop pop = new OperationConversationPop(context, topContent);
            // The lambda reads getIs_top when it is tapped, not when the popup is built, and sends
            // the opposite value: is_top 1 yields 0, and any other value yields 1. The adapter
            // only reports the change and does not modify its own list.
            pop.setFirstClickListener(() -> {
                if (topListener != null) {
                    // 0是不置顶 1是置顶
                    int isTop = beanGroupChat.getIs_top() == 1 ? 0 : 1;
                    topListener.onTopChanged(beanGroupChat.getId(), isTop);
                }
            });
            itemView.getContext();
            // The popup is destroyed when dismissed and has a dimmed background. It is shown
            // centred if it is a CenterPopupView and from the bottom otherwise.
            config.isDestroyOnDismiss = true;
            config.hasShadowBg = true;
            if ((Object) pop instanceof CenterPopupView) {
                config.popupType = PopupType.Center;
            } else {
                config.popupType = PopupType.Bottom;
            }
            pop.popupInfo = config;
            pop.show();
            // Returning true consumes the long press, so no click fires after it.
            return true;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderIm(LayoutInflater.from(mContext).inflate(R.layout.item_message_notice, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolderIm) {
            ViewHolderIm holderIm = (ViewHolderIm) holder;
            // isLastItem and the listener are captured before the null check. The lambdas below
            // use this local copy, so a later change to topListener reaches a row only after that
            // row is rebound.
            BeanHomeGroupChat data = mItems.get(position);
            boolean isLastItem = position == mItems.size() - 1;
            AdapterGroupNoticeList.TopChangeListener topChangeListener = topListener;

            // A null item returns before any view is touched, so the holder keeps whatever it
            // showed before.
            if (data == null) {
                return;
            }
            // 置顶判断
            int isTop = data.getIs_top();
            // is_top 1 gives the color_f8f8f8 background and any other value gives color_FFFFFF,
            // which sets pinned rows apart.
            if (isTop == 1) {
                holderIm.itemView.setBackgroundColor(holderIm.itemView.getResources()
                        .getColor(R.color.color_f8f8f8));
            } else {
                holderIm.itemView.setBackgroundColor(holderIm.itemView.getResources()
                        .getColor(R.color.color_FFFFFF));
            }

            // 群聊名称
            if (!TextUtils.isEmpty(data.getName())) {
                // The name is written only when non-empty; otherwise the old text stays.
                holderIm.mTvChatName.setText(data.getName());
            }

            // 最新公告时间
            if (!TextUtils.isEmpty(data.getNotice_created_at())) {
                // The notice time is written only when non-empty. It is parsed and then
                // reformatted by DateUtils for display.
                holderIm.mTvLastTime.setText(DateUtils.formatDisplayTime(DateUtils.parseDateTime(data.getNotice_created_at())));
            }

            // 是否加入群聊
            int currentUserStatus = data.getGroup_user_status();
            // When equalsOne accepts the membership status, the tv_unjoined label is hidden;
            // otherwise it is shown.
            if (CommonUtils.equalsOne(currentUserStatus)) {
                holderIm.mTvUnJoined.setVisibility(View.GONE);
            } else {
                holderIm.mTvUnJoined.setVisibility(View.VISIBLE);
            }

            // The member count is shown in parentheses after two spaces, so 12 members becomes "
            // (12)".
            holderIm.mTvChatMemberNum.setText("  (".concat(String.valueOf(data.getUser_number())).concat(")"));

            // 最新公告
            if (!TextUtils.isEmpty(data.getNotice())) {
                // Unread notices (is_read 0) get the prefix "[新]公告：" and read ones get "公告：",
                // followed by the notice text. Spans then colour and bold parts of the prefix
                // only.
                if (data.getIs_read() == 0) {
                    // 未读
                    String notice = "[新]公告：";
                    notice = notice.concat(data.getNotice());
                    int colorNew = Color.parseColor("#FF3B30");
                    int colorWord = Color.parseColor("#54657E");
                    int boldStart = 3;
                    int boldEnd = 5;
                    SpannableStringBuilder ssb = new SpannableStringBuilder(notice);
                    // Offsets count UTF-16 chars of the prefix: 0–3 is "[新]" in colorNew, 3–6 is
                    // "公告：" in colorWord, and 3–5, "公告", is bold. Example: the notice "Meet at 8"
                    // becomes "[新]公告：Meet at 8", with only the first six chars styled.
                    ssb.setSpan(new ForegroundColorSpan(colorNew), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ssb.setSpan(new ForegroundColorSpan(colorWord), 3, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ssb.setSpan(new StyleSpan(Typeface.BOLD), boldStart, boldEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holderIm.mTvChatNotice.setText(ssb);
                } else {
                    // 已读
                    String notice = "公告：";
                    notice = notice.concat(data.getNotice());
                    int colorWord = Color.parseColor("#54657E");
                    int boldStart = 0;
                    int boldEnd = 2;
                    SpannableStringBuilder ssb = new SpannableStringBuilder(notice);
                    // The same styling without the tag: 0–3 covers "公告：" in colorWord, and 0–2,
                    // "公告", is bold.
                    ssb.setSpan(new ForegroundColorSpan(colorWord), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ssb.setSpan(new StyleSpan(Typeface.BOLD), boldStart, boldEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holderIm.mTvChatNotice.setText(ssb);
                }
            } else {
                // With no notice, the row shows 暂无公告 (no announcement yet) as plain text.
                holderIm.mTvChatNotice.setText("暂无公告");
            }

            // 是最后一个展示最后一条间隔
            if (isLastItem) {
                // Only the final row shows the tv_last_item spacer. Other rows hide it with GONE,
                // so a recycled holder does not keep it.
                holderIm.mTvLastItem.setVisibility(View.VISIBLE);
            } else {
                holderIm.mTvLastItem.setVisibility(View.GONE);
            }
            // Both lambdas capture this bind's data and listener. Each bind replaces them, so they
            // match the item from the most recent bind.
            holderIm.itemView.setOnLongClickListener(v -> {
                return holderIm.onItemLongClick(data, topChangeListener, v);
            });
            holderIm.itemView.setOnClickListener(v -> {
                holderIm.onItemClick(data, v);
            });
        }
    }

    /**
     * items goes to the BaseRvAdapter constructor; onBindViewHolder reads rows from mItems.
     */
    public AdapterGroupNoticeList(Context context, List<BeanHomeGroupChat> items) {
        super(context, items);
    }
}
