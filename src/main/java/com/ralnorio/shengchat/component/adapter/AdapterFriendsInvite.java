/*
 * Shows a list of BeanFriendsInvite follow and friendship events in a RecyclerView, built on
 * BaseRvAdapter, which supplies mContext and the mItems list. onCreateViewHolder inflates
 * layout_item_friends_invite into a ViewHolder, and the ViewHolder's constructor binds its views
 * through ButterKnife. onBindViewHolder then fills in the avatar, a sentence that depends on the
 * event type, the time and a source label. It also attaches listener objects for avatar clicks and
 * long presses on the row. Each ViewHolder exposes its owning adapter through its adapter field.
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
import com.ralnorio.shengchat.network.modle.bean.user.BeanFriendsInvite;
import com.sdk.work.adapter.BaseRvAdapter;

import app.adapter.click.FriendsInviteLongClickListener;
import app.adapter.click.FriendsInviteUserClickListener;
import app.common.util.CommonUtils;
import com.lxj.xpopup.XPopup;

public class AdapterFriendsInvite extends BaseRvAdapter<BeanFriendsInvite> {

    public AdapterFriendsInvite(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_item_friends_invite, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // Only holders built by onCreateViewHolder are filled; a holder of any other type is left
        // untouched.
        if (viewHolder instanceof ViewHolder) {
            final ViewHolder holder = (ViewHolder) viewHolder;

            // The item's user, type and source must be non-null, because methods are called on
            // them directly with no check.
            final BeanFriendsInvite beanFriendsInvite = mItems.get(position);
            //头像
            CommonUtils.loadAvatar(holder.ivAvatar, beanFriendsInvite.getUser().getAvatar());
            //姓名
            if(beanFriendsInvite.getType().equals("one")){
                // Type "one" reads "<name> followed you", "two" reads "you followed <name>", and
                // "three" and "four" are the two word orders of "became friends". Any other type
                // sets no text, so tvName keeps whatever it held before.
                holder.tvName.setText(beanFriendsInvite.getUser().getDisplay_name() + "关注了你");
            }
            else if(beanFriendsInvite.getType().equals("two")){
                holder.tvName.setText("你关注了" + beanFriendsInvite.getUser().getDisplay_name());
            }
            else if(beanFriendsInvite.getType().equals("three")){
                holder.tvName.setText(beanFriendsInvite.getUser().getDisplay_name() + "和你成为了好友");
            }
            else if(beanFriendsInvite.getType().equals("four")){
                holder.tvName.setText("你和" + beanFriendsInvite.getUser().getDisplay_name() + "成为了好友");
            }
            //时间
            holder.tvTime.setText(beanFriendsInvite.getCreated_at());
            //来源
            if(beanFriendsInvite.getSource().equals("dynamic")){
                // Source "dynamic" shows the label 动态 and "chat" shows 聊天. Every other source
                // hides tvFrom with GONE, which also removes the space it takes in the layout.
                holder.tvFrom.setVisibility(View.VISIBLE);
                holder.tvFrom.setText("动态");
            }
            else if(beanFriendsInvite.getSource().equals("chat")){
                holder.tvFrom.setVisibility(View.VISIBLE);
                holder.tvFrom.setText("聊天");
            }
            else{
                holder.tvFrom.setVisibility(View.GONE);
            }
            //点击
            holder.ivAvatar.setOnClickListener(new FriendsInviteUserClickListener(holder, beanFriendsInvite));
            //长按
            final XPopup.Builder builder = new XPopup.Builder(mContext);
            // A new XPopup builder is created on every bind, attached to itemRoot through
            // watchView, and handed to the long-click listener. The listener replaces the one from
            // this holder's previous bind.
            builder.watchView(holder.itemRoot);
            // position is captured at bind time, so the listener sees the index this row had when
            // it was last bound.
            holder.itemRoot.setOnLongClickListener(new FriendsInviteLongClickListener(holder, beanFriendsInvite, position, builder));
        }
    }

    /**
     * Declared as an inner (non-static) class so that the adapter field can refer to the enclosing
     * AdapterFriendsInvite instance.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final AdapterFriendsInvite adapter = AdapterFriendsInvite.this;
        @BindView(R.id.iv_avatar)
        public ImageView ivAvatar;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_from)
        public TextView tvFrom;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.item_root)
        public View itemRoot;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife fills the @BindView fields once, when the holder is created;
            // onBindViewHolder only reads them.
            ButterKnife.bind(this, view);
        }
    }
}
