/*
 * Opens a group chat for the clicked recommended group by passing its type, id, name,
 * group_user_status and is_private to CommonUtils.buildGroupChat. It uses the stored view's
 * context; the clicked view is not used.
 */
package app.home.click;

import android.view.View;

import com.ralnorio.shengchat.component.widget.custom.HomeRecommendCommunityGroupView;
import com.ralnorio.shengchat.network.modle.bean.home.BeanHomeGroupChat;

import app.common.util.CommonUtils;

public class RecommendGroupClickListener implements View.OnClickListener{

    public final HomeRecommendCommunityGroupView view;
    public final BeanHomeGroupChat chat;

    public RecommendGroupClickListener(HomeRecommendCommunityGroupView view, BeanHomeGroupChat chat) {
        this.view = view;
        this.chat = chat;
    }

    @Override
    public void onClick(View v) {
        CommonUtils.buildGroupChat(view.getContext(), chat.getType(), chat.getId(), chat.getName(), chat.getGroup_user_status(), chat.getIs_private());
    }
}
