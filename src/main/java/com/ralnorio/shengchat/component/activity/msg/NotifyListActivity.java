/*
 * Lists group notifications with pull-to-refresh and opens one in GroupSystemDetailsActivity when
 * it is tapped. onCreate sets up the RecyclerView, the adapter over notifyList and a refresh
 * listener that receives this activity, while onResume starts each refresh. fetchList sends
 * getGroupNotifications with a NotificationsObserver that holds the NotificationsPresenter from
 * createPresenter. The activity implements NotificationsPresenter.NotificationsView, and
 * onNotificationsLoaded merges each result into notifyList.
 */
package com.ralnorio.shengchat.component.activity.msg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.adapter.AdapterGroupAdminNotify;
import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupAdminNotify;
import com.ralnorio.shengchat.network.modle.bean.group.BeanNotifications;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.network.NetworkClient;
import app.network.api.NotificationApi;
import app.social.presenter.NotificationsObserver;
import app.social.presenter.NotificationsPresenter;
import app.ui.msg.listener.NotifyListCloseListener;
import app.ui.msg.listener.NotifyListRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class NotifyListActivity extends BaseRecycleActivity implements NotificationsPresenter.NotificationsView {
    @BindView(R.id.iv_back)
    public ImageView mIvBack;
    @BindView(R.id.tv_title_title)
    public TextView mTvTitleTitle;
    @BindView(R.id.rlv_content)
    public RecyclerView mRlvFans;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout mSmartRefresh;

    public int page = 1;

    /**
     * The adapter receives this same list in onCreate, and afterwards the list is only cleared or
     * appended to, never reassigned.
     */
    public List<BeanGroupAdminNotify> notifyList = new ArrayList<>();
    public AdapterGroupAdminNotify adapter;

    @Override
    public Object createPresenter() {
        return new NotificationsPresenter(this);
    }

    public static void launch(Context context) {
        context.startActivity(new Intent(context, NotifyListActivity.class));
    }

    /**
     * The request takes no arguments, and the cast relies on createPresenter returning a
     * NotificationsPresenter.
     */
    public static void fetchList(NotifyListActivity activity) {
        NotificationsPresenter presenter = (NotificationsPresenter) activity.getPresenter();
        NetworkClient.subscribeOnMain(NetworkClient.createService(NotificationApi.class).getGroupNotifications(),
                new NotificationsObserver(presenter));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setViceStatusBar();
        setContentView(R.layout.activity_list);

        mTvTitleTitle.setText("群通知");
        mIvBack.setOnClickListener(new NotifyListCloseListener(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRlvFans.setLayoutManager(layoutManager);
        adapter = new AdapterGroupAdminNotify(this, notifyList);
        // A tap launches the detail screen with the notification's id, the user's avatar, name,
        // age and gender, and the group name, in the order launch expects.
        adapter.listener = notify -> {
            GroupSystemDetailsActivity.launch(NotifyListActivity.this,notify.getId(),notify.getUser_avatar()
            ,notify.getUser_display_name(),notify.getUser_age(),notify.getUser_gender(),notify.getGroup_name());
        };
        mRlvFans.setAdapter(adapter);
        mSmartRefresh.setOnRefreshLoadMoreListener(new NotifyListRefreshListener(this));
        // Load-more is switched off here and is not turned back on in this class.
        mSmartRefresh.setEnableLoadMore(false);
    }

    /**
     * autoRefresh() runs here rather than in onCreate, so it runs on every return to this screen. That
     * includes returning after the detail screen finishes following a status update.
     */
    @Override
    public void onResume() {
        super.onResume();
        mSmartRefresh.autoRefresh();
    }


    @Override
    public void onNotificationsLoaded(BeanNotifications wrap) {
        // A first load replaces the list, clearing it when the response is empty. An empty or
        // null result on a later load leaves the current items as they are.
        boolean isFirst = finishRefreshing(mSmartRefresh);
        // For example, a first load returning 3 notifications replaces the list with those 3, and
        // a later non-first call returning 3 more appends them to make 6.
        if (wrap.getNotifications() != null && !wrap.getNotifications().isEmpty()) {
            if (isFirst) {
                notifyList.clear();
            }
            notifyList.addAll(wrap.getNotifications());

            if (notifyList.isEmpty()) {
                setEmptyState(R.drawable.icon_empty_box, "暂时没有通知～");
            } else {
                hideEmptyView();
            }
            adapter.notifyDataSetChanged();
        } else if (isFirst) {
            // An empty first result also notifies the adapter, so rows from the previous load
            // disappear before the empty view is shown.
            notifyList.clear();
            adapter.notifyDataSetChanged();
            setEmptyState(R.drawable.icon_empty_box, "暂时没有通知～");
        }
    }

    @Override
    public void onNotificationsError(int code, String message) {
        // An error only stops the refresh indicator, and the list and empty view stay as they
        // were. This differs from the other list screens, which may show the empty state.
        finishRefreshing(mSmartRefresh);
    }

    @Override
    public int getEmptyContainerId() {
        return R.id.fl_content;
    }

}
