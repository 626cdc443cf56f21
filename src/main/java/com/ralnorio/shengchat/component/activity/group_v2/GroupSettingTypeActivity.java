/*
 * Lets the user pick a group's type from a list and returns the choice to the caller. createIntent
 * packs the group id, the current type and a confirm flag into extras. onCreate reads them, builds
 * one name and one description for each entry of mGroupTypes, and preselects the entry equal to
 * the current type. The finish button's listener works through GroupSettingPresenter, and
 * onSettingUpdated sends back the mGroupTypes value at the adapter's selected position as the
 * result.
 */
package com.ralnorio.shengchat.component.activity.group_v2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindArray;
import butterknife.BindView;

import com.lxj.xpopup.impl.LoadingPopupView;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.adapter.group_v2.AdapterGroupType;

import app.group.click.GroupSettingTypeBackListener;
import app.group.click.GroupSettingTypeConfirmListener;
import app.group.view.GroupSettingPresenter;
import app.helper.ActivityHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 群类型设置类
 */
@SuppressLint("UseSwitchCompatOrMaterialCode")
public class GroupSettingTypeActivity extends BaseRecycleActivity implements GroupSettingPresenter.GroupSettingView {
    /**
     * Read from the intent in onCreate together with isPrivate and isConfirmed; isConfirmed
     * defaults to 0 when its extra is missing.
     */
    public String groupId;
    /**
     * Current group type, which defaults to 2 when the extra is missing and stays 0 if there is no
     * intent at all; onCreate preselects the list entry whose value equals it.
     */
    public int isPrivate;
    public int isConfirmed;
    /**
     * 左返回符
     */
    @BindView(R.id.iv_back_left)
    public ImageView mIvBackLeft;
    /**
     * 标题
     */
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    /**
     * 完成按钮
     */
    @BindView(R.id.tv_create)
    public TextView mTvCreate;
    /**
     * 群类型设置
     */
    @BindView(R.id.rlv)
    public RecyclerView mRlv;
    /**
     * Null unless assigned elsewhere; both presenter callbacks check for null before dismissing
     * it.
     */
    public LoadingPopupView loadingPopup;
    /**
     * 群组类型
     */
    @BindArray(R.array.arr_group_type)
    public int[] mGroupTypes;
    /**
     * Its selectedPosition is the index into mGroupTypes that onSettingUpdated returns.
     */
    public AdapterGroupType adapter;

    /**
     * 创建 Presenter
     */
    @Override
    public Object createPresenter() {
        return new GroupSettingPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setViceStatusBar();
        setContentView(R.layout.activity_group_setting_type);
        Intent intent = getIntent();
        if (intent != null) {
            groupId = intent.getStringExtra("intent_group_id");
            isPrivate = intent.getIntExtra("intent_is_private", 2);
            isConfirmed = intent.getIntExtra("intent_group_is_confirmed", 0);
        }
        mIvBackLeft.setOnClickListener(new GroupSettingTypeBackListener(this));
        mTvTitle.setText("群管理");
        mTvCreate.setText("完成");
        mTvCreate.setEnabled(true);
        mTvCreate.setOnClickListener(new GroupSettingTypeConfirmListener(this));
        mRlv.setLayoutManager(new LinearLayoutManager(this));
        List<String> typeNames = new ArrayList<>();
        List<String> typeDesNames = new ArrayList<>();
        // Stays 0 if no entry matches isPrivate, so the first entry is then preselected.
        int pos = 0;
        for (int i = 0; i < mGroupTypes.length; i++) {
            int groupType = mGroupTypes[i];
            String typeName;
            String typeDes;
            // Values 1 and 0 get fixed labels, and every other value is treated as the public
            // type; e.g. if the array held 0, 1 and 2 and isPrivate were 1, pos would become 1.
            if (groupType == 1) {
                typeName = "私密群";
                typeDes = "群主和群管理员可邀请好友进群";
            } else if (groupType == 0) {
                typeName = "普通群";
                typeDes = "所有群成员可邀请好友进群";
            }else {
                typeName = "公开群";
                typeDes = "所有群成员可邀请好友进群，并可公开自己的群聊消息";
            }
            typeNames.add(typeName);
            typeDesNames.add(typeDes);
            // When a value appears more than once, the last matching index wins.
            if (groupType == isPrivate) {
                pos = i;
            }

        }
        adapter = new AdapterGroupType(this, typeNames, typeDesNames);
        // Set before setAdapter so the first layout already marks the current type.
        adapter.selectedPosition = pos;
        mRlv.setAdapter(adapter);
    }

    public static Intent createIntent(Context context, String groupId, int isPrivate,int isConfirmed) {
        Intent i = ActivityHelper.createIntent(context, GroupSettingTypeActivity.class, "intent_group_id", groupId);
        i.putExtra("intent_is_private", isPrivate);
        i.putExtra("intent_group_is_confirmed", isConfirmed);
        // CLEAR_TOP with SINGLE_TOP reuses an existing instance on the back stack instead of
        // stacking a second one.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return i;
    }

    @Override
    public void onSettingError(int code, String msg) {
        // On error only the loading popup is closed, and the screen stays open with the user's
        // choice.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
    }

    @Override
    public void onSettingUpdated(Object data, Switch s) {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        Intent intent = new Intent();
        // Returns the type value, not the list index, under the same key that createIntent uses
        // for input.
        intent.putExtra("intent_is_private", mGroupTypes[adapter.selectedPosition]);
        setResult(RESULT_OK, intent);
        finish();
    }
}
