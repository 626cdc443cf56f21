/*
 * Shows the user's contacts in a ContactRecyclerView with a search box, and opens a chat when a
 * contact is tapped. The fragment has no presenter: loadData returns null, and the list is filled
 * by calling refreshData on the view itself. The empty-list and empty-search listeners and the
 * search watcher are each given this fragment, and showEmptyView and hideEmptyView toggle the
 * empty panel.
 */
package com.ralnorio.shengchat.component.fragment.message;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.chat.ChatTencentActivity;
import com.ralnorio.shengchat.component.widget.chat.ContactRecyclerView;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;

import app.base.fragment.BaseListDataFragment;
import app.message.listener.ContactEmptyFriendsListener;
import app.message.listener.ContactEmptySearchListener;
import app.message.listener.MessageFriendsSearchWatcher;

public class MessageFriendsFragment extends BaseListDataFragment {

    @BindView(R.id.et_search)
    public EditText mEtSearch;
    @BindView(R.id.rlv_user)
    public ContactRecyclerView mRlvUser;
    @BindView(R.id.tv_empty_text_message)
    public TextView mTvEmptyTextMessage;
    @BindView(R.id.iv_empty_image_message)
    public ImageView mIvEmptyImageMessage;
    @BindView(R.id.ll_empty_content)
    public RelativeLayout mLlEmptyContent;
    @BindView(R.id.fl_content)
    public LinearLayout mFlContent;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_message_friends;
    }

    @Override
    public int getPlaceholderMargin() {
        return R.id.fl_content;
    }

    @Override
    public Object loadData() {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRlvUser.refreshData("type_share_friends");
        mRlvUser.setOnDataEmptyListener(new ContactEmptyFriendsListener(this));
        mRlvUser.setOnDataSearchEmptyListener(new ContactEmptySearchListener(this));
        mRlvUser.setOnItemClickListener(this::onContactClick);

        // 监听搜索框输入
        mEtSearch.addTextChangedListener(new MessageFriendsSearchWatcher(this));
    }

    /**
     * Builds a ChatInfo from the tapped item: type 2 for a group and 1 otherwise, with the item's
     * id, and its nickname as the chat name. It then starts the chat screen with this fragment's
     * context.
     */
    public final void onContactClick(ContactItemBean item) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(item.isGroup() ? 2 : 1);
        chatInfo.setId(item.getId());
        chatInfo.setChatName(item.getNickname());
        ChatTencentActivity.start(this.getContext(), chatInfo);
    }

    /**
     * The null checks let this run after unbind has cleared the view fields. A drawableRes of 0 or
     * less, or null text, leaves that part unchanged.
     */
    public void showEmptyView(final int drawableRes, final String text) {
        if (drawableRes > 0 && this.mIvEmptyImageMessage != null) {
            this.mIvEmptyImageMessage.setImageResource(drawableRes);
        }
        if (this.mTvEmptyTextMessage != null && text != null) {
            this.mTvEmptyTextMessage.setText(text);
        }
        if (this.mLlEmptyContent != null) {
            this.mLlEmptyContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only hides the panel; the image and text set by showEmptyView stay for its next showing.
     */
    public void hideEmptyView() {
        if (this.mLlEmptyContent != null) {
            this.mLlEmptyContent.setVisibility(View.GONE);
        }
    }

}
