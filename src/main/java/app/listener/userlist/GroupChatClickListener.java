/*
 * Handles taps on a group row. If the group is flagged as one the user belongs to, the group chat
 * opens at once. Otherwise the group's details are requested and GroupInfoObserver decides what to
 * open.
 */
package app.listener.userlist;

import android.content.Context;
import android.view.View;

import com.ralnorio.shengchat.component.adapter.userv2.AdapterPersonalGroupChat;
import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupShareInfo;
import com.ralnorio.shengchat.network.modle.bean.search_v3.BeanSearchGroups;
import com.sdk.work.listener.NoDoubleClickListener;

import app.common.util.CommonUtils;
import app.network.NetworkClient;
import app.network.api.GroupApi;

public class GroupChatClickListener extends NoDoubleClickListener {
    public final AdapterPersonalGroupChat.ViewHolder viewHolder;
    public final BeanSearchGroups groups;

    public GroupChatClickListener(AdapterPersonalGroupChat.ViewHolder viewHolder, BeanSearchGroups groups) {
        this.viewHolder =viewHolder;
        this.groups = groups;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // An is-user flag of 1 opens the chat directly, with the name passed through removeEmTags.
        if (groups.getIsUser() == 1) {
            CommonUtils.openGroupChat(viewHolder.itemView.getContext(), groups.getId(), CommonUtils.removeEmTags(groups.getName()));
        } else {
            // This bean serves only to carry the group id into the info request.
            final BeanGroupShareInfo.InfoBean infoBean = new BeanGroupShareInfo.InfoBean();
            infoBean.setId(groups.getId());
            final Context context=viewHolder.itemView.getContext();
            // The response is handled on the main thread, so the observer can start activities.
            NetworkClient.subscribeOnMain(NetworkClient.createService(GroupApi.class).getGroupInfo(infoBean.getId()), new GroupInfoObserver(context));
        }
    }
}
