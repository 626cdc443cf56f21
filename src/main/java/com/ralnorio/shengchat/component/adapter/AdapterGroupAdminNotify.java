/*
 * Lists group administration notices, requests to join a group or departures from one, in a
 * RecyclerView, using a list the caller supplies. onCreateViewHolder inflates
 * layout_item_group_admin into a CardHold, onBindViewHolder fills it from the notice at that
 * position, and getItemCount reports the list's size. The constructor stores the caller's list
 * reference itself, so the list must be non-null, and changes to it appear when rows are next
 * bound.
 */
package com.ralnorio.shengchat.component.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupAdminNotify;
import com.sdk.work.utils.GlideUtils;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import app.adapter.click.AdminNotifyClickListener;
import app.common.util.CommonUtils;

import java.util.List;

public class AdapterGroupAdminNotify extends RecyclerView.Adapter {
    public Context context;
    public List<BeanGroupAdminNotify> notifies;
    public OnItemClickListener listener;

    public AdapterGroupAdminNotify(Context context, List<BeanGroupAdminNotify> notifies){
        this.context = context;
        this.notifies = notifies;
    }

    public interface OnItemClickListener{
        void onItemClick(BeanGroupAdminNotify notify);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CardHold(LayoutInflater.from(context).inflate(R.layout.layout_item_group_admin, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, so this cast holds. A null notice skips all
        // the setup below, and the row keeps its previous content.
        CardHold hold = (CardHold) holder;
        BeanGroupAdminNotify friendsInvite = notifies.get(position);
        if (friendsInvite!=null){
            // Avatar and nickname are written only when non-empty; otherwise the views keep what
            // they showed before. The avatar is drawn with a 23dp corner radius, converted to
            // pixels.
            if (!TextUtils.isEmpty(friendsInvite.getUser_avatar())) {
                GlideUtils.loadImageRadius(hold.mIvIcon, friendsInvite.getUser_avatar(), ScreenUtil.dip2px(23f));
            }

            if (!TextUtils.isEmpty(friendsInvite.getUser_display_name())){
                hold.mTvNickName.setText(friendsInvite.getUser_display_name());
            }

            String typeMsg;
            // Type "add" is worded as a join request (申请加入). Every other type, null included, is
            // worded as leaving the group (退出群组). The trailing space separates the verb from the
            // group name.
            if (TextUtils.equals("add", friendsInvite.getType())){
                typeMsg = "申请加入 ";
            }else {
                typeMsg = "退出群组 ";
            }
            // getGroup_name must be non-null, because concat throws on null. Example: type "add"
            // with group "Team" gives the text "申请加入 Team". The prefix is also passed to
            // highlightWithColor, together with colour c3.
            String text = typeMsg.concat(friendsInvite.getGroup_name());
            hold.mTvMsg.setText(CommonUtils.highlightWithColor(context.getResources().getColor(R.color.c3), text, typeMsg));

            // The status badge is shown only for a finished join request, meaning status "end" and
            // type "add". Its text is 已拒绝 for result "refuse" and 已同意 for "agree". Any other
            // result shows the badge with whatever text it held before.
            if (TextUtils.equals("end", friendsInvite.getStatus()) && TextUtils.equals("add", friendsInvite.getType())){
                hold.mTvStatus.setVisibility(View.VISIBLE);
                if (TextUtils.equals("refuse", friendsInvite.getResult())){
                    hold.mTvStatus.setText("已拒绝");
                }else if (TextUtils.equals("agree", friendsInvite.getResult())){
                    hold.mTvStatus.setText("已同意");
                }
            }else {
                hold.mTvStatus.setVisibility(View.GONE);
            }
            // Each bind replaces the row's click listener with a new AdminNotifyClickListener that
            // holds this holder and this notice.
            hold.itemView.setOnClickListener(new AdminNotifyClickListener(hold, friendsInvite));
        }
    }

    @Override
    public int getItemCount() {
        return notifies.size();
    }

    /**
     * Declared as an inner class so that the adapter field points at the enclosing
     * AdapterGroupAdminNotify.
     */
    public class CardHold extends RecyclerView.ViewHolder{
        public final AdapterGroupAdminNotify adapter = AdapterGroupAdminNotify.this;
        @BindView(R.id.iv_icon)
        public ImageView mIvIcon;
        @BindView(R.id.tv_nick_name)
        public TextView mTvNickName;
        @BindView(R.id.tv_msg)
        public TextView mTvMsg;
        @BindView(R.id.tv_status)
        public TextView mTvStatus;

        public CardHold(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
