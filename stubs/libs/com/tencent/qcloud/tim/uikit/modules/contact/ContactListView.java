/* Stand-in for the Tencent TUIKit UI kit (not served; a source module over the IM SDK): ContactListView, a contact list answered from the IM: friends (1), black list (2),
 * joined groups (3), or the members of the group set by setGroupInfo (any other source). The list view itself is
 * made on first use, so a subclass that lays out its own content gets no second one. */
package com.tencent.qcloud.tim.uikit.modules.contact;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.component.CustomLinearLayoutManager;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ContactListView extends LinearLayout {
    private final List<ContactItemBean> mData = new ArrayList<>();
    private ContactAdapter mAdapter;
    private GroupInfo mGroupInfo;

    public interface OnItemClickListener {
        void onItemClick(int position, ContactItemBean contact);
    }

    public interface OnSelectChangedListener {
        void onSelectChanged(ContactItemBean contact, boolean selected);
    }

    public ContactListView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public ContactListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public ContactListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public ContactAdapter getAdapter() {
        if (mAdapter == null) {
            mAdapter = new ContactAdapter(mData);
            RecyclerView list = new RecyclerView(getContext());
            list.setLayoutManager(new CustomLinearLayoutManager(getContext()));
            list.setAdapter(mAdapter);
            addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        return mAdapter;
    }

    public List<ContactItemBean> getGroupData() {
        return mData;
    }

    public void setDataSource(List<ContactItemBean> data) {
        mData.clear();
        mData.addAll(data);
        getAdapter().setDataSource(mData);
    }

    public void setGroupInfo(GroupInfo groupInfo) {
        mGroupInfo = groupInfo;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        getAdapter().setOnItemClickListener(listener);
    }

    public void setOnSelectChangeListener(OnSelectChangedListener listener) {
        getAdapter().setOnSelectChangedListener(listener);
    }

    public void setSingleSelectMode(boolean isSingle) {
        getAdapter().setSingleSelectMode(isSingle);
    }

    public void loadDataSource(int dataSource) {
        switch (dataSource) {
            case 1:
                V2TIMManager.getFriendshipManager().getFriendList(new Loader<List<V2TIMFriendInfo>>() {
                    @Override
                    public void onSuccess(List<V2TIMFriendInfo> friends) {
                        List<ContactItemBean> beans = new ArrayList<>();
                        for (V2TIMFriendInfo f : friends) {
                            beans.add(new ContactItemBean().covertTIMFriend(f));
                        }
                        setDataSource(beans);
                    }
                });
                break;
            case 2:
                V2TIMManager.getFriendshipManager().getBlackList(new Loader<List<V2TIMFriendInfo>>() {
                    @Override
                    public void onSuccess(List<V2TIMFriendInfo> blacks) {
                        List<ContactItemBean> beans = new ArrayList<>();
                        for (V2TIMFriendInfo f : blacks) {
                            beans.add(new ContactItemBean().covertTIMFriend(f).setBlackList(true));
                        }
                        setDataSource(beans);
                    }
                });
                break;
            case 3:
                V2TIMManager.getGroupManager().getJoinedGroupList(new Loader<List<V2TIMGroupInfo>>() {
                    @Override
                    public void onSuccess(List<V2TIMGroupInfo> groups) {
                        List<ContactItemBean> beans = new ArrayList<>();
                        for (V2TIMGroupInfo g : groups) {
                            beans.add(new ContactItemBean().covertTIMGroupBaseInfo(g));
                        }
                        setDataSource(beans);
                    }
                });
                break;
            default:
                if (mGroupInfo == null) {
                    setDataSource(new ArrayList<>());
                    break;
                }
                V2TIMManager.getGroupManager().getGroupMemberList(mGroupInfo.getId(), 0, 0, new Loader<V2TIMGroupMemberInfoResult>() {
                    @Override
                    public void onSuccess(V2TIMGroupMemberInfoResult result) {
                        List<ContactItemBean> beans = new ArrayList<>();
                        for (V2TIMGroupMemberFullInfo m : result.getMemberInfoList()) {
                            beans.add(new ContactItemBean().covertTIMGroupMemberFullInfo(m));
                        }
                        setDataSource(beans);
                    }
                });
                break;
        }
    }

    private abstract static class Loader<T> implements V2TIMValueCallback<T> {
        @Override
        public void onError(int code, String desc) {
            ToastUtil.toastShortMessage("Error code = " + code + ", desc = " + desc);
        }
    }
}
