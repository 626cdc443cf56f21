/*
 * Callback for a contact search started from SearchMainActivity. On success it stores the returned
 * list, unchecked, as activity.friendResults. On error it only logs the code and description under
 * SearchMainActivity.TAG and leaves friendResults as it was.
 */
package app.search;

import com.ralnorio.shengchat.component.activity.im_v3.SearchMainActivity;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;

import java.util.List;

public class ContactResultCallback implements V2TIMValueCallback {

    public final SearchMainActivity activity;

    public ContactResultCallback(SearchMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String desc) {
        TUIKitLog.d(SearchMainActivity.TAG, "SearchContact onError code = " + code + ", desc = " + desc);
    }

    @Override
    public void onSuccess(Object data) {
        List results = (List) data;
        activity.friendResults = results;
    }
}
