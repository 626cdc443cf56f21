/*
 * Runs the invitation-code screen for one group. It reads the group id from the launching intent,
 * wires the title bar and action views to click listeners, and shows two two-column grids: one of
 * current codes and one of earlier codes. Each grid's adapter is handed the activity's own list,
 * so results are appended to that list and the adapter is then told to redraw. On creation it
 * requests the group's codes from GroupApi and passes the response to a fetch observer holding the
 * presenter, for which this activity is the GroupCodesView. A popup lets the user pick an entry of
 * mCodeNumArray, whose index is kept in selectedIndex.
 */
package com.ralnorio.shengchat.component.activity.group_v2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindArray;
import butterknife.BindView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.adapter.group_v2.AdapterGroupCode;
import com.ralnorio.shengchat.component.widget.popup.GroupFriendCodeSelectPopup;
import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupCodes;

import app.group.click.GroupFriendCodeCloseListener;
import app.group.click.GroupFriendCodeSelectArrowListener;
import app.group.click.GroupFriendCodeCreateListener;
import app.group.click.GroupFriendCodeSelectListener;
import app.group.view.GroupCodesFetchObserver;
import app.group.view.GroupCodesPresenter;
import app.network.NetworkClient;
import app.network.api.GroupApi;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;

import java.util.ArrayList;
import java.util.List;

public class GroupFriendCodeActivity extends BaseRecycleActivity implements GroupCodesPresenter.GroupCodesView {
    /**
     * Read from the intent key that start writes. It stays null if the activity is launched
     * without that extra, and it is then sent unchanged in the code request.
     */
    public String groupId;
    @BindView(R.id.iv_back)
    public ImageView mIvBack;
    @BindView(R.id.tv_title_title)
    public TextView mTvTitleTitle;
    @BindView(R.id.rl_base_tittle)
    public RelativeLayout mRlBaseTittle;
    @BindView(R.id.tv_code_num)
    public TextView mTvCodeNum;
    @BindView(R.id.iv_top_pick)
    public ImageView mIvTopPick;
    @BindArray(R.array.arr_group_code_select)
    public String[] mCodeNumArray;
    @BindView(R.id.rlv_code)
    public RecyclerView mRlvCode;
    @BindView(R.id.tv_code_history_title)
    public TextView mTvCodeHistoryTitle;
    @BindView(R.id.rlv_code_history)
    public RecyclerView mRlvCodeHistory;
    @BindView(R.id.ll_action)
    public LinearLayout mLlAction;
    @BindView(R.id.tv_create_code)
    public TextView mTvCreateCode;

    /**
     * Backing list of the current-codes grid. adapterCodes reads it directly, so any change must
     * be followed by a notify call.
     */
    public List<String> codes = new ArrayList<>();
    /**
     * Backing list of the history grid, filled by onGroupCodesLoaded.
     */
    public List<String> codeHistory = new ArrayList<>();
    /**
     * Index into mCodeNumArray last picked in the popup; it is 0 until the user picks one.
     */
    public int selectedIndex = 0;
    public AdapterGroupCode adapterCodes;
    public AdapterGroupCode adapterCodeHistory;

    @Override
    public Object createPresenter() {
        return new GroupCodesPresenter(GroupFriendCodeActivity.this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_friend_code);
        Intent intent = getIntent();
        if (intent != null) {
            groupId = intent.getStringExtra("intent_group_id");
        }
        mIvBack.setOnClickListener(new GroupFriendCodeCloseListener(GroupFriendCodeActivity.this));
        mTvTitleTitle.setText("邀请码");
        mTvCodeNum.setOnClickListener(new GroupFriendCodeSelectListener(GroupFriendCodeActivity.this));
        mIvTopPick.setOnClickListener(new GroupFriendCodeSelectArrowListener(GroupFriendCodeActivity.this));
        mTvCreateCode.setOnClickListener(new GroupFriendCodeCreateListener(GroupFriendCodeActivity.this));

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        mRlvCode.setLayoutManager(gridLayoutManager);
        adapterCodes = new AdapterGroupCode(this, codes);
        mRlvCode.setAdapter(adapterCodes);

        GridLayoutManager gridLayoutManagerHistory = new GridLayoutManager(this, 2);
        mRlvCodeHistory.setLayoutManager(gridLayoutManagerHistory);
        adapterCodeHistory = new AdapterGroupCode(this, codeHistory);
        mRlvCodeHistory.setAdapter(adapterCodeHistory);

        // Cast to the presenter type that createPresenter builds, so the fetch observer can hand
        // results to it.
        GroupCodesPresenter presenter = (GroupCodesPresenter) getPresenter();
        NetworkClient.subscribeOnMain(NetworkClient.createService(GroupApi.class).getInvitationCodes(groupId), new GroupCodesFetchObserver(presenter));
    }

    @Override
    public void onGroupCodesLoaded(BeanGroupCodes result) {
        // A missing result or code list is ignored, leaving the grid and the history title as they
        // were.
        if (result == null || result.getCodes() == null) {
            return;
        }
        // Appends rather than replaces, so each call adds to whatever earlier calls put in.
        codeHistory.addAll(result.getCodes());
        adapterCodeHistory.notifyDataSetChanged();
        // The title follows the list after the append. For example, an empty first response hides
        // it, and any later non-empty one shows it.
        if (codeHistory.isEmpty()) {
            mTvCodeHistoryTitle.setVisibility(View.GONE);
        } else {
            mTvCodeHistoryTitle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onGroupCodesApplied(BeanGroupCodes result) {
        if (result == null || result.getCodes() == null) {
            return;
        }
        // Newly made codes are appended to the current grid; the history grid is left untouched.
        codes.addAll(result.getCodes());
        adapterCodes.notifyDataSetChanged();
    }

    @Override
    public void onGroupCodesError(int errorCode, String error) {

    }

    /**
     * Launches the screen for a group. The extra key must match the one onCreate reads.
     */
    public static void start(Context context, String groupId) {
        Intent intent = new Intent(context, GroupFriendCodeActivity.class);
        intent.putExtra("intent_group_id", groupId);
        context.startActivity(intent);
    }

    public static Object getPresenterOf(GroupFriendCodeActivity activity) {
        return activity.getPresenter();
    }

    /**
     * Builds a fresh selection popup on each call. The chosen index both updates selectedIndex and
     * sets the label from mCodeNumArray, so the popup's indices must stay within that array's
     * length.
     */
    public static void showCodeSelectPopup(GroupFriendCodeActivity activity) {
        GroupFriendCodeSelectPopup popupView = new GroupFriendCodeSelectPopup(activity);
        popupView.setOnSelectedListener(index -> {
            activity.selectedIndex = index;
            activity.mTvCodeNum.setText(activity.mCodeNumArray[index]);
        });
        // The popup is anchored to mLlAction and shown without a dimmed background. Center and
        // bottom popup classes get their own fixed layout, and any other class is placed against
        // that anchor.
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.atView = activity.mLlAction;
        popupInfo.hasShadowBg = false;
        // 按弹窗的类型决定显示方式
        if ((Object) popupView instanceof CenterPopupView) {
            popupInfo.popupType = PopupType.Center;
        } else if ((Object) popupView instanceof BottomPopupView) {
            popupInfo.popupType = PopupType.Bottom;
        } else {
            popupInfo.popupType = PopupType.AttachView;
        }
        popupView.popupInfo = popupInfo;
        popupView.show();
    }
}
