/*
 * Opens a draft text dynamic for editing by passing the full BeanDynamicList entry to
 * PublishActivity.startModify.
 */
package app.listener.userlist;

import android.view.View;

import com.ralnorio.shengchat.component.activity.dynamic.PublishActivity;
import com.ralnorio.shengchat.component.adapter.userv2.AdapterDraftDynamicList;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicList;

public class DraftTextEditListener implements View.OnClickListener {
    public final AdapterDraftDynamicList.ViewHolderText viewHolder;
    public final BeanDynamicList dynamicList;

    public DraftTextEditListener(AdapterDraftDynamicList.ViewHolderText viewHolder, BeanDynamicList dynamicList) {
        this.viewHolder = viewHolder;
        this.dynamicList = dynamicList;
    }

    @Override
    public void onClick(View v) {
        // The context comes from the row view. The key matches the image and video draft edit
        // listeners.
        PublishActivity.startModify(viewHolder.itemView.getContext(), "key_publish_dynamic", dynamicList);
    }
}
