/*
 * Runs a group search screen that lets the user pick one group and hands it back over EventBus.
 * Typing a query and pressing the keyboard's search action sends a request through
 * SearchAllPresenter, and showSearchAll fills the list or shows the empty panel. Tapping a row
 * reaches onGroupSelected, which records the choice and brightens the done button. Done posts the
 * chosen group as a sticky event and closes, but only once a group has been chosen.
 */
package com.ralnorio.shengchat.component.activity.broadcast;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.adapter.broadcast.AdapterPublishBroadcastGroupSearch;
import com.ralnorio.shengchat.network.modle.bean.search_v3.BeanSearchAllV3;
import com.ralnorio.shengchat.network.modle.bean.search_v3.BeanSearchGroups;
import com.ralnorio.shengchat.network.modle.event.EventOnPublishBroadcastGroupSearchDone;

import g.app.core.component.activity.listener.BroadcastGroupSearchTextWatcher;

import app.helper.ActivityHelper;

import org.greenrobot.eventbus.EventBus;

import search.hot.SearchAllPresenter;

public class BroadcastGroupSearchActivity extends BaseRecycleActivity implements AdapterPublishBroadcastGroupSearch.SearchGroupSelectListener, SearchAllPresenter.SearchAllView {

    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.et)
    public EditText et;
    @BindView(R.id.tv_done)
    public TextView tvDone;
    @BindView(R.id.iv_clear)
    public ImageView ivClear;
    @BindView(R.id.ll_search_empty)
    public LinearLayout ll_search_empty;

    /**
     * Created in onCreate with this activity set as its row-selection listener, so row taps come
     * back through onGroupSelected.
     */
    public AdapterPublishBroadcastGroupSearch adapter;
    /**
     * Holds the group the user last chose; it stays null until a row is tapped, and while it is
     * null the done button does nothing.
     */
    public BeanSearchGroups selectedGroups;

    public static void start(Context context) {
        ActivityHelper.startActivity(context, BroadcastGroupSearchActivity.class);
    }

    @Override
    public Object createPresenter() {
        return new SearchAllPresenter(this);
    }

    @OnClick({R.id.iv_clear, R.id.tv_cancel, R.id.tv_done})
    public void onClick(View view) {
        int id = view.getId();
        // Clearing hides both the result list and the empty panel, so the screen shows neither
        // results nor a no-results message until the next search.
        if (id == R.id.iv_clear) {
            et.setText("");
            rv.setVisibility(View.GONE);
            ll_search_empty.setVisibility(View.GONE);
        } else if (id == R.id.tv_cancel) {
            finish();
        }else if(id==R.id.tv_done){
            // Done is ignored while nothing is selected; the dimmed alpha set in onGroupSelected
            // is only a visual hint, so this check is what blocks the action.
            if(selectedGroups!=null){
                // A sticky post keeps the event in EventBus after this screen finishes, so a
                // subscriber that registers later, such as the screen being returned to, still
                // receives the chosen group.
                EventBus.getDefault().postSticky(new EventOnPublishBroadcastGroupSearchDone(selectedGroups));
                finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_broadcast_group_search);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(layoutManager);
        adapter = new AdapterPublishBroadcastGroupSearch(this);
        adapter.listener = this;
        rv.setAdapter(adapter);

        // Search does not start while typing; the request is only sent from the editor action
        // below.
        et.addTextChangedListener(new BroadcastGroupSearchTextWatcher(this));
        et.setOnEditorActionListener(((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String KeyWords = et.getText().toString().trim();
                // Returning false for a blank query means it is not consumed; for example, "   "
                // trims to empty and sends no request.
                if (KeyWords.isEmpty()) {
                    return false;
                }
                ((SearchAllPresenter) getPresenter()).searchAll(et.getText().toString(), 1, "group", "");
                // Returning true marks the search action as handled once the request has been
                // sent.
                return true;
            }
            return false;
        }));
    }

    @Override
    public void showSearchAllError(int error_code, String msg) {

    }

    @Override
    public void showSearchAll(BeanSearchAllV3 bean) {
        // A null bean, null groups or an empty group list all count as no results and show the
        // empty panel instead of the list.
        if (bean != null && bean.getGroups() != null && !bean.getGroups().isEmpty()) {
            adapter.clearOldToAddNew(bean.getGroups());
            rv.setVisibility(View.VISIBLE);
            ll_search_empty.setVisibility(View.GONE);
        } else {
            ll_search_empty.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGroupSelected(BeanSearchGroups group) {
        // Passing null clears the selection, and the done button then dims back to 0.4 alpha.
        selectedGroups = group;
        // Redraws every row after the selection changes.
        adapter.notifyDataSetChanged();

        if(selectedGroups!=null){
            tvDone.setAlpha(1f);
        }else {
            tvDone.setAlpha(0.4f);
        }
    }
}
