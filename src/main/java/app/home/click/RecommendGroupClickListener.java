package app.home.click;

import android.view.View;

import com.ralnorio.shengchat.component.widget.custom.HomeRecommendCommunityGroupView;
import com.ralnorio.shengchat.network.modle.bean.home.BeanHomeGroupChat;

/**
 * Holds the card view and the chat item it was built for. Both are fixed at construction.
 */
public class RecommendGroupClickListener implements View.OnClickListener{

    public final HomeRecommendCommunityGroupView view;
    public final BeanHomeGroupChat chat;

    public RecommendGroupClickListener(HomeRecommendCommunityGroupView view, BeanHomeGroupChat chat) {
        this.view = view;
        this.chat = chat;
    }

    @Override
    public void onClick(View v) {
        view.getContext();
    }
}
