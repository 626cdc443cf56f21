/*
 * Click listener for a search category label. On click it compares the label's name against four
 * fixed category names and opens the matching search activity, handing it the keyword stored at
 * construction.
 */
package app.search.clicks;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.ralnorio.shengchat.component.activity.search_v2.SearchFindChatRoomActivity;
import com.ralnorio.shengchat.component.activity.search_v2.SearchFindDynamicActivity;
import com.ralnorio.shengchat.component.activity.search_v2.SearchFindTopicActivity;
import com.ralnorio.shengchat.component.activity.search_v2.SearchFindUserActivity;
import com.ralnorio.shengchat.component.adapter.search_v2.AdapterSearchLables;
import com.ralnorio.shengchat.network.modle.bean.search_v2.BeanSearchLable;
import com.sdk.work.listener.NoDoubleClickListener;

public class SearchLabelClick extends NoDoubleClickListener {

    public final BeanSearchLable label;
    public final Context context;
    public final String keyword;

    /**
     * Only the label, context and keyword are kept, and every branch starts its activity through
     * this context.
     */
    public SearchLabelClick(AdapterSearchLables.ViewHolder holder, BeanSearchLable lable, Context context, String keyword) {
        this.label = lable;
        this.context = context;
        this.keyword = keyword;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // TextUtils.equals accepts a null name, which matches no branch, and any name other than
        // the four does nothing. The keyword is passed on unchanged, even when it is empty.
        if (TextUtils.equals("话题", label.getName())) {
            SearchFindTopicActivity.start(context, keyword);
        } else if (TextUtils.equals("群聊", label.getName())) {
            SearchFindChatRoomActivity.start(context, keyword);
        } else if (TextUtils.equals("动态", label.getName())) {
            SearchFindDynamicActivity.start(context, keyword);
        } else if (TextUtils.equals("用户", label.getName())) {
            SearchFindUserActivity.start(context, keyword);
        }
    }
}
