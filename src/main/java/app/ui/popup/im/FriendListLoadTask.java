/*
 * Runnable that asks the IM SDK for the friend list and appends each friend as a contact row to
 * the list view's shared data list. When the view carries group info, friends who are already
 * members of that group are shown selected and disabled, and an adapter refresh is posted to the
 * UI thread through ListRefreshTask. In both cases the data list is then handed back to the view
 * with setDataSource. Errors are only logged and toasted.
 */
package app.ui.popup.im;

import com.ralnorio.shengchat.component.widget.im.ContactListViewIm;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;
import com.tencent.qcloud.tim.uikit.utils.BackgroundTasks;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class FriendListLoadTask implements Runnable {

    private final ContactListViewIm listView;

    public FriendListLoadTask(ContactListViewIm listView) {
        this.listView = listView;
    }

    @Override
    public void run() {
        V2TIMManager.getFriendshipManager().getFriendList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfo> timFriendInfoList) {
                List<V2TIMFriendInfo> v2TIMFriendInfoList;
                // A null result is treated as an empty list, so the log and loop below run without
                // a special case.
                if (timFriendInfoList == null) {
                    v2TIMFriendInfoList = new ArrayList<>();
                } else {
                    v2TIMFriendInfoList = timFriendInfoList;
                }
                TUIKitLog.i(ContactListViewIm.TAG, "loadFriendListDataAsync->getFriendList:" + v2TIMFriendInfoList.size());
                boolean isChanged = false;

                // Rows are appended rather than replacing the list, so whatever dataList already
                // holds stays in front of the friends.
                for (V2TIMFriendInfo timFriendInfo : v2TIMFriendInfoList) {
                    ContactItemBean contactItemBean = new ContactItemBean();
                    contactItemBean.covertTIMFriend(timFriendInfo);
                    listView.dataList.add(contactItemBean);
                }

                List<ContactItemBean> list = listView.dataList;

                GroupInfo groupInfo = listView.groupInfo;
                if (groupInfo != null) {
                    List<GroupMemberInfo> memberInfoList = groupInfo.getMemberDetails();
                    if (memberInfoList.size() > 0) {

                        // Members are matched by account id, for example a group with members a
                        // and b and friends a and c marks only the row for a, so isChanged becomes
                        // true and a refresh is posted.
                        for (GroupMemberInfo member : memberInfoList) {
                            for (ContactItemBean option : list) {
                                if (member.getAccount().equals(option.getId())) {
                                    option.setSelected(true);
                                    option.setEnable(false);
                                    isChanged = true;
                                }
                            }
                        }
                    }
                    // The refresh runs only when at least one row changed state, while
                    // setDataSource below is called regardless.
                    if (isChanged) {
                        BackgroundTasks.getInstance().runOnUiThread(new ListRefreshTask(listView));
                    }
                }
                listView.setDataSource(listView.dataList);
            }

            @Override
            public void onError(int code, String desc) {
                TUIKitLog.e(ContactListViewIm.TAG, "loadFriendListDataAsync err code:" + code + ", desc:" + desc);
                ToastUtil.toastShortMessage("loadFriendList error code = " + code + ", desc = " + desc);
            }
        });
    }
}
