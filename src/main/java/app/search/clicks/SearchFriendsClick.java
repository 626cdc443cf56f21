/*
 * Click listener for a friend search row that answers a click with a fixed toast message.
 */
package app.search.clicks;

import android.view.View;

import com.ralnorio.shengchat.component.adapter.search_v2.AdapterSearchContentFriends;
import com.sdk.work.listener.NoDoubleClickListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class SearchFriendsClick extends NoDoubleClickListener {

    public SearchFriendsClick(AdapterSearchContentFriends.ViewHolder holder) {
    }

    @Override
    public void onNoDoubleClick(View v) {
        // Shows the fixed message as a long toast through ToastUtil; no row data is read.
        ToastUtil.toastLongMessage("TODO:跳转到私聊页面");
    }
}
