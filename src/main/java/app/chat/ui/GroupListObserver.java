/*
 * Turns a "my groups" response into ContactRecyclerView rows marked as groups. Each non-null group
 * gets its id, its avatar and, when the name is non-empty, that name as both remark and nickname.
 * The rows are appended to displayData, which is then copied into allData and shown. Unlike the
 * friends observers, the empty or not-empty callback fires even when the response or its group
 * list is null.
 */
package app.chat.ui;

import android.text.TextUtils;
import android.view.View;

import com.ralnorio.shengchat.component.widget.chat.ContactRecyclerView;
import com.ralnorio.shengchat.network.modle.bean.group.BeanMyGroupList;
import com.ralnorio.shengchat.network.modle.bean.group.BeanMyGroupListWrap;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;

public class GroupListObserver extends BaseObserver {
        public final ContactRecyclerView contactView;

        public GroupListObserver(ContactRecyclerView recyclerView) {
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
            // The cast happens before super, so any other response type throws ClassCastException.
            BeanMyGroupListWrap data = (BeanMyGroupListWrap) o;
            super.onBusinessSuccess(data);
            if (data != null && data.getGroups() != null) {
                // An empty group list sets selectable, which ContactLoadListener reads as end of
                // list.
                if (data.getGroups().isEmpty()) {
                    contactView.selectable = true;
                }
                for (BeanMyGroupList group : data.getGroups()) {
                    if (group != null) {
                        ContactItemBean bean = new ContactItemBean();
                        bean.setId(group.getId());
                        // A null or empty name leaves remark and nickname at the bean's defaults.
                        if(!TextUtils.isEmpty(group.getName())){
                            bean.setRemark(group.getName());
                            bean.setNickname(group.getName());
                        }
                        bean.setAvatarurl(group.getAvatar());
                        // The group flag separates these rows from friend rows built by
                        // toContactItem.
                        bean.setGroup(true);
                        contactView.displayData.add(bean);
                    }
                }
                // All of displayData is copied, including rows left from earlier calls.
                contactView.allData.addAll(contactView.displayData);
                contactView.setDataSource(contactView.displayData);
            }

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
