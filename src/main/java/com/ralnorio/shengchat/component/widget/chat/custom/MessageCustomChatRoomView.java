/*
 * Renders a shared group or chat-room card, and through bindProfile also a shared personal-profile
 * card in the same layout. The constructor inflates the layout, caches its views and wires a
 * wrapping flex layout to the label adapter. bind fills the name, count, cover, labels and sharer
 * line, and a tap triggers a group-info request whose result goes to a GroupInfoObserver holding
 * this view. setEnable must precede bind, because bind reads the flag only while it runs.
 */
package com.ralnorio.shengchat.component.widget.chat.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.adapter.search_v2.AdapterSearchChatRoomsLables;
import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupShareInfo;
import com.sdk.work.listener.NoDoubleClickListener;
import com.sdk.work.utils.GlideUtils;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import app.callbacks.UserSessionManager;
import app.chat.group.observer.GroupInfoObserver;
import app.network.NetworkClient;
import app.network.api.GroupApi;

import java.util.ArrayList;

public class MessageCustomChatRoomView extends RelativeLayout {

    public TextView shareTitleView;
    public TextView nameView;
    public ImageView coverView;
    public RecyclerView labelList;
    public AdapterSearchChatRoomsLables labelAdapter;
    public TextView topicView;

    public boolean enabled = true;

    public MessageCustomChatRoomView(Context context) {
        this(context, null);
    }

    public MessageCustomChatRoomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageCustomChatRoomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_message_custom_chat_room, this);
        topicView = findViewById(R.id.tv_chat_room_topic);
        labelList = findViewById(R.id.rlv_lable);
        nameView = findViewById(R.id.tv_chat_room_name);
        coverView = findViewById(R.id.iv_chat_room_cover);
        shareTitleView = findViewById(R.id.tv_title_share);

        // flex layout settings of the label list
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        // In the flexbox library's constants, 1 is wrap, so labels flow onto new lines, and 0 is
        // flex-start, so each line is packed to the start edge.
        flexboxLayoutManager.setFlexWrap(1);
        flexboxLayoutManager.setJustifyContent(0);
        labelList.setLayoutManager(flexboxLayoutManager);
        // The adapter starts with an empty list, and bind later replaces its contents with the
        // shared item's tags.
        labelAdapter = new AdapterSearchChatRoomsLables(getContext(), new ArrayList<>());
        labelList.setAdapter(labelAdapter);
        // Passing false keeps layout passes active, so the list re-lays itself out when the
        // adapter content changes.
        labelList.suppressLayout(false);
    }

    public void bind(BeanGroupShareInfo.InfoBean infoBean, BeanGroupShareInfo.UserInfo userInfo) {
        if (infoBean != null) {
            if (infoBean.getTitle() != null) {
                // The member count is appended in parentheses, e.g. title "Foo" with num 12 shows
                // "Foo(12)". The count is shown only when a title exists.
                String count = "(" + infoBean.getNum() + ")";
                String title = infoBean.getTitle() + count;
                nameView.setText(title);
            }

            // The cover source is picked in order: image URL, then avatar URL, then the bundled
            // default drawable. Every branch rounds corners by 23 dp converted to pixels.
            if (!TextUtils.isEmpty(infoBean.getImage())) {
                GlideUtils.loadImageRadius(coverView, infoBean.getImage(), ScreenUtil.dip2px(23), R.drawable.icon_group_face_default);
            } else if (!TextUtils.isEmpty(infoBean.getAvatar())) {
                GlideUtils.loadImageRadius(coverView, infoBean.getAvatar(), ScreenUtil.dip2px(23), R.drawable.icon_group_face_default);
            } else {
                GlideUtils.loadImageRadius(coverView, R.drawable.icon_group_face_default, ScreenUtil.dip2px(23));
            }

            // A null tag list keeps the labels from the previous bind, while a non-null list
            // replaces them entirely.
            if (infoBean.getTags() != null) {
                labelAdapter.clearOldToAddNew(infoBean.getTags());
            }
            // The listener calls getGroupInfo instead of navigating directly. It is attached only
            // for a non-null id while the card is enabled.
            if (infoBean.getId() != null && enabled) {
                setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View view) {
                        getGroupInfo(infoBean);
                    }
                });
            }
        }

        if (userInfo != null) {
            String userId = userInfo.getId();
            String userName = userInfo.getDisplay_name();
            // the current user is shown as "me"
            if (TextUtils.equals(userId, UserSessionManager.getInstance().getUserId())) {
                userName = "我";
            }
            // The sharer label is followed by a fixed group-share phrase.
            shareTitleView.setText(userName.concat("分享给你一个群"));
        }

    }


    /**
     * Reuses the chat-room views for a profile share: shareTitleView gets the display name plus a
     * fixed profile phrase, and nameView gets the like count wrapped in fixed text. It reads no
     * userInfo and attaches no click handler, so infoBean must be non-null.
     */
    public void bindProfile(BeanGroupShareInfo.InfoBean infoBean) {
        String name = infoBean.getDisplay_name().concat("【聊生】的个人主页");
        String likeNum = "获得" + infoBean.getLike_number() + "赞同";
        if (!TextUtils.isEmpty(infoBean.getAvatar())) {
            GlideUtils.loadImageRadius(coverView, infoBean.getAvatar(), ScreenUtil.dip2px(23), R.drawable.icon_group_face_default);
        } else {
            GlideUtils.loadImageRadius(coverView, R.drawable.icon_group_face_default, ScreenUtil.dip2px(23));
        }
        shareTitleView.setText(name);
        nameView.setText(likeNum);
    }

    public void setEnable(boolean enable) {
        this.enabled = enable;
    }


    /**
     * Builds a GroupApi service, requests the group by the shared id and subscribes on the main
     * thread. The response is handed to a GroupInfoObserver constructed with this view.
     */
    private void getGroupInfo(BeanGroupShareInfo.InfoBean infoBean) {
        NetworkClient.subscribeOnMain(NetworkClient.createService(GroupApi.class).getGroupInfo(infoBean.getId()),new GroupInfoObserver(this));
    }
}
