/* Stand-in for the Tencent TUIKit UI kit (not served; a source module over the IM SDK): ConversationProvider, the loaded conversations, which the attached adapter shows. */
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationProvider {
    private final List<ConversationInfo> mDataSource = new ArrayList<>();
    private ConversationListAdapter mAdapter;

    public List<ConversationInfo> getDataSource() {
        return mDataSource;
    }

    public void setDataSource(List<ConversationInfo> dataSource) {
        mDataSource.clear();
        mDataSource.addAll(dataSource);
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    public void attachAdapter(ConversationListAdapter adapter) {
        mAdapter = adapter;
    }
}
