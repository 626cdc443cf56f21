/*
 * Forwards a tap on a contact search result to the adapter's itemClickListener with the holder,
 * the user bean and the position, handling the tap in onNoDoubleClick.
 */
package app.adapter.click;

import android.view.View;

import com.ralnorio.shengchat.component.adapter.SearchResultContactsAdapter;
import com.ralnorio.shengchat.network.modle.bean.SearchUserInfo;
import com.sdk.work.listener.NoDoubleClickListener;

public class SearchContactItemClickListener extends NoDoubleClickListener {
    public final SearchResultContactsAdapter adapter;
    public final SearchResultContactsAdapter.SearchKeyHold hold;
    public final SearchUserInfo.ResultsBean.UserBean bean;
    /**
     * This is the position given at construction; it is not read again from the holder when
     * tapped.
     */
    public final int pos;

    public SearchContactItemClickListener(SearchResultContactsAdapter adapter, SearchResultContactsAdapter.SearchKeyHold hold, SearchUserInfo.ResultsBean.UserBean bean, int pos) {
        this.adapter = adapter;
        this.hold = hold;
        this.bean = bean;
        this.pos = pos;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // The listener is read at tap time, and a null listener leaves the tap unhandled.
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(hold, bean, pos);
        }
    }
}
