/*
 * Handles a tap on a station's group button. A logged-out user is sent to the login screen.
 * Otherwise the station's group info is requested and passed through NetworkClient.subscribeOnMain
 * to GroupInfoObserver, which opens either the group chat or the join page.
 */
package app.listener.transfer;

import android.content.Context;
import android.view.View;

import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.login.LoginActivityV3;
import com.ralnorio.shengchat.component.adapter.transfer.AdapterTransferStation;
import com.ralnorio.shengchat.network.modle.bean.transfer.BeanTransferStation;

import app.network.NetworkClient;
import app.network.api.GroupApi;

public class StationJoinGroupListener implements View.OnClickListener {
    public final AdapterTransferStation.ViewHolder viewHolder;
    public final BeanTransferStation station;

    public StationJoinGroupListener(AdapterTransferStation.ViewHolder viewHolder, BeanTransferStation station) {
        this.viewHolder = viewHolder;
        this.station = station;
    }

    @Override
    public void onClick(View v) {
        // The login check comes first, so a logged-out user triggers no request.
        if (!App.instance.isLoggedIn()) {
            LoginActivityV3.start(viewHolder.adapter.mContext);
            return;
        }
        // The station must carry a group object. Its id is read at tap time, not when the listener
        // is built.
        String groupId = station.getGroup().getId();
        // Load the group info, then open the chat or the join page
        NetworkClient.subscribeOnMain(NetworkClient.createService(GroupApi.class).getGroupInfo(groupId), new GroupInfoObserver(viewHolder));
    }
}
