/*
 * Sends a praise for an entity and reports the result to PraiseView. praise builds a BodyPraise,
 * creates the MiscApi service and subscribes through NetworkClient.subscribeOnMain with an
 * anonymous BaseObserver. That observer holds the entity id and type so it can hand them back with
 * the result.
 */
package app.ui.presenter;

import app.network.NetworkClient;
import app.network.api.MiscApi;

import com.ralnorio.shengchat.network.modle.bean.BeanPraise;
import com.ralnorio.shengchat.network.modle.params.BodyPraise;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;
import com.sdk.work.presenter.BasePresenter;

public class PraisePresenter extends BasePresenter<PraisePresenter.PraiseView> {
    public PraisePresenter(PraiseView praiseView) {
        super(praiseView);
    }

    /**
     * The arguments are captured by the anonymous observer and echoed to onPraised, so the view
     * can tell which entity the praise was for.
     */
    public void praise(final String entityId, final String entityType) {
        BodyPraise bodyPraise = new BodyPraise();
        bodyPraise.setEntity_id(entityId);
        bodyPraise.setEntity_type(entityType);
        NetworkClient.subscribeOnMain(NetworkClient.createService(MiscApi.class).praise(bodyPraise),
                new BaseObserver(getContext()) {
                    @Override
                    public void onBusinessError(BaseEntry beanFacilityBaseEntry) {
                        super.onBusinessError(beanFacilityBaseEntry);
                        // Skipped when mViewTarget yields no view.
                        if (mViewTarget.get() != null) {
                            mViewTarget.get().onPraiseError(beanFacilityBaseEntry.getError_code(), beanFacilityBaseEntry.getUi_message());
                        }
                    }

                    @Override
                    public void onBusinessSuccess(Object baseEntry) {
                        // The payload is cast to BeanPraise before the superclass sees it; a
                        // payload of any other type throws ClassCastException here, and null
                        // passes through as null.
                        BeanPraise beanPraise = (BeanPraise) baseEntry;
                        super.onBusinessSuccess(beanPraise);
                        if (mViewTarget.get() != null) {
                            mViewTarget.get().onPraised(beanPraise, entityId, entityType);
                        }
                    }
                });
    }

    public interface PraiseView {
        void onPraised(BeanPraise beanPraise, String entityId, String entityType);

        void onPraiseError(int errorCode, String errorMessage);
    }
}
