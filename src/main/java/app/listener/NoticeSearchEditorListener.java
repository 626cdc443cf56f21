/*
 * Handles the search key on the notice search box. It copies the box's text into the activity's
 * searchKeyword, then starts an automatic list refresh when that text is non-empty or shows a
 * short toast when it is empty. The keyboard is hidden in both cases.
 */
package app.listener;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ralnorio.shengchat.component.activity.NoticeListActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import app.common.util.CommonUtils;

public class NoticeSearchEditorListener implements TextView.OnEditorActionListener {


    public final NoticeListActivity activity;

    public NoticeSearchEditorListener(NoticeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search IME action is consumed by returning true; any other action returns false
        // so the editor's default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The keyword is stored before the emptiness check, so an empty search still
            // overwrites the previous keyword.
            activity.searchKeyword = activity.et_search.getText().toString();
            //搜索功能
            if (!TextUtils.isEmpty(activity.searchKeyword)) {
                activity.smartRefreshLayout.autoRefresh();
            } else {
                ToastUtil.toastShortMessage("空的");
            }
            //隐藏键盘
            CommonUtils.hideKeyboard(activity, activity.et_search);
            return true;
        }
        return false;
    }
}
