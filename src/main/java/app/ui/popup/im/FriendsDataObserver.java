/*
 * Handles a successful friends response from the app's backend by flattening its nested friend
 * groups into contact rows appended to the list view's data list. Entries that are null, lack a
 * follower id, belong to the logged-in user, or are already in the view's memberIds are skipped.
 * Each kept friend becomes a non-group row whose name comes from the display name or, when that is
 * empty, from the remark.
 */
package app.ui.popup.im;

import android.text.TextUtils;

import com.ralnorio.shengchat.component.widget.im.ContactListViewIm;
import com.ralnorio.shengchat.network.modle.bean.im.BeanFriends;
import com.ralnorio.shengchat.network.modle.bean.im.BeanFriendsList;
import com.ralnorio.shengchat.network.modle.bean.im.BeanFriendsWrap;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;

import java.util.ArrayList;

public class FriendsDataObserver extends BaseObserver {
    private final ContactListViewIm listView;

    public FriendsDataObserver(ContactListViewIm listView) {
        this.listView = listView;
    }

    /**
     * Left empty so that no success message is shown for this request.
     */
    @Override
    public void showBusinessSuccessMsg(String msg) {

    }

    @Override
    public void onBusinessError(BaseEntry baseEntry) {
        super.onBusinessError(baseEntry);
    }

    @Override
    public void onBusinessSuccess(Object data) {
        BeanFriendsWrap beanFriendsWrap = (BeanFriendsWrap) data;
        // The superclass hook runs before the null checks, so it sees even an empty response.
        super.onBusinessSuccess(data);
        // A missing wrapper or friends list ends the handler without calling setDataSource,
        // leaving the view as it was.
        if (beanFriendsWrap == null || beanFriendsWrap.getFriends() == null) {
            return;
        }
        ArrayList<BeanFriendsList> beanFriendsList = new ArrayList<>();
        for (int i = 0; i < beanFriendsWrap.getFriends().size(); i++) {
            BeanFriends beanFriends = beanFriendsWrap.getFriends().get(i);
            if (beanFriends == null || beanFriends.getList() == null) {
                continue;
            }

            for (int j = 0; j < beanFriends.getList().size(); j++) {
                BeanFriendsList friend = beanFriends.getList().get(j);

                //去掉自己
                if (friend == null
                        || friend.getFollower_id() == null
                        || friend.getFollower_id().equals(V2TIMManager.getInstance().getLoginUser())) continue;

                if (!this.listView.memberIds.contains(friend.getFollower_id())) {
                    beanFriendsList.add(friend);
                }
            }
        }

        for (BeanFriendsList bean : beanFriendsList) {
            ContactItemBean contactItemBean = new ContactItemBean();
            contactItemBean.setId(bean.getFollower_id());
            // The display name wins when present, otherwise the remark fills both fields, for
            // example an empty display name and a remark of Tom gives Tom as both remark and
            // nickname.
            if (TextUtils.isEmpty(bean.getDisplay_name())) {
                contactItemBean.setRemark(bean.getRemark());
                contactItemBean.setNickname(bean.getRemark());
            } else {
                contactItemBean.setRemark(bean.getDisplay_name());
                contactItemBean.setNickname(bean.getDisplay_name());
            }
            contactItemBean.setAvatarurl(bean.getAvatar_url());
            contactItemBean.setGroup(false);
            this.listView.dataList.add(contactItemBean);
        }
        this.listView.setDataSource(this.listView.dataList);
    }
}
