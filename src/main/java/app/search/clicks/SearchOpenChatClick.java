/*
 * Click listener for a conversation row in the open-chat search results that answers a click with
 * a fixed toast message.
 */
package app.search.clicks;

import android.view.View;

import com.ralnorio.shengchat.component.adapter.search_v2.AdapterSearchContentOpenChatHistory;
import com.sdk.work.listener.NoDoubleClickListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class SearchOpenChatClick extends NoDoubleClickListener {

    public SearchOpenChatClick(AdapterSearchContentOpenChatHistory.ConversationInfoViewHolder holder) {
    }

    @Override
    public void onNoDoubleClick(View v) {
        // Shows the fixed message as a long toast through ToastUtil; nothing is navigated to.
        ToastUtil.toastLongMessage("TODO:跳转到「会话页面」");
    }
}
