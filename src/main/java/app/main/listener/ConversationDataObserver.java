/*
 * Watches the conversation adapter and shows the fragment's empty view when the list has no items,
 * hiding it otherwise.
 */
package app.main.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.fragment.main.MessageFragmentV3;

public class ConversationDataObserver extends RecyclerView.AdapterDataObserver {
    public final MessageFragmentV3 fragment;

    public ConversationDataObserver(MessageFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged() {
        super.onChanged();
        // Any missing link in the layout, list or adapter counts as empty, so the placeholder also
        // appears before the adapter is set. Only onChanged is overridden, so item-range
        // notifications leave the empty view as it is.
        if (fragment.mConversationLayout == null
                || fragment.mConversationLayout.getConversationList() == null
                || fragment.mConversationLayout.getConversationList().getAdapter() == null
                || fragment.mConversationLayout.getConversationList().getAdapter().getItemCount() <= 0) {
            fragment.showEmptyView(R.drawable.icon_empty_msg, "暂无消息～");
        } else {
            if (fragment.mLlEmptyContent != null) {
                fragment.mLlEmptyContent.setVisibility(View.GONE);
            }
        }
    }
}
