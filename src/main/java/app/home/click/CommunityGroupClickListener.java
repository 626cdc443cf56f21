/*
 * Opens the site details screen for the clicked community group, passing the group's village code
 * and the fixed string community_hall. It launches from the stored view's context rather than the
 * clicked view.
 */
package app.home.click;

import android.view.View;

import com.ralnorio.shengchat.component.activity.site.SiteDetailsActivity;
import com.ralnorio.shengchat.component.widget.custom.HomeRecommendCommunityGroupView;
import com.ralnorio.shengchat.network.modle.bean.home.BeanHomeGroupChat;

public class CommunityGroupClickListener implements View.OnClickListener{

    public final HomeRecommendCommunityGroupView view;
    public final BeanHomeGroupChat chat;

    public CommunityGroupClickListener(HomeRecommendCommunityGroupView view, BeanHomeGroupChat chat) {
        this.view = view;
        this.chat = chat;
    }

    @Override
    public void onClick(View v) {
        SiteDetailsActivity.launch(view.getContext(), chat.getVillage_code(), "community_hall");
    }
}
