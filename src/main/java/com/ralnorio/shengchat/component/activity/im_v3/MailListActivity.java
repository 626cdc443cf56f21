/*
 * Contacts screen with two tabs. onCreate bolds the title, makes the back icon finish the
 * activity, and builds a group page and a friends page. It hands them with mTitleTexts to a
 * FragmentTabPagerAdapter, links the SlidingTabLayout to the ViewPager and bolds the first tab's
 * title. dispatchTouchEvent hides the soft keyboard and drops focus when a press lands outside the
 * focused text field.
 */
package com.ralnorio.shengchat.component.activity.im_v3;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.fragment.message.MessageFriendsFragment;
import com.ralnorio.shengchat.component.fragment.message.MessageGroupFragment;

import app.adapter.click.FragmentTabPagerAdapter;
import app.core.main.ui.activity.im.PageChangeListener;
import app.social.presenter.EmptyViewPresenter;
import app.common.util.CommonUtils;

import app.helper.ActivityHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * desc  :通讯录
 */
public class MailListActivity extends BaseRecycleActivity implements EmptyViewPresenter.EmptyView {


    /**
     * Page order here is matched by index to the tab titles, so index 0 is the group page and
     * index 1 is the friends page.
     */
    public final List<Fragment> fragments = new ArrayList<>();

    @BindArray(R.array.arr_mail_list_title)
    public String[] mTitleTexts;
    @BindView(R.id.iv_back)
    public ImageView mIvBack;
    @BindView(R.id.tv_title_title)
    public TextView mTvTitleTitle;
    @BindView(R.id.tab_layout)
    public SlidingTabLayout mTabLayout;
    @BindView(R.id.vp_result)
    public ViewPager mVpResult;
    @BindView(R.id.rl_base_tittle)
    public RelativeLayout mRlBaseTittle;


    public static void start(Context context) {
        ActivityHelper.startActivity(context, MailListActivity.class);
    }


    @Override
    public Object createPresenter() {
        return new EmptyViewPresenter(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mail_list);

        //标题
        mTvTitleTitle.setText("通讯录");
        mTvTitleTitle.setTypeface(CommonUtils.getBoldTypeface());
        mIvBack.setOnClickListener(v -> finish());


        // Emptying the list first keeps exactly two pages, even if it already held fragments.
        fragments.clear();
        //聊天室
        MessageGroupFragment groupFragment = new MessageGroupFragment();
        fragments.add(groupFragment);
        //好友聊天框
        MessageFriendsFragment friendsFragment = new MessageFriendsFragment();
        fragments.add(friendsFragment);

        // Tab titles come from mTitleTexts, which the view binding reads from the
        // arr_mail_list_title string array.
        mVpResult.setAdapter(new FragmentTabPagerAdapter(getSupportFragmentManager(), mTitleTexts, fragments));
        mTabLayout.setViewPager(mVpResult);

        mVpResult.addOnPageChangeListener(new PageChangeListener(this));

        // Only the first tab's title is bolded here. The null check skips the styling if no title
        // view is returned.
        TextView textView = mTabLayout.getTitleView(0);
        if (null != textView) {
            textView.setTypeface(CommonUtils.getBoldTypeface());
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) { // 点击输入框以外的区域时隐藏软键盘并清除焦点
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                // getGlobalVisibleRect and getRawX/getRawY are both in screen coordinates, so the
                // press is compared with the visible part of the field. A press inside the field
                // keeps the keyboard open and the focus in place.
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    CommonUtils.hideKeyboard(this, v);
                    v.clearFocus();
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
