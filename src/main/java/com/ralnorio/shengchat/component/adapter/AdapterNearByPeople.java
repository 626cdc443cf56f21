/*
 * Lists nearby people as RecyclerView rows, each showing an avatar, an online status, a name, a
 * gender, an age and a bio. onCreateViewHolder inflates the row with the base adapter's inflater
 * and ButterKnife binds its views. onBindViewHolder fills the row from the BeanHearByPeopleList at
 * that position. It adds a top spacer only to the first row and attaches a
 * NearByPeopleClickListener to the row root.
 */
package com.ralnorio.shengchat.component.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanHearByPeopleList;
import com.sdk.work.adapter.BaseRvAdapter;

import app.common.util.CommonUtils;
import app.adapter.click.NearByPeopleClickListener;

public class AdapterNearByPeople extends BaseRvAdapter<BeanHearByPeopleList> {


    public AdapterNearByPeople(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the inflater held by the base adapter instead of building one from the context, as
        // the other adapters do.
        return new NormalHolder(mInflater.inflate(R.layout.item_near_by_people_list, parent, false));
    }

    public class NormalHolder extends RecyclerView.ViewHolder {
        public final AdapterNearByPeople adapter = AdapterNearByPeople.this;

        @BindView(R.id.iv_avatar)
        public ImageView ivAvatar;
        @BindView(R.id.tv_status)
        public TextView tvStatus;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.rl_gender)
        public View rlGender;
        @BindView(R.id.iv_gender)
        public ImageView ivGender;
        @BindView(R.id.tv_age)
        public TextView tvAge;
        @BindView(R.id.tv_sign)
        public TextView tvSign;
        @BindView(R.id.item_root)
        public View itemRoot;
        @BindView(R.id.space)
        public View spaceView;

        public NormalHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NormalHolder) {
            NormalHolder item = (NormalHolder) holder;
            BeanHearByPeopleList bean = mItems.get(position);
            // The spacer is set in both branches because holders are recycled. Without the GONE
            // branch, a holder first used at position 0 would keep its gap at any later position.
            if (position == 0) {
                item.spaceView.setVisibility(View.VISIBLE);
            } else {
                item.spaceView.setVisibility(View.GONE);
            }
            CommonUtils.loadCircleImage(mContext, bean.getPath(), item.ivAvatar);
            item.tvStatus.setText(bean.getTime());
            // The status view is selected only when the time string equals the fixed literal here.
            // A null time would throw on equals.
            item.tvStatus.setSelected(bean.getTime().equals("在线"));
            // The gender is converted to a code once for each view. Code 2 selects both the gender
            // background and its icon, and any other code clears them.
            item.rlGender.setSelected(CommonUtils.genderToCode(bean.getGender()) == 2);
            item.ivGender.setSelected(CommonUtils.genderToCode(bean.getGender()) == 2);
            item.tvName.setText(bean.getDisplay_name());
            item.tvAge.setText(bean.getAge());
            item.tvSign.setText(bean.getBio());
            // A new listener per bind ties the row root to the bean at its current position.
            NearByPeopleClickListener listener = new NearByPeopleClickListener(item, bean);
            item.itemRoot.setOnClickListener(listener);
        }
    }

}
