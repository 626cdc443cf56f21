package com.ralnorio.shengchat.component.fragment.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.mine.PersonalPageActivity;
import com.ralnorio.shengchat.component.adapter.SearchResultContactsAdapter;
import com.ralnorio.shengchat.network.modle.bean.SearchUserInfo;

import search.user.SearchUserPresenter;
import app.search.contacts.FollowerClickListener;
import app.search.contacts.FriendClickListener;
import app.search.contacts.SearchContactsBase;
import app.search.contacts.UserClickListener;
import app.listener.recycle.PlaceHolderType;

import java.util.ArrayList;
import java.util.List;

public class ContactsFragment extends SearchContactsBase implements SearchUserPresenter.SearchUserView {
    @BindView(R.id.tv_each_other_title)
    public TextView mTvEachOtherTitle; //互相关注
    @BindView(R.id.rlv_each_other)
    public RecyclerView mRlvEachOther;
    @BindView(R.id.tv_each_other_more)
    public TextView mTvEachOtherMore;
    @BindView(R.id.ll_each_other)
    public LinearLayout mLlEachOther;  //互相关注模块
    @BindView(R.id.view_each_other)
    public View mViewEachOther;

    @BindView(R.id.tv_follow_title)
    public TextView mTvFollowTitle; //我关注的
    @BindView(R.id.rlv_follow)
    public RecyclerView mRlvFollow;
    @BindView(R.id.tv_follow_more)
    public TextView mTvFollowMore;
    @BindView(R.id.ll_follow)
    public LinearLayout mLlFollow;  //我关注的模块
    @BindView(R.id.view_follow)
    public View mViewFollow;

    @BindView(R.id.tv_nomal_title)
    public TextView mTvNomalTitle; //更多用户
    @BindView(R.id.rlv_nomal)
    public RecyclerView mRlvNomal;
    @BindView(R.id.tv_nomal_more)
    public TextView mTvNomalMore;
    @BindView(R.id.ll_nomal)
    public LinearLayout mLlNomal;  //更多用户模块

    public String searchKeyword;
    /**
     * The three lists are handed to their adapters in onViewCreated and only ever cleared and
     * refilled, never reassigned.
     */
    public List<SearchUserInfo.ResultsBean.UserBean> eachOtherUsers = new ArrayList<>();
    public List<SearchUserInfo.ResultsBean.UserBean> followUsers  = new ArrayList<>();
    public List<SearchUserInfo.ResultsBean.UserBean> normalUsers  = new ArrayList<>();

    public SearchResultContactsAdapter eachOtherAdapter;
    public SearchResultContactsAdapter followAdapter;
    public SearchResultContactsAdapter normalAdapter;


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_layout_contacts;
    }

    @Override
    public Object loadData() {
        return new SearchUserPresenter(this);
    }

    @Override
    public int getPlaceholderMargin() {
        // showUserInfo looks this id up under the window's decor view; it must be a FrameLayout or
        // RelativeLayout, or that method throws. An id of 0 or one that is not found means the
        // placeholder is never shown.
        return R.id.frame_empty_container_con;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LinearLayoutManager myLayoutManager = new LinearLayoutManager(getContext());
        myLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRlvEachOther.setLayoutManager(myLayoutManager);
        eachOtherAdapter = new SearchResultContactsAdapter(getContext(), eachOtherUsers);
        // The three adapters share one behaviour: tapping a row opens PersonalPageActivity with
        // the user's id, or an empty id if the row's bean is null.
        eachOtherAdapter.itemClickListener = (holder, resultsBean, position) -> {
            PersonalPageActivity.start(getContext(), resultsBean == null ? "" : resultsBean.getId());
        };
        mRlvEachOther.setAdapter(eachOtherAdapter);

        LinearLayoutManager followLayoutManager = new LinearLayoutManager(getContext());
        followLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRlvFollow.setLayoutManager(followLayoutManager);
        followAdapter = new SearchResultContactsAdapter(getContext(), followUsers);
        followAdapter.itemClickListener = (holder, resultsBean, position) -> {
            PersonalPageActivity.start(getContext(), resultsBean == null ? "" : resultsBean.getId());
        };
        mRlvFollow.setAdapter(followAdapter);

        LinearLayoutManager normalLayoutManager = new LinearLayoutManager(getContext());
        normalLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRlvNomal.setLayoutManager(normalLayoutManager);
        normalAdapter = new SearchResultContactsAdapter(getContext(), normalUsers);
        normalAdapter.itemClickListener = (holder, resultsBean, position) -> {
            PersonalPageActivity.start(getContext(), resultsBean == null ? "" : resultsBean.getId());
        };
        mRlvNomal.setAdapter(normalAdapter);

        //该处监听设置点击事件
        mTvEachOtherMore.setOnClickListener(new FriendClickListener(this));
        // Each "more" listener is handed this fragment.
        mTvFollowMore.setOnClickListener(new FollowerClickListener(this));
        mTvNomalMore.setOnClickListener(new UserClickListener(this));
    }

    @Override
    public void showUserInfo(SearchUserInfo data) {
        // All three lists are cleared before filling, so a null results object or null sections
        // leave them empty and lead to the empty placeholder.
        eachOtherUsers.clear();
        followUsers.clear();
        normalUsers.clear();
        if (data.getResults() != null) {
            if (data.getResults().getFriends() != null) eachOtherUsers.addAll(data.getResults().getFriends());
            if (data.getResults().getFollowers() != null) followUsers.addAll(data.getResults().getFollowers());
            if (data.getResults().getUser() != null) normalUsers.addAll(data.getResults().getUser());
        }
        eachOtherAdapter.notifyDataSetChanged();
        followAdapter.notifyDataSetChanged();
        normalAdapter.notifyDataSetChanged();

        // A more link is shown only when its section has exactly 4 entries; with 3 or 5 entries it
        // stays hidden, since the size >= 3 test is always true once the size is 4.
        boolean eachMoreState = eachOtherUsers.size() == 4;
        boolean followMoreState = followUsers.size() == 4;
        boolean normalMoreState = normalUsers.size() == 4;

        mTvEachOtherMore.setVisibility(eachMoreState && eachOtherUsers.size() >= 3 ? View.VISIBLE : View.GONE);
        mTvFollowMore.setVisibility(followMoreState && followUsers.size() >= 3 ? View.VISIBLE : View.GONE);
        mTvNomalMore.setVisibility(normalMoreState && normalUsers.size() >= 3 ? View.VISIBLE : View.GONE);
        // The divider under the mutual section shows when mutual and followed users are both
        // present, or whenever other users are present; for example 0 mutual, 0 followed and 2
        // others still shows it.
        mViewEachOther.setVisibility((!eachOtherUsers.isEmpty() && !followUsers.isEmpty())
                || !normalUsers.isEmpty() ? View.VISIBLE : View.GONE);
        // The divider under the followed section needs both the followed and the other-users
        // sections to be non-empty.
        mViewFollow.setVisibility((!followUsers.isEmpty() && !normalUsers.isEmpty()) ? View.VISIBLE : View.GONE);
        mTvEachOtherTitle.setVisibility(eachOtherUsers.isEmpty() ? View.GONE : View.VISIBLE);
        mTvFollowTitle.setVisibility(followUsers.isEmpty() ? View.GONE : View.VISIBLE);
        mTvNomalTitle.setVisibility(normalUsers.isEmpty() ? View.GONE : View.VISIBLE);

        if (eachOtherUsers.isEmpty() && followUsers.isEmpty() && normalUsers.isEmpty()) {
            String emptyMessage = getString(R.string.text_search_result_empty);
            // These exits come before any placeholder view is touched, so nothing is updated
            // without a container or when the activity is missing, finishing, or the fragment is
            // not added.
            if (emptyContainer == null) return;
            if (getActivity() == null || getActivity().isFinishing() || !isAdded()) {
                return;
            }
            emptyImage.setImageResource(R.drawable.icon_search_empty);
            if (!TextUtils.isEmpty(emptyMessage)) {
                emptyText.setVisibility(View.VISIBLE);
                emptyText.setText(emptyMessage);
            } else {
                emptyText.setVisibility(View.GONE);
            }
            boolean needShow = true;
            // The placeholder is attached only when it has no parent, filling the container with
            // MATCH_PARENT on both axes; later empty results reuse it and only change its
            // visibility.
            if (emptyContainer != null && emptyContainer.getParent() == null) {
                ViewGroup decorView = (ViewGroup) getActivity().getWindow().getDecorView();
                PlaceHolderType placeHolderType = PlaceHolderType.PlaceHolderTypeInsertToView;
                int placeholderMargin = getPlaceholderMargin();
                if (placeholderMargin > 0) {
                    ViewGroup contentView = (ViewGroup) decorView.findViewById(placeholderMargin);
                    if (contentView != null) {
                        if (contentView instanceof FrameLayout || contentView instanceof RelativeLayout) {
                            contentView.addView(emptyContainer,
                                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        } else {
                            throw new IllegalArgumentException(
                                    "EmptyView place holder must be FrameLayout\\RelativeLayout");
                        }
                    } else {
                        needShow = false;
                    }
                } else {
                    needShow = false;
                }
            }
            if (needShow) {
                emptyContainer.setVisibility(View.VISIBLE);
            }
        } else {
            // The two enum constants compared here are different, so the placeholder is hidden and
            // detached whenever it has a parent, and the next empty result attaches it again.
            if (emptyContainer != null) {
                emptyContainer.setVisibility(View.GONE);
                if (PlaceHolderType.PlaceHolderTypeNoNeedInsert != PlaceHolderType.PlaceHolderTypeInsertToView && emptyContainer.getParent() != null) {
                    //移除之前已加入的占位视图
                    ((ViewGroup) emptyContainer.getParent()).removeView(emptyContainer);
                }
            }
        }
    }

    @Override
    public void showError(int err, String msg) {
    }
}
