/*
 * Receives the result of a blacklist query from the IM SDK and turns each returned friend into a
 * contact row marked as blacklisted. These rows replace whatever the shared list view held before.
 * On failure it logs the error, shows a short toast with the code and description, and hides the
 * list view's loading bar.
 */
package app.ui.popup.im;

import android.view.View;

import com.ralnorio.shengchat.component.widget.im.ContactListViewIm;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

public class BlackListCallback implements V2TIMValueCallback {
    private final ContactListViewIm listView;

    public BlackListCallback(ContactListViewIm listView) {
        this.listView = listView;
    }

    @Override
    public void onSuccess(Object data) {
        List<V2TIMFriendInfo> friendInfoList = (List<V2TIMFriendInfo>) data;
        TUIKitLog.i(ContactListViewIm.TAG, "getBlackList success: " + friendInfoList.size());
        if (friendInfoList.size() == 0) {
            TUIKitLog.i(ContactListViewIm.TAG, "getBlackList success but no data");
        }
        // Clearing first makes the view show exactly the returned set, so an empty result leaves
        // the list empty rather than showing old rows.
        listView.dataList.clear();
        for (V2TIMFriendInfo timFriendInfo : friendInfoList) {
            ContactItemBean contactItemBean = new ContactItemBean();
            contactItemBean.covertTIMFriend(timFriendInfo).setBlackList(true);
            listView.dataList.add(contactItemBean);
        }
        listView.setDataSource(listView.dataList);
    }

    @Override
    public void onError(int code, String desc) {
        TUIKitLog.e(ContactListViewIm.TAG, "getBlackList err code = " + code + ", desc = " + desc);
        ToastUtil.toastShortMessage("Error code = " + code + ", desc = " + desc);
        listView.loadingBar.setVisibility(View.GONE);
    }
}
