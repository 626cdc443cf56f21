/*
 * Full-screen pager for a list of picture paths, opened for a result at a chosen starting index. A
 * ViewPager fed by PictureFragmentPagerAdapter shows the pictures, tvCurrent shows the position as
 * index/total, and an EventBus event toggles the top bar. When deletion is allowed, each confirmed
 * delete removes the current path, rebuilds the adapter and records the path in deletedPics.
 * finish returns that list to the caller under key_delete_pics.
 */
package com.ralnorio.shengchat.component.activity.dynamic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralnorio.shengchat.R;
import app.common.util.CommonUtils;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.network.modle.event.EventShowOrHidePicTop;

import app.adapter.click.PictureFragmentPagerAdapter;
import app.base.LifecycleCallback;
import app.dynamic.listeners.DynamicPicturePageListener;

import com.jaeger.library.StatusBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 点击查看动态图片
 */
public class DynamicPictureActivity extends BaseRecycleActivity {

    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    @BindView(R.id.tv_current)
    public TextView tvCurrent;

    @BindView(R.id.rl_top)
    public View rlTop;

    @BindView(R.id.iv_delete)
    public ImageView ivDel;

    /**
     * Paths from the intent. Deletion removes entries from this list, and the pager is rebuilt
     * from it.
     */
    public List<String> picPaths;

    public PictureFragmentPagerAdapter pagerAdapter;

    /**
     * Index used for the counter and for deletion; it starts at key_position.
     */
    public int currentIndex;

    public boolean showTop;
    public boolean clickFinish;

    public boolean canDelete,picDeleted;

    /**
     * context must be an Activity, because it is cast to start the screen for a result. The empty
     * animation suppresses the transition here on open and in finish on close.
     */
    public static void start(Context context, List<String> source_paths, int position, boolean showTop, boolean clickFinish, int requestCode, boolean canDelete) {
        Intent intent = new Intent(context, DynamicPictureActivity.class);
        intent.putStringArrayListExtra("key_source_path", new ArrayList<>(source_paths));
        intent.putExtra("key_position", position);
        intent.putExtra("key_need_show_top", showTop);
        intent.putExtra("key_need_click_finish", clickFinish);
        intent.putExtra("key_can_del", canDelete);
        ((Activity)context).startActivityForResult(intent,requestCode);
        ((Activity)context).overridePendingTransition(R.anim.empty_anim, R.anim.empty_anim);
    }

    /**
     * Paths removed during this visit, in deletion order. finish returns this list, which is empty
     * if nothing was deleted.
     */
    public ArrayList<String> deletedPics = new ArrayList<>();

    @Override
    public Object createPresenter() {
        return null;
    }

    @Override
    public boolean usesStatusBar() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        eventBusEnabled = true;
        picPaths = getIntent().getStringArrayListExtra("key_source_path");
        currentIndex = getIntent().getIntExtra("key_position", 0);
        showTop = getIntent().getBooleanExtra("key_need_show_top", false);
        // Defaults when an extra is absent: top bar hidden, tap-to-close on, delete off.
        clickFinish = getIntent().getBooleanExtra("key_need_click_finish", true);
        canDelete = getIntent().getBooleanExtra("key_can_del",false);
        StatusBarUtil.setColor(this, 0);
        StatusBarUtil.setLightMode(this);

        setContentView(R.layout.activity_dynamic_pictures);
        if (showTop) {
            rlTop.setVisibility(View.VISIBLE);
        } else {
            rlTop.setVisibility(View.GONE);
        }

        if(canDelete){
            ivDel.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the delete icon's space in the layout.
            ivDel.setVisibility(View.INVISIBLE);
        }

        // currentIndex + 1 is added before the string join, so index 0 of 4 pictures shows 1/4.
        tvCurrent.setText(currentIndex + 1 + "/" + picPaths.size());
        viewPager.addOnPageChangeListener(new DynamicPicturePageListener(this));

        pagerAdapter = new PictureFragmentPagerAdapter(getSupportFragmentManager(), picPaths, clickFinish);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(currentIndex);
    }

    @Override
    public void finish() {
        // Every exit through finish, including back and deleting the last picture, sets RESULT_OK
        // with the deleted list.
        Intent intentBack = new Intent();
        intentBack.putStringArrayListExtra("key_delete_pics",deletedPics);
        setResult(RESULT_OK,intentBack);
        super.finish();
        overridePendingTransition(R.anim.empty_anim, R.anim.empty_anim);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventShowOrHidePicTop(EventShowOrHidePicTop event) {
        if (rlTop.getVisibility() == View.VISIBLE) {
            rlTop.setVisibility(View.GONE);
        } else {
            rlTop.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.iv_back,R.id.iv_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_delete:
                CommonUtils.showCommonCenterPopupSimple(DynamicPictureActivity.this, R.string.str_publish_del_pic, R.string.str_cancle, R.string.str_ok, new LifecycleCallback() {
                    @Override
                    public void onConfirm() {
                        picDeleted = true;
                        // Deleting the only picture records it and closes at once, so the caller
                        // still receives it in key_delete_pics.
                        if(picPaths.size()==1){
                            deletedPics.add(picPaths.get(0));
                            picPaths.remove(0);
                            finish();
                        } else {
                            deletedPics.add(picPaths.get(currentIndex));
                            picPaths.remove(currentIndex);
                            // If the last picture was removed, the index moves back one: deleting
                            // index 2 of 3 leaves 2 pictures and shows index 1 as 2/2. Otherwise
                            // the next picture moves into the same index.
                            if(currentIndex==picPaths.size()){
                                currentIndex--;
                            }
                            // A new adapter is set instead of updating the old one; the pager then
                            // moves to currentIndex and the counter is redrawn.
                            pagerAdapter = new PictureFragmentPagerAdapter(getSupportFragmentManager(), picPaths, clickFinish);
                            viewPager.setAdapter(pagerAdapter);
                            viewPager.setCurrentItem(currentIndex);
                            tvCurrent.setText(currentIndex + 1 + "/" + picPaths.size());
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            default:
                break;
        }
    }
}
