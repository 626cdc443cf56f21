/*
 * Click listener for a user in the search results that keeps the row's holder and user bean and
 * opens PersonalPageActivity for that user's id.
 */
package app.search.items;

import android.view.View;

import com.ralnorio.shengchat.component.activity.mine.PersonalPageActivity;
import com.ralnorio.shengchat.component.adapter.search_v3.AdapterSearchUser;
import com.ralnorio.shengchat.network.modle.bean.search_v3.BeanSearchUser;
import com.sdk.work.listener.NoDoubleClickListener;

public class SearchUserClick extends NoDoubleClickListener {

    public final BeanSearchUser user;
    public final AdapterSearchUser.ViewHolder holder;

    public SearchUserClick(AdapterSearchUser.ViewHolder holder, BeanSearchUser user) {
        this.holder = holder;
        this.user = user;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // The Context comes from the holder's item view, not from the clicked view v.
        PersonalPageActivity.start(holder.itemView.getContext(), user.getId());
    }
}
