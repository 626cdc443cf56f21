/* Stand-in for the Tencent TUIKit UI kit (not served; a source module over the IM SDK): MessageBaseHolder, the base of every message row. */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.base.IBaseViewHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayoutUI;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public abstract class MessageBaseHolder extends RecyclerView.ViewHolder implements IBaseViewHolder {
    public MessageLayoutUI.Properties properties = MessageLayoutUI.Properties.getInstance();
    public View rootView;
    protected MessageListAdapter mAdapter;
    protected MessageLayout.OnItemLongClickListener onItemClickListener;

    public MessageBaseHolder(View itemView) {
        super(itemView);
        rootView = itemView;
    }

    public void setAdapter(MessageListAdapter adapter) {
        mAdapter = adapter;
    }

    public void setOnItemClickListener(MessageLayout.OnItemLongClickListener listener) {
        onItemClickListener = listener;
    }

    public MessageLayout.OnItemLongClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public abstract void layoutViews(MessageInfo msg, int position);

    /** The child called name: the app's view with the id of that name, else the kit's own view tagged so. */
    @SuppressWarnings("unchecked")
    protected static <T extends View> T findNamed(View root, String name) {
        int id = root.getResources().getIdentifier(name, "id", root.getContext().getPackageName());
        View v = id != 0 ? root.findViewById(id) : null;
        return (T) (v != null ? v : root.findViewWithTag(name));
    }
}
