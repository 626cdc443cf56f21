/*
 * Callback for a group search started from SearchMainActivity. On success it stores the returned
 * list, unchecked, as activity.groupResults. On error it only logs under SearchMainActivity.TAG,
 * using the same "SearchContact" log text as the contact callback, and leaves groupResults
 * unchanged.
 */
package app.search;

import com.ralnorio.shengchat.component.activity.im_v3.SearchMainActivity;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;

import java.util.List;

public class GroupResultCallback implements V2TIMValueCallback {

    public final SearchMainActivity activity;

    public GroupResultCallback(SearchMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String desc) {
        TUIKitLog.d(SearchMainActivity.TAG, "SearchContact onError code = " + code + ", desc = " + desc);
    }

    @Override
    public void onSuccess(Object data) {
        List results = (List) data;
        activity.groupResults = results;
    }
}
