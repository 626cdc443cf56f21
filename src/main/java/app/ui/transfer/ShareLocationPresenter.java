/*
 * Builds a request body from location and link fields and posts it through BroadcastApi.saveDraft,
 * then tells a ShareLocationView whether it succeeded. The coordinates and effective_time are
 * always sent; each string field is added under its server key only when non-empty. Nothing
 * happens when getContext() returns null. onShareDone in the view interface is invoked by
 * TransferObserver, not by this class.
 */
package app.ui.transfer;

import android.content.Context;
import android.text.TextUtils;

import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;
import com.sdk.work.presenter.BasePresenter;

import java.util.HashMap;

import app.network.NetworkClient;
import app.network.api.BroadcastApi;

public class ShareLocationPresenter extends BasePresenter<ShareLocationPresenter.ShareLocationView> {

    public ShareLocationPresenter(ShareLocationView viewTarget) {
        super(viewTarget);
    }

    public void shareLocation(String content, double latitude, double longitude, int
            effective_time, String deep_link, String formatAddress, String dynamicId,
                              String groupId, String beanId, String title, String aboutUrl, String iconUrl, String coverUrl) {
        // Without a context the method returns silently: no request is sent and the view gets no
        // callback.
        Context mContext = getContext();
        if (mContext == null) {
            return;
        }
        // Keys differ from parameter names. content becomes "title", title becomes "link_title",
        // deep_link becomes "link" and beanId becomes "broadcast_id". TextUtils.isEmpty treats
        // null and "" alike, so both omit the key. For example, content "Here" with every other
        // string null yields a body with only title, latitude, longitude and effective_time.
        HashMap<String, Object> bodyMap = new HashMap<>();
        if (!TextUtils.isEmpty(content)) {
            bodyMap.put("title", content);
        }
        // The two doubles and the int are boxed into the map and are present in every request.
        bodyMap.put("latitude", latitude);
        bodyMap.put("longitude", longitude);
        bodyMap.put("effective_time", effective_time);
        if (!TextUtils.isEmpty(deep_link)) {
            bodyMap.put("link", deep_link);
        }
        if (!TextUtils.isEmpty(formatAddress)) {
            bodyMap.put("address", formatAddress);
        }
        if (!TextUtils.isEmpty(dynamicId)) {
            bodyMap.put("dynamic_id", dynamicId);
        }
        if (!TextUtils.isEmpty(groupId)) {
            bodyMap.put("group_id", groupId);
        }
        if (!TextUtils.isEmpty(beanId)) {
            bodyMap.put("broadcast_id", beanId);
        }
        if (!TextUtils.isEmpty(title)) {
            bodyMap.put("link_title", title);
        }
        if (!TextUtils.isEmpty(aboutUrl)) {
            bodyMap.put("link_source", aboutUrl);
        }
        if (!TextUtils.isEmpty(iconUrl)) {
            bodyMap.put("link_source_icon", iconUrl);
        }
        if (!TextUtils.isEmpty(coverUrl)) {
            bodyMap.put("link_cover", coverUrl);
        }
        NetworkClient.subscribeOnMain(NetworkClient.createService(BroadcastApi.class).saveDraft(bodyMap), new BaseObserver(mContext) {
            @Override
            public void onBusinessSuccess(Object data) {
                super.onBusinessSuccess(data);
                ShareLocationView shareLocationView = mViewTarget.get();
                if (shareLocationView != null) {
                    shareLocationView.onShareSuccess();
                }
            }

            @Override
            public void onBusinessError(BaseEntry baseEntry) {
                super.onBusinessError(baseEntry);
                ShareLocationView shareLocationView = mViewTarget.get();
                if (shareLocationView != null) {
                    shareLocationView.showShareError(baseEntry.getError_code(), baseEntry.getUi_message());
                }
            }
        });
    }

    public interface ShareLocationView {

        void showShareError(int errorCode, String errorMessage);

        void onShareSuccess();

        void onShareDone();
    }
}
