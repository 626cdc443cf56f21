/*
 * Click listener for a searched group chat. It opens the chat directly when the search result
 * marks the user with isUser 1. Otherwise it fetches the group info from GroupApi and lets
 * GroupJoinObserver choose between chat and join.
 */
package app.search.items;

import android.content.Context;
import android.view.View;

import com.ralnorio.shengchat.component.adapter.search_v3.AdapterSearchGroupChat;
import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupShareInfo;
import com.ralnorio.shengchat.network.modle.bean.search_v3.BeanSearchGroups;
import com.sdk.work.listener.NoDoubleClickListener;

import app.common.util.CommonUtils;
import app.network.NetworkClient;
import app.network.api.GroupApi;

public class SearchGroupChatClick extends NoDoubleClickListener {

    public final AdapterSearchGroupChat.ViewHolder holder;
    public final BeanSearchGroups group;

    public SearchGroupChatClick(AdapterSearchGroupChat.ViewHolder holder, BeanSearchGroups group) {
        this.holder = holder;
        this.group = group;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // Only the exact value 1 takes this branch; the name is passed through
        // CommonUtils.removeEmTags before it is shown as the chat title.
        if (group.getIsUser() == 1) {
            CommonUtils.openGroupChat(
                    holder.itemView.getContext(),
                    group.getId(),
                    CommonUtils.removeEmTags(group.getName())
            );
        } else {
            // The bean only carries the group id, which is read straight back as the request
            // argument.
            BeanGroupShareInfo.InfoBean shareIntent = new BeanGroupShareInfo.InfoBean();
            shareIntent.setId(group.getId());
            Context context = holder.itemView.getContext();
            // The context is captured now and handed to GroupJoinObserver, which decides from the
            // fetched is_user value rather than from the search result.
            NetworkClient.subscribeOnMain(NetworkClient.createService(GroupApi.class).getGroupInfo(shareIntent.getId()), new GroupJoinObserver(context));
        }
    }
}
