/*
 * Opens a private chat with the station's user through CommonUtils.openC2CChat. If nobody is
 * logged in, the login screen opens instead.
 */
package app.listener.transfer;

import android.content.Context;
import android.view.View;

import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.login.LoginActivityV3;
import com.ralnorio.shengchat.component.adapter.transfer.AdapterTransferStation;
import com.ralnorio.shengchat.network.modle.bean.transfer.BeanTransferStation;

import app.common.util.CommonUtils;

public class StationUserChatListener implements View.OnClickListener {
    public final AdapterTransferStation.ViewHolder viewHolder;
    public final BeanTransferStation station;

    public StationUserChatListener(AdapterTransferStation.ViewHolder viewHolder, BeanTransferStation station) {
        this.viewHolder = viewHolder;
        this.station = station;
    }

    @Override
    public void onClick(View v) {
        // The early return keeps openC2CChat from being called while logged out. This tap ends at
        // the login screen.
        if (!App.instance.isLoggedIn()) {
            LoginActivityV3.start(viewHolder.adapter.mContext);
            return;
        }
        // The station must carry a user. Its id selects the conversation and its display name is
        // passed along.
        CommonUtils.openC2CChat(viewHolder.adapter.mContext, station.getUser().getId(), station.getUser().getDisplay_name());
    }
}
