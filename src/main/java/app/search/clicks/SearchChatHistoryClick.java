/*
 * Click listener for a chat-history search row that answers a click with a fixed toast message.
 */
package app.search.clicks;

import android.view.View;

import com.ralnorio.shengchat.component.adapter.search_v2.AdapterSearchContentChatHistory;
import com.sdk.work.listener.NoDoubleClickListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class SearchChatHistoryClick extends NoDoubleClickListener {

    public SearchChatHistoryClick(AdapterSearchContentChatHistory.ViewHolder holder) {
    }

    @Override
    public void onNoDoubleClick(View v) {
        // Shows the fixed message as a long toast through the chat UI kit's ToastUtil; no row data
        // is read.
        ToastUtil.toastLongMessage("TODO:跳转到「多条：展开页面」||「单条：包含关键字会话页面」");
    }
}
