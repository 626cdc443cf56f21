/*
 * Turns a friends-list response into ContactRecyclerView rows without any exclusion. Every
 * non-null entry that has a follower id is kept, including the logged-in user and already-joined
 * users. Each entry is converted by toContactItem, appended to displayData, then copied into
 * allData and shown. The listener is told empty or not-empty from allData. An error hides the
 * loading bar and reports empty.
 */
package app.chat.ui;

import android.view.View;

import com.ralnorio.shengchat.component.widget.chat.ContactRecyclerView;
import com.ralnorio.shengchat.network.modle.bean.im.BeanFriends;
import com.ralnorio.shengchat.network.modle.bean.im.BeanFriendsList;
import com.ralnorio.shengchat.network.modle.bean.im.BeanFriendsWrap;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;

import java.util.ArrayList;

public class FriendsListObserver extends BaseObserver {

        /**
         * Target view; this observer appends to its displayData and allData lists.
         */
        public final ContactRecyclerView contactView;
        public FriendsListObserver(ContactRecyclerView recyclerView) {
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
            // The cast runs before super, so a response of the wrong type throws
            // ClassCastException.
            BeanFriendsWrap data = (BeanFriendsWrap)o;
            super.onBusinessSuccess(data);
            // Null data or null friends returns early, so no empty or not-empty callback is sent.
            if (data == null || data.getFriends() == null) {
                return;
            }
            // An empty response sets the flag that ContactLoadListener reports as end of list.
            if (data.getFriends().isEmpty()) {
                contactView.selectable = true;
            }
            ArrayList<BeanFriendsList> friendsList = new ArrayList<>();
            for (int i = 0; i < data.getFriends().size(); i++) {
                BeanFriends friends = data.getFriends().get(i);
                // Null groups, and groups with no inner list, are skipped.
                if (friends == null || friends.getList() == null) {
                    continue;
                }
                for (int j = 0; j < friends.getList().size(); j++) {
                    BeanFriendsList friend = friends.getList().get(j);
                    // Entries without a follower id are dropped.
                    if (friend == null || friend.getFollower_id() == null) {
                        continue;
                    }
                    friendsList.add(friend);
                }
            }
            for (BeanFriendsList friend : friendsList) {
                ContactItemBean bean = contactView.toContactItem(friend);
                contactView.displayData.add(bean);
            }
            // Adds the whole of displayData, including rows from earlier calls still held there.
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
