/*
 * Opens the personal page of the dynamic's author when the row is clicked. It uses the adapter's
 * context and the item's user id, with no listener or login check.
 */
package app.adapter.click;

import android.view.View;

import com.ralnorio.shengchat.component.activity.mine.PersonalPageActivity;
import com.ralnorio.shengchat.component.adapter.AdapterDynamicComment;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicList;

public class DynamicCommentPersonalClickListener implements View.OnClickListener {
    public final AdapterDynamicComment.NormalHolder holder;
    public final BeanDynamicList item;

    public DynamicCommentPersonalClickListener(AdapterDynamicComment.NormalHolder holder, BeanDynamicList item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The user id is read from the item at click time, not at bind time.
        PersonalPageActivity.start(holder.adapter.mContext, item.getUser_id());
    }
}
