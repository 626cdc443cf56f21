/*
 * Click listener for a user in the search results that keeps the row's holder and user bean and
 * opens PersonalPageActivity for that user's id.
 */
package app.search.clicks;

import android.view.View;

import com.ralnorio.shengchat.component.activity.mine.PersonalPageActivity;
import com.ralnorio.shengchat.component.adapter.search_v2.AdapterSearchFindUsers;
import com.ralnorio.shengchat.network.modle.bean.search_v2.BeanSearchFindUser;
import com.sdk.work.listener.NoDoubleClickListener;

public class SearchFindUserClick extends NoDoubleClickListener {

    public final BeanSearchFindUser user;
    public final AdapterSearchFindUsers.ViewHolder holder;

    public SearchFindUserClick(AdapterSearchFindUsers.ViewHolder holder, BeanSearchFindUser user) {
        this.holder = holder;
        this.user = user;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // The Context comes from the holder's item view, not from the clicked view v.
        PersonalPageActivity.start(holder.itemView.getContext(), user.getId());
    }
}
