/*
 * A tap copies the captured result string to the clipboard, using the context of the holder's
 * mTvNum view.
 */
package app.ui.group.members;

import android.view.View;

import com.ralnorio.shengchat.component.adapter.group_v2.AdapterGroupCode;
import com.sdk.work.listener.NoDoubleClickListener;

import app.common.util.CommonUtils;

public class GroupCodeCopyListener extends NoDoubleClickListener {
    public final AdapterGroupCode.ViewHolder viewHolder;
    public final String result;

    public GroupCodeCopyListener(AdapterGroupCode.ViewHolder viewHolder, String result) {
        this.viewHolder = viewHolder;
        this.result = result;
    }

    @Override
    public void onNoDoubleClick(View v) {
        CommonUtils.copyToClipboard(viewHolder.mTvNum.getContext(), result);
    }
}
