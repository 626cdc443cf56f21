/*
 * Lists broadcasts in a RecyclerView. Each row has an avatar, title, time, view count, a hot
 * marker, a share or more icon, and an action panel with delete, share and repeat rows. In
 * personal mode, tapping the icon reports the position to the BroadcastActionListener and sets
 * shareClicked. A later bind of the row at focusedPosition then toggles the panel through the
 * shared lastPosition and isExpanded fields. Delete and icon taps go to the listener. The share
 * row opens a share popup, and the repeat row starts PublishBroadcastActivity for the item.
 */
package com.ralnorio.shengchat.component.adapter.userv2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.broadcast.PublishBroadcastActivity;
import com.ralnorio.shengchat.network.modle.bean.home.BeanBroadcast;
import com.sdk.work.adapter.BaseRvAdapter;
import com.sdk.work.utils.GlideUtils;

import app.callbacks.UserSessionManager;
import app.common.util.CommonUtils;
import app.listener.userlist.BroadcastTransferClickListener;

import java.util.List;

public class AdapterPersonalBrocast extends BaseRvAdapter<BeanBroadcast> {

    /**
     * Receives delete and share-icon taps. It is called without a null check, so it must be
     * assigned before any row is tapped.
     */
    public BroadcastActionListener listener;
    /**
     * The row whose action panel may be shown. This class never writes it, so it stays 0 unless it
     * is assigned from outside.
     */
    public int focusedPosition = 0;
    /**
     * True while the panel at lastPosition is open. It flips on each personal-mode bind of the
     * focused row once shareClicked is set.
     */
    public boolean isExpanded = false;
    /**
     * Set by a share-icon tap and never reset here. Until it is set, binding leaves every panel at
     * the visibility it already had.
     */
    public boolean shareClicked = false;
    /**
     * Position whose panel was last opened. When a different row becomes focused, isExpanded is
     * reset so that row's panel opens instead of closing.
     */
    public int lastPosition = 0;
    /**
     * Set per adapter at construction, so each instance keeps its own mode.
     */
    public boolean isPersonal;

    public AdapterPersonalBrocast(Context context, boolean isPersonal) {
        super(context);
        this.isPersonal = isPersonal;

    }

    @Override
    public int getItemCount() {
        // Reads mItems.size() directly, so mItems must not be null.
        return mItems.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint({"RecyclerView"}) int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof ViewHolder) {
            ViewHolder mHolder = (ViewHolder) holder;
            BeanBroadcast poster = mItems.get(position);
            GlideUtils.loadAvatar(poster.getUser().getAvatar(), mHolder.mIvIcon);
            mHolder.mTvTitle.setText(TextUtils.isEmpty(poster.getTitle()) ? "" : poster.getTitle());
            mHolder.mTvTime.setText((!TextUtils.isEmpty(poster.getCreated_at()) ? poster.getCreated_at() : ""));
            mHolder.mTvViewNum.setText(CommonUtils.formatViewCount(poster.getView_count()));
            // The hot-based visibility set here is overwritten by the view-count check just below.
            // The final state depends only on getView_count(): 999 hides the marker and 1000 shows
            // it.
            mHolder.mIvHot.setVisibility(CommonUtils.isAtLeastThousand(poster.getHot()) ? View.VISIBLE : View.INVISIBLE);
            if (poster.getView_count() >= 1000) {
                mHolder.mIvHot.setVisibility(View.VISIBLE);
            } else {
                mHolder.mIvHot.setVisibility(View.INVISIBLE);
            }
            // Personal mode shows the load-more drawable, and other modes show the share drawable.
            // Both are set on every bind because rows are recycled between items.
            if (isPersonal) {
                mHolder.mIvIconShare.setImageDrawable(mHolder.itemView.getContext().getDrawable(R.drawable.icon_personal_loadmore));
            } else {
                mHolder.mIvIconShare.setImageDrawable(mHolder.itemView.getContext().getDrawable(R.drawable.icon_share_broadcast_v3));
            }
            // This listener captures the position at bind time, as do the icon, delete, share and
            // repeat listeners below.
            mHolder.itemView.setOnClickListener(new BroadcastTransferClickListener(mHolder,position));
            mHolder.mIvIconShare.setOnClickListener(new com.sdk.work.listener.NoDoubleClickListener() {

                @Override
                public void onNoDoubleClick(View v) {
                    // onShare runs before shareClicked is set. Both happen on a tap, so the panel
                    // toggle below takes effect only on a later bind.
                    listener.onShare(position);
                    shareClicked = true;
                }
            });
            // Toggle the action panel of the focused item; other items keep it hidden
            if (isPersonal) {
                // Worked case with focusedPosition 2: the first bind of row 2 after a tap shows
                // its panel and sets lastPosition to 2 and isExpanded to true. The next bind of
                // row 2 hides the panel. If focusedPosition then becomes 5, lastPosition 2
                // differs, so isExpanded resets and row 5 opens.
                if (shareClicked) {
                    if (position == focusedPosition) {
                        if (lastPosition != position) isExpanded = false;
                        if (!isExpanded) {
                            mHolder.ll_broacst_isone.setVisibility(View.VISIBLE);
                            lastPosition = focusedPosition;
                            isExpanded = true;
                        } else {
                            mHolder.ll_broacst_isone.setVisibility(View.GONE);
                            isExpanded = false;
                        }
                    } else {
                        // Rows that are not focused are hidden on every bind, so at most one panel
                        // is visible once shareClicked is set.
                        mHolder.ll_broacst_isone.setVisibility(View.GONE);
                    }
                }
            }


            mHolder.ll_delete.setOnClickListener(new com.sdk.work.listener.NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // Passes the adapter's own item list together with the position to the
                    // listener.
                    listener.onDelete(position, mItems);
                }
            });

            mHolder.ll_share.setOnClickListener(new com.sdk.work.listener.NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // Compares the broadcast owner's id with the signed-in user's id. Own
                    // broadcasts get the plain share popup; other users' broadcasts get the typed
                    // popup with type 1.
                    if (TextUtils.equals(mItems.get(position).getUser().getId(), UserSessionManager.getInstance().getUserId())) {
                        CommonUtils.showSharePopup(mHolder.ll_share.getContext(), "broadcast", mItems.get(position).getId());
                    } else {
                        CommonUtils.showSharePopupWithType(mHolder.ll_share.getContext(), "broadcast", mItems.get(position).getId(), 1);
                    }
                }
            });

            // The repeat row starts the publish screen through startClearDraft, using the
            // adapter's context and this broadcast's id.
            mHolder.ll_repeat.setOnClickListener(view -> PublishBroadcastActivity.startClearDraft(mContext, mItems.get(position).getId()));

        }
    }

    /**
     * Callbacks for the row actions the adapter does not handle itself: deleting an item and
     * tapping the share icon.
     */
    public interface BroadcastActionListener {
        void onDelete(int itemPosition, List<BeanBroadcast> items);

        void onShare(int itemPosition);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_personal_broadcast, parent, false));
    }

    /**
     * Non-static holder that exposes its adapter through the adapter field. Code that receives
     * only the holder can reach the adapter's list and state through it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final AdapterPersonalBrocast adapter = AdapterPersonalBrocast.this;
        @BindView(R.id.iv_icon)
        public ImageView mIvIcon;
        @BindView(R.id.iv_icon_share)
        public ImageView mIvIconShare;
        @BindView(R.id.tv_title)
        public TextView mTvTitle;
        @BindView(R.id.tv_time)
        public TextView mTvTime;
        @BindView(R.id.iv_hot)
        public ImageView mIvHot;
        @BindView(R.id.tv_view_num)
        public TextView mTvViewNum;

        @BindView(R.id.ll_broacst_isone)
        public RelativeLayout ll_broacst_isone;

        @BindView(R.id.ll_delete)
        public LinearLayout ll_delete;

        @BindView(R.id.ll_share)
        public LinearLayout ll_share;

        @BindView(R.id.ll_repeat)
        public LinearLayout ll_repeat;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
