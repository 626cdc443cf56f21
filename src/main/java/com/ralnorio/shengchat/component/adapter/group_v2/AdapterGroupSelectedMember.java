/*
 * Lists selected group members as avatar items, optionally followed by a plus item and then a
 * minus item. getItemCount adds one slot for each enabled flag, getItemViewType gives the trailing
 * slots TYPE_PLUS and TYPE_DEFAULT, and onCreateViewHolder turns those into PlusHolder and
 * MinusHolder, with every other position a NormalHolder. Because the extra slots come after the
 * members, a NormalHolder at position p reads mItems.get(p). NormalHolder reads containerWidth and
 * selectedCount when it is built, so these need setting before the list first lays out.
 */
package com.ralnorio.shengchat.component.adapter.group_v2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnorio.shengchat.R;
import com.sdk.work.adapter.BaseRvAdapter;
import com.sdk.work.listener.NoDoubleClickListener;
import com.sdk.work.utils.GlideUtils;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import app.adapter.click.ActionCallback;
import app.ui.group.members.GroupSelectedMemberMinusListener;
import app.ui.group.members.GroupSelectedMemberPlusListener;

import java.util.List;

/**
 * 群成员
 * <p>
 * 群组已中成员
 */

public class AdapterGroupSelectedMember extends BaseRvAdapter<ContactItemBean> {
    private static final int TYPE_NORMAL = 10000;
    private static final int TYPE_PLUS = 10002;
    /**
     * TYPE_DEFAULT is the type built as a MinusHolder; the three numbers only need to differ from
     * each other.
     */
    private static final int TYPE_DEFAULT = 10003;
    /**
     * Each flag adds one item at the end; changing it alters getItemCount, so RecyclerView has to
     * be notified afterwards.
     */
    public boolean showPlus = false;
    public boolean showMinus = false;
    public ActionCallback listener;
    /**
     * Width in pixels that the member avatars share, read together with selectedCount only when a
     * NormalHolder is constructed.
     */
    public int containerWidth;
    public int selectedCount;

    @Override
    public int getItemCount() {
        return mItems.size() + (showPlus ? 1 : 0) + (showMinus ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Example: 3 members with both flags on gives 5 items; position 4 is TYPE_DEFAULT (minus),
        // 3 is TYPE_PLUS, and 0 to 2 are TYPE_NORMAL. With only one flag on, its item takes the
        // last position.
        if (showPlus && showMinus && position == getItemCount() - 1) {
            return TYPE_DEFAULT;
        } else if (showPlus && showMinus && position == getItemCount() - 2) {
            return TYPE_PLUS;
        } else if (showPlus && position == getItemCount() - 1) {
            return TYPE_PLUS;
        } else if (showMinus && position == getItemCount() - 1) {
            return TYPE_DEFAULT;
        } else {
            return TYPE_NORMAL;
        }
    }

    public AdapterGroupSelectedMember(Context context, List<ContactItemBean> items) {
        super(context, items);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PlusHolder) {
            PlusHolder plusHolder = (PlusHolder) holder;
            plusHolder.ivPlus.setOnClickListener(new GroupSelectedMemberPlusListener(plusHolder));
            // The row's own onNoDoubleClick body is empty, so the item's action rests on the icon
            // listener that is built with this holder.
            plusHolder.itemView.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {

                }
            });
        } else if (holder instanceof MinusHolder) {
            MinusHolder minusHolder = (MinusHolder) holder;
            minusHolder.ivMinus.setOnClickListener(new GroupSelectedMemberMinusListener(minusHolder));
            minusHolder.itemView.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {

                }
            });
        } else {
            NormalHolder normalHolder = (NormalHolder) holder;
            ContactItemBean data = mItems.get(position);
            // The corner radius is 23dp converted to pixels for the current screen.
            GlideUtils.loadImageRadius(normalHolder.ivAvatar, data.getAvatarurl(), ScreenUtil.dip2px(23.0F));
            if (!TextUtils.isEmpty(data.getNickname())) {
                normalHolder.tvName.setText(data.getNickname());
            }
            normalHolder.tvName.setVisibility(View.GONE);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == TYPE_PLUS) {
            View view = mInflater.inflate(R.layout.item_group_chat_info_plus, parent, false);
            holder = new PlusHolder(view);
        } else if (viewType == TYPE_DEFAULT) {
            View view = mInflater.inflate(R.layout.item_group_chat_info_minus, parent, false);
            holder = new MinusHolder(view);
        } else {
            View view = mInflater.inflate(R.layout.item_group_chat_info_member, parent, false);
            holder = new NormalHolder(view);
        }
        return holder;
    }

    public class NormalHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_avatar)
        public ImageView ivAvatar;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.rl_root)
        public LinearLayout viewRoot;

        public NormalHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The avatar is forced to a 26dp square whatever size the layout gives it, and the
            // same width feeds the margin sum below.
            int itemWidth = ScreenUtil.dip2px(26.0F);
            // 设置大小
            ViewGroup.LayoutParams params = ivAvatar.getLayoutParams();
            params.width = itemWidth;
            params.height = itemWidth;
            ivAvatar.setLayoutParams(params);

            // 计算item右边距
            int margin = selectedCount > 0 ? (containerWidth - selectedCount * itemWidth) / selectedCount : 0;
            // More items than the width fits would make the margin negative, so it is clamped to
            // 0.
            if (margin <= 0) {
                margin = 0;
            }
            // 设置右边距
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            // Inflated with the RecyclerView as parent, the item normally carries
            // RecyclerView.LayoutParams, which extend MarginLayoutParams; other params keep their
            // margins. Because this runs only here, a recycled holder keeps the margin it was
            // built with.
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                marginLayoutParams.leftMargin = 0;
                marginLayoutParams.rightMargin = margin;
                itemView.setLayoutParams(layoutParams);
            }
        }
    }

    public class PlusHolder extends RecyclerView.ViewHolder {
        /**
         * Lets code that holds only this holder reach the enclosing adapter's fields.
         */
        public final AdapterGroupSelectedMember adapter = AdapterGroupSelectedMember.this;

        @BindView(R.id.iv_plus)
        public ImageView ivPlus;

        public PlusHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class MinusHolder extends RecyclerView.ViewHolder {
        public final AdapterGroupSelectedMember adapter = AdapterGroupSelectedMember.this;

        @BindView(R.id.iv_minus)
        public ImageView ivMinus;

        public MinusHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
