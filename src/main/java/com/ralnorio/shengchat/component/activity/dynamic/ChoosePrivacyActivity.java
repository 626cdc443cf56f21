/*
 * Shows the privacy options from a string-array resource as a vertical list, with the row passed
 * to start already selected. Picking a row posts an EventChoosePrivacySuccess carrying the item
 * text and its index, then closes the screen. The caller learns the choice only through EventBus.
 */
package com.ralnorio.shengchat.component.activity.dynamic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindArray;
import butterknife.BindView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.adapter.AdapterChoosePrivacy;
import com.ralnorio.shengchat.network.modle.event.EventChoosePrivacySuccess;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

public class ChoosePrivacyActivity extends BaseRecycleActivity implements AdapterChoosePrivacy.OnPrivacyChosenListener {

    /**
     * selectPosition is an index into arr_choose_privacy_s and marks the option that starts out
     * selected.
     */
    public static void start(Context context, int selectPosition) {
        Intent starter = new Intent(context, ChoosePrivacyActivity.class);
        starter.putExtra("key_select_position", selectPosition);
        context.startActivity(starter);
    }

    @BindView(R.id.rv)
    public RecyclerView rv;

    @BindArray(R.array.arr_choose_privacy_s)
    public String[] arrChoosePrivacy;

    public AdapterChoosePrivacy adapter;
    public int selectPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_privacy);
        // Defaults to 0, the first option, when the extra is missing.
        selectPosition = getIntent().getIntExtra("key_select_position", 0);
        adapter = new AdapterChoosePrivacy(this);
        adapter.listener = this;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(linearLayoutManager);
        rv.setAdapter(adapter);
        // Set before the items are supplied, so the first bind of the rows already sees the
        // selection.
        adapter.selectedPosition = selectPosition;
        adapter.clearOldToAddNew(Arrays.asList(arrChoosePrivacy));
    }

    @Override
    public void onPrivacyChosen(String item, int position) {
        selectPosition = position;
        // The choice leaves this screen only through this event; no activity result is set before
        // finish.
        EventBus.getDefault().post(new EventChoosePrivacySuccess(item, position));
        finish();
    }

    @Override
    public Object createPresenter() {
        // No presenter: this screen makes no requests.
        return null;
    }
}
