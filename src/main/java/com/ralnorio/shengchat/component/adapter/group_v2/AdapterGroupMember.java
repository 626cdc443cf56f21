/*
 * Lays out group members as avatar-and-name tiles, optionally followed by an add tile and a remove
 * tile. getItemCount adds one slot for each enabled tile and may cap the total at maxCount;
 * getItemViewType puts the tiles in the last positions, plus before minus, and onCreateViewHolder
 * chooses the layout from that type. Every holder sets its root's side margins on creation through
 * setItemMargins so that five tiles share the screen width. Taps on the icons go to listener
 * classes built from the holder, which exposes this adapter through its adapter field.
 */
package com.ralnorio.shengchat.component.adapter.group_v2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupMembers;
import com.sdk.work.adapter.BaseRvAdapter;
import com.sdk.work.listener.NoDoubleClickListener;
import com.sdk.work.utils.GlideUtils;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import app.adapter.click.ActionCallback;
import app.ui.group.members.GroupMemberMinusListener;
import app.ui.group.members.GroupMemberPlusListener;

import java.util.List;

/**
 * 群成员适配器
 */
public class AdapterGroupMember extends BaseRvAdapter<BeanGroupMembers.UserBean> {

    public ActionCallback listener;
    public boolean limited; //是否限制显示的群成员头像数量
    /**
     * Upper bound on the row count, applied only while limited is true.
     */
    public int maxCount = 10;

    public AdapterGroupMember(Context ctx, List datas) {
        super(ctx, datas);
    }

    /**
     * Each flag that is true adds one trailing tile after the members.
     */
    public boolean showPlus = false;
    public boolean showMinus = false;

    @Override
    public int getItemCount() {
        // Example: 12 members with both tiles and limited gives min(14, 10) = 10 rows. The tiles
        // keep the last two slots, so only 8 members are shown.
        if (limited) {
            int realCount = mItems.size()
                    + (showPlus ? 1 : 0)
                    + (showMinus ? 1 : 0);
            return Math.min(realCount, maxCount);
        } else {
            return mItems.size()
                    + (showPlus ? 1 : 0)
                    + (showMinus ? 1 : 0);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The both-flags checks must come first: with both true and 10 rows, position 9 is minus
        // and position 8 is plus, whereas checking showPlus alone first would turn position 9 into
        // plus.
        if (showPlus && showMinus && position == getItemCount() - 1) {
            return 10003;
        } else if (showPlus && showMinus && position == getItemCount() - 2) {
            return 10002;
        } else if (showPlus && position == getItemCount() - 1) {
            return 10002;
        } else if (showMinus && position == getItemCount() - 1) {
            return 10003;
        } else {
            return 10000;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PlusHolder) {
            PlusHolder plusHolder = (PlusHolder) holder;
            //注册监听
            plusHolder.ivPlus.setOnClickListener(new GroupMemberPlusListener(plusHolder));
            plusHolder.itemView.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {

                }
            });
        } else if (holder instanceof MinusHolder) {
            MinusHolder minusHolder = (MinusHolder) holder;
            //注册监听
            minusHolder.ivMinus.setOnClickListener(new GroupMemberMinusListener(minusHolder));
            holder.itemView.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {

                }
            });
        } else {
            // Member positions always come before the tiles, so position indexes mItems directly;
            // under the cap, members stop before the tile slots, which keeps the index below
            // mItems.size().
            super.onBindViewHolder(holder, position);
            BeanGroupMembers.UserBean bean = mItems.get(position);
            NormalHolder normalHolder = (NormalHolder) holder;
            //加载头像
            if (bean.getAvatar() != null) {
                GlideUtils.loadImageRadius(normalHolder.ivAvatar, bean.getAvatar(), ScreenUtil.dip2px(23));
            } else {
                normalHolder.ivAvatar.setImageDrawable(null);
            }
            //昵称
            if (!TextUtils.isEmpty(bean.getDisplay_name())) {
                normalHolder.tvName.setText(bean.getDisplay_name());
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 10002 and 10003 are the add and remove tiles, matching getItemViewType; anything else is
        // a member tile.
        if (viewType == 10002) {
            return new PlusHolder(mInflater.inflate(R.layout.item_group_chat_info_plus, parent, false));
        } else if (viewType == 10003) {
            return new MinusHolder(mInflater.inflate(R.layout.item_group_chat_info_minus, parent, false));
        } else {
            return new NormalHolder(mInflater.inflate(R.layout.item_group_chat_info_member, parent, false));
        }
    }

    public class NormalHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_avatar)
        public ImageView ivAvatar;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.rl_root)
        public View mRlRoot;

        public NormalHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            setItemMargins(AdapterGroupMember.this, mRlRoot); //设置item左右间距
        }
    }

    public class PlusHolder extends RecyclerView.ViewHolder {
        /**
         * Gives code that holds only this holder, such as the listener set in onBindViewHolder, a
         * route back to the adapter.
         */
        public final AdapterGroupMember adapter = AdapterGroupMember.this;

        @BindView(R.id.iv_plus)
        public ImageView ivPlus;
        @BindView(R.id.rl_root)
        public View mRlRoot;

        public PlusHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            setItemMargins(AdapterGroupMember.this, mRlRoot); //设置item左右间距
        }

    }

    public class MinusHolder extends RecyclerView.ViewHolder {
        /**
         * Gives code that holds only this holder a route back to the adapter.
         */
        public final AdapterGroupMember adapter = AdapterGroupMember.this;

        @BindView(R.id.iv_minus)
        public ImageView ivMinus;
        @BindView(R.id.rl_root)
        public View mRlRoot;

        public MinusHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            setItemMargins(AdapterGroupMember.this, mRlRoot); //设置item左右间距
        }

    }

    /**
     * 设置根布局的左右间距  起到调整item平分一行的效果
     */
    public static void setItemMargins(AdapterGroupMember adapter, View view) {
        // Example: on a 1080px screen at density 3, 43dp is 129px, so the margin is (1080 - 645) /
        // 10 = 43px on each side, and five tiles take 5 × (129 + 86) = 1075px. Integer division
        // rounds the margin down, and a screen narrower than five tiles gives a negative margin.
        int screenWidth = ScreenUtil.getScreenWidth(view.getContext());
        int margin = (screenWidth - ScreenUtil.dip2px(43) * 5) / 10;
        //设置item左右间距
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Layout params without margins are left as they are, so such a root keeps its width from
        // the layout.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
            params.leftMargin = margin;
            params.rightMargin = margin;
            view.setLayoutParams(layoutParams);
        }
    }

}
