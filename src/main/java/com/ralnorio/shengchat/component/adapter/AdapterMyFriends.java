/*
 * Lists friends as RecyclerView rows showing an avatar, a name and a follow status.
 * onBindViewHolder fills each row from the BeanFriendsList at that position. It attaches separate
 * listeners for an avatar tap, a status tap and a long press on the row root. The long press
 * listener also receives the row position and an XPopup builder anchored to the row.
 * AdapterMyFriendsGroup creates this adapter as the inner list of each friend section.
 */
package com.ralnorio.shengchat.component.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.widget.popup.ChangeFriendsRemarkPop;
import com.ralnorio.shengchat.network.modle.bean.im.BeanFriendsList;
import com.sdk.work.adapter.BaseRvAdapter;

import app.common.util.CommonUtils;
import com.lxj.xpopup.XPopup;
import app.adapter.click.FriendAvatarClickListener;
import app.adapter.click.FriendStatusClickListener;
import app.adapter.click.FriendRemarkLongClickListener;

public class AdapterMyFriends extends BaseRvAdapter<BeanFriendsList> implements ChangeFriendsRemarkPop.ActionClickListener {
    public AdapterMyFriends(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_item_fans_and_follow, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Lets code that receives only the holder reach the enclosing adapter.
         */
        public final AdapterMyFriends adapter = AdapterMyFriends.this;
        @BindView(R.id.iv_avatar)
        public ImageView ivAvatar;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_status)
        public TextView tvStatus;
        @BindView(R.id.item_root)
        public View itemRoot;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder item = (ViewHolder) holder;
            BeanFriendsList bean = mItems.get(position);
            CommonUtils.loadAvatar(item.ivAvatar, bean.getAvatar_url());
            // A non-empty remark takes priority over the display name. For example, remark "Bob"
            // shows "Bob", and an empty remark shows the display name. The remark must not be null
            // here, or isEmpty throws.
            if(bean.getRemark().isEmpty()){
                item.tvName.setText(bean.getDisplay_name());
            }else {
                item.tvName.setText(bean.getRemark());

            }
            // The follow flag is turned into a status label by the shared helper.
            item.tvStatus.setText(CommonUtils.getFollowStatusText(bean.getIs_follow()));
            // The listeners are rebuilt on each bind so that recycled rows act on the bean at
            // their current position.
            FriendAvatarClickListener avatarClickListener = new FriendAvatarClickListener(item, bean);
            item.ivAvatar.setOnClickListener(avatarClickListener);
            FriendStatusClickListener statusClickListener = new FriendStatusClickListener(item, bean);
            item.tvStatus.setOnClickListener(statusClickListener);

            // 长按弹窗以条目根视图为锚点
            XPopup.Builder popupBuild = new XPopup.Builder(mContext);
            View itemRoot = item.itemRoot;
            popupBuild.watchView(itemRoot);

            // The listener gets the position along with the prepared popup builder, so the popup
            // it opens is tied to this row.
            FriendRemarkLongClickListener remarkLongClickListener = new FriendRemarkLongClickListener(item, bean, position, popupBuild);
            item.itemRoot.setOnLongClickListener(remarkLongClickListener);
        }
    }
}
