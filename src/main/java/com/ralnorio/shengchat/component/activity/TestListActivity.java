/*
 * Demo list screen that fills a vertical RecyclerView with 30 generated topics and adds a new
 * topic at the top each time the add view is tapped. createTopic both builds a topic and records
 * its id in insertCount, so the next tap continues the numbering from there.
 */
package com.ralnorio.shengchat.component.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseActivity;
import com.ralnorio.shengchat.component.adapter.search_v2.AdapterSearchTopicRecommend;
import com.ralnorio.shengchat.network.modle.bean.search_v2.BeanSearchTopic;

import java.util.ArrayList;
import java.util.List;

public class TestListActivity extends BaseActivity {

    @BindView(R.id.rlv)
    public RecyclerView mRlv;

    @BindView(R.id.tv_add)
    public TextView mTvAdd;

    public AdapterSearchTopicRecommend adapter;

    /**
     * Ends as 29 after the loop in onCreate, so the first tap creates id 30, the second id 31, and
     * so on.
     */
    public int insertCount;

    public List<BeanSearchTopic> topics = new ArrayList<BeanSearchTopic>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_02);

        for (int i = 0; i < 30; i++) {
            topics.add(createTopic(i));
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRlv.setLayoutManager(layoutManager);
        adapter = new AdapterSearchTopicRecommend(this, topics);
        mRlv.setAdapter(adapter);

        // Returning false leaves the touch event unconsumed, so normal list scrolling still works.
        mRlv.setOnTouchListener((v, event) -> false);

        mTvAdd.setOnClickListener(v -> {
            // The topic is added to the list given to the adapter, then position 0 is reported as
            // inserted so only that row is animated in.
            topics.add(0, createTopic(++insertCount));
            adapter.notifyItemInserted(0);
            // Scrolls to the top so the inserted row is visible even when the user has scrolled
            // down.
            mRlv.scrollToPosition(0);
        });

    }

    /**
     * Besides building the bean, this sets insertCount to the given id as a side effect.
     */
    public final BeanSearchTopic createTopic(int id) {
        BeanSearchTopic beanSearchTopic = new BeanSearchTopic();
        beanSearchTopic.setId(String.valueOf(id));
        beanSearchTopic.setTitle("index--:" + id);
        insertCount = id;
        return beanSearchTopic;
    }
}
