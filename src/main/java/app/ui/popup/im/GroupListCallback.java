/*
 * Receives the joined-groups list from the IM SDK and rebuilds the list view's shared data list
 * from it, one contact row per group, before handing the list to the view. On error it logs the
 * failure, toasts the code and description, and hides the loading bar.
 */
package app.ui.popup.im;

import android.view.View;

import com.ralnorio.shengchat.component.widget.im.ContactListViewIm;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

public class GroupListCallback implements V2TIMValueCallback {

    private final ContactListViewIm listView;

    public GroupListCallback(ContactListViewIm listView) {
        this.listView = listView;
    }

    @Override
    public void onSuccess(Object data) {
        List<V2TIMGroupInfo> groupList = (List<V2TIMGroupInfo>) data;
        TUIKitLog.i(ContactListViewIm.TAG, "getGroupList success: " + groupList.size());
        if (groupList.size() == 0) {
            TUIKitLog.i(ContactListViewIm.TAG, "getGroupList success but no data");
        }
        // Clearing before filling makes the result replace any earlier rows, so friend or
        // blacklist rows left by the other loaders are removed.
        listView.dataList.clear();
        for (V2TIMGroupInfo groupInfo : groupList) {
            ContactItemBean contactItemBean = new ContactItemBean();
            listView.dataList.add(contactItemBean.covertTIMGroupBaseInfo(groupInfo));
        }
        listView.setDataSource(listView.dataList);
    }

    @Override
    public void onError(int code, String desc) {
        TUIKitLog.e(ContactListViewIm.TAG, "getGroupList err code = " + code + ", desc = " + desc);
        ToastUtil.toastShortMessage("Error code = " + code + ", desc = " + desc);
        listView.loadingBar.setVisibility(View.GONE);
    }
}
