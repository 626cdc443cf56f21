/*
 * Shows a vertical list of hotspot entries. onCreate sets the title and attaches a HotspotAdapter
 * to the activity's own hotspots list. It then feeds three default BeanHotspot objects through the
 * presenter's view reference into onHotspotsLoaded, which refills that list and redraws it.
 */
package com.ralnorio.shengchat.component.activity.hotspot;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.network.modle.bean.hotspot.BeanHotspot;

import app.adapter.click.HotspotAdapter;
import app.ui.hotspot.HotspotPresenter;

import java.util.ArrayList;
import java.util.List;

public class HotspotListActivity extends BaseRecycleActivity implements HotspotPresenter.HotspotView {

    /**
     * The same list object is handed to the adapter in onCreate, so it is updated in place and
     * never reassigned.
     */
    public List<BeanHotspot> hotspots = new ArrayList<>();
    public HotspotAdapter adapter;


    @BindView(R.id.iv_back)
    public ImageView mIvBack;
    @BindView(R.id.tv_title_title)
    public TextView mTvTitleTitle;
    @BindView(R.id.rlv_content)
    public RecyclerView mRlvContent;


    @Override
    public Object createPresenter() {
        return new HotspotPresenter(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        //设置标题
        mTvTitleTitle.setText("热点");
        //初始化列表
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRlvContent.setLayoutManager(manager);
        adapter = new HotspotAdapter(this, hotspots);
        mRlvContent.setAdapter(adapter);
        //获取热点：以三条占位数据直接通知视图
        HotspotPresenter hotspotPresenter = (HotspotPresenter) getPresenter();
        ArrayList<BeanHotspot> list = new ArrayList<>();
        list.add(new BeanHotspot());
        list.add(new BeanHotspot());
        list.add(new BeanHotspot());
        // The list reaches this activity's onHotspotsLoaded through the view held in the
        // presenter's mViewTarget rather than by a direct call; the presenter was created with
        // this activity in createPresenter.
        hotspotPresenter.mViewTarget.get().onHotspotsLoaded(list);
    }


    @Override
    public void onHotspotsLoaded(List<BeanHotspot> hotspots) {
        //更新数据
        this.hotspots.clear();
        // Clearing and refilling keeps the list object shared with the adapter.
        // notifyDataSetChanged then redraws every row, for example the three placeholder rows from
        // onCreate.
        this.hotspots.addAll(hotspots);
        adapter.notifyDataSetChanged();
    }


}
