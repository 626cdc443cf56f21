/*
 * Click listener for a group-chat search row that answers a click with a fixed toast message.
 */
package app.search.clicks;

import android.view.View;

import com.ralnorio.shengchat.component.adapter.search_v2.AdapterSearchContentChatRoom;
import com.sdk.work.listener.NoDoubleClickListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class SearchChatRoomClick extends NoDoubleClickListener {

    public SearchChatRoomClick(AdapterSearchContentChatRoom.ViewHolder holder) {
    }

    @Override
    public void onNoDoubleClick(View v) {
        // Shows the fixed message as a long toast through ToastUtil; nothing is navigated to.
        ToastUtil.toastLongMessage("TODO:跳转到对应群聊页面");
    }

}
