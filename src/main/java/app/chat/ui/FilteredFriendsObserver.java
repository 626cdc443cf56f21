/*
 * Turns a friends-list response into rows for a ContactRecyclerView, leaving out people who should
 * not be offered. It flattens the nested friend groups into one list. It skips null entries,
 * entries without a follower id, the logged-in IM user, and ids already in joinedUserIds. Each
 * remaining friend becomes a ContactItemBean that is appended to displayData. displayData is then
 * copied into allData and set as the view's data source. On error, or after a non-null success,
 * dataEmptyListener is told whether allData is empty.
 */
package app.chat.ui;

import android.view.View;

import com.ralnorio.shengchat.component.widget.chat.ContactRecyclerView;
import com.ralnorio.shengchat.network.modle.bean.im.BeanFriends;
import com.ralnorio.shengchat.network.modle.bean.im.BeanFriendsList;
import com.ralnorio.shengchat.network.modle.bean.im.BeanFriendsWrap;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;

import java.util.ArrayList;

public class FilteredFriendsObserver extends BaseObserver {

        /**
         * The view whose lists, flags and listener this observer writes to.
         */
        public final ContactRecyclerView contactView;
        public FilteredFriendsObserver(ContactRecyclerView recyclerView) {
            this.contactView = recyclerView;
        }

        @Override
        public void onBusinessError(BaseEntry entry) {
            super.onBusinessError(entry);
            //加载失败
            contactView.loadingBar.setVisibility(View.GONE);
            //加载为空
            if (contactView.dataEmptyListener != null) {
                contactView.dataEmptyListener.onEmpty();
            }
        }

        @Override
        public void onBusinessSuccess(Object o) {
            // The cast comes before super, so a response of another type throws
            // ClassCastException.
            BeanFriendsWrap data = (BeanFriendsWrap)o;
            super.onBusinessSuccess(data);
            // A null wrapper or a null friends list returns without touching the lists or the
            // listener, so no empty or not-empty callback fires.
            if (data == null || data.getFriends() == null) {
                return;
            }
            // An empty page marks the end of paging; ContactLoadListener.isListEnd reads this
            // flag.
            if (data.getFriends().isEmpty()) {
                contactView.selectable = true;
            }
            ArrayList<BeanFriendsList> friendsList = new ArrayList<>();
            for (int i = 0; i < data.getFriends().size(); i++) {
                BeanFriends friends = data.getFriends().get(i);
                if (friends == null || friends.getList() == null) {
                    continue;
                }
                for (int j = 0; j < friends.getList().size(); j++) {
                    BeanFriendsList friend = friends.getList().get(j);
                    if (friend == null || friend.getFollower_id() == null) {
                        continue;
                    }
                    // Leaves out the account currently logged in to the IM SDK.
                    if (friend.getFollower_id().equals(V2TIMManager.getInstance().getLoginUser())) {
                        continue;
                    }
                    // Leaves out users whose ids are already in joinedUserIds.
                    if (contactView.joinedUserIds.contains(friend.getFollower_id())) {
                        continue;
                    }
                    friendsList.add(friend);
                }
            }
            for (BeanFriendsList friend : friendsList) {
                ContactItemBean bean = contactView.toContactItem(friend);
                contactView.displayData.add(bean);
            }
            // Copies all of displayData, not just the items added in this call.
            contactView.allData.addAll(contactView.displayData);
            contactView.setDataSource(contactView.displayData);

            /**获取到的用户列表为空*/
            if (contactView.allData.isEmpty()) {
                if (contactView.dataEmptyListener != null) {
                    contactView.dataEmptyListener.onEmpty();
                }
            }
            /**获取用户列表不为空*/
            if (!contactView.allData.isEmpty()) {
                if (contactView.dataEmptyListener != null) {
                    contactView.dataEmptyListener.onNotEmpty();
                }
            }
        }
    }
