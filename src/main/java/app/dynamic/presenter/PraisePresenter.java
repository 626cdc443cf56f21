/*
 * Sends a like for an entity through DynamicApi.likeDynamic and reports the result to a
 * PraiseView. praise builds the BodyPraise and subscribes on main through NetworkClient. The
 * observer hands the server's BeanPraise plus the caller's id and type to onPraised, or hands the
 * error code and UI message to showPraiseError.
 */
package app.dynamic.presenter;

import com.ralnorio.shengchat.network.modle.bean.BeanPraise;
import com.ralnorio.shengchat.network.modle.params.BodyPraise;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;
import com.sdk.work.presenter.BasePresenter;

import app.network.NetworkClient;
import app.network.api.DynamicApi;

public class PraisePresenter extends BasePresenter<PraisePresenter.PraiseView> {


    public PraisePresenter(PraiseView viewTarget) {
        super(viewTarget);
    }

    public interface PraiseView {
        void showPraiseError(int errorCode, String errorMessage);

        void onPraised(BeanPraise bean, String entityId, String type);
    }

    public void praise(String entityId, String entityType) {
        BodyPraise bodyPraise = new BodyPraise();
        bodyPraise.setEntity_id(entityId);
        // Replies are liked under the comment type on the wire: "likeDynamicReply" is sent as
        // "likeDynamicComment", and any other type is sent as given. entityType must be non-null
        // because equals is called on it.
        if (entityType.equals("likeDynamicReply")) {
            bodyPraise.setEntity_type("likeDynamicComment");
        } else {
            bodyPraise.setEntity_type(entityType);
        }
        NetworkClient.subscribeOnMain(NetworkClient.createService(DynamicApi.class)
                .likeDynamic(bodyPraise), new BaseObserver(getContext()) {
            @Override
            public void onBusinessSuccess(Object data) {
                BeanPraise beanPraise = (BeanPraise) data;
                super.onBusinessSuccess(beanPraise);
                PraiseView praiseView = mViewTarget.get();
                if (praiseView != null) {
                    // The view gets the caller's original entityType, so a reply like still
                    // reports "likeDynamicReply" even though "likeDynamicComment" was sent.
                    praiseView.onPraised(beanPraise, entityId, entityType);
                }
            }

            @Override
            public void onBusinessError(BaseEntry baseEntry) {
                super.onBusinessError(baseEntry);
                PraiseView praiseView = mViewTarget.get();
                if (praiseView != null) {
                    praiseView.showPraiseError(baseEntry.getError_code(), baseEntry.getUi_message());
                }

            }
        });
    }
}
