/*
 * Handles clicks on a user group: the chat's type, id, name, group_user_status and is_private go
 * to CommonUtils.buildGroupChat, launched with the stored HomeRecommendUserGroupView's context.
 */
package app.home.click;

import android.view.View;

import com.ralnorio.shengchat.component.widget.custom.HomeRecommendUserGroupView;
import com.ralnorio.shengchat.network.modle.bean.home.BeanHomeGroupChat;

import app.common.util.CommonUtils;

public class UserGroupClickListener implements View.OnClickListener{

    public final HomeRecommendUserGroupView view;
    public final BeanHomeGroupChat chat;

    public UserGroupClickListener(HomeRecommendUserGroupView view, BeanHomeGroupChat chat) {
        this.view = view;
        this.chat = chat;
    }

    @Override
    public void onClick(View v) {
        CommonUtils.buildGroupChat(view.getContext(), chat.getType(), chat.getId(), chat.getName(), chat.getGroup_user_status(), chat.getIs_private());
    }
}
