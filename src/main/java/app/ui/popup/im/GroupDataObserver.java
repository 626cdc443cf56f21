/*
 * Turns a successful my-groups response from the app's backend into contact rows marked as groups,
 * appends them to the list view's shared data list, and then passes that list back to the view. A
 * null wrapper or group list stops processing without touching the view, and null entries are
 * skipped.
 */
package app.ui.popup.im;

import android.text.TextUtils;

import com.ralnorio.shengchat.component.widget.im.ContactListViewIm;
import com.ralnorio.shengchat.network.modle.bean.group.BeanMyGroupList;
import com.ralnorio.shengchat.network.modle.bean.group.BeanMyGroupListWrap;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;

public class GroupDataObserver extends BaseObserver {
    private final ContactListViewIm listView;

    public GroupDataObserver(ContactListViewIm listView) {
        this.listView = listView;
    }

    @Override
    public void onBusinessError(BaseEntry baseEntry) {
        super.onBusinessError(baseEntry);
    }

    @Override
    public void onBusinessSuccess(Object data) {
        BeanMyGroupListWrap beanMyGroupListWrap = (BeanMyGroupListWrap) data;
        super.onBusinessSuccess(data);
        if (beanMyGroupListWrap == null || beanMyGroupListWrap.getGroups() == null) {
            return;
        }
        for (BeanMyGroupList beanMyGroupList : beanMyGroupListWrap.getGroups()) {
            if (beanMyGroupList == null) {
                continue;
            }
            ContactItemBean contactItemBean = new ContactItemBean();
            contactItemBean.setId(beanMyGroupList.getId());
            // An empty group name leaves remark and nickname unset rather than filling them with
            // an empty string.
            if (!TextUtils.isEmpty(beanMyGroupList.getName())) {
                contactItemBean.setRemark(beanMyGroupList.getName());
                contactItemBean.setNickname(beanMyGroupList.getName());
            }
            // Group rows always start unselected, unlike friend rows that the friend loader can
            // preselect.
            contactItemBean.setSelected(false);
            contactItemBean.setAvatarurl(beanMyGroupList.getAvatar());
            contactItemBean.setGroup(true);
            this.listView.dataList.add(contactItemBean);
        }
        this.listView.setDataSource(this.listView.dataList);
    }
}
