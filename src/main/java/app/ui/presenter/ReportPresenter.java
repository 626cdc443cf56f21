/*
 * Files a report against an entity with a reason and tells ReportView whether it went through.
 * report fills a BodyReport, posts it through MiscApi.reportDynamic and subscribes with an
 * anonymous BaseObserver via NetworkClient.subscribeOnMain.
 */
package app.ui.presenter;

import app.network.NetworkClient;
import app.network.api.MiscApi;

import com.ralnorio.shengchat.network.modle.params.BodyReport;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;
import com.sdk.work.presenter.BasePresenter;

public class ReportPresenter extends BasePresenter<ReportPresenter.ReportView> {
    public ReportPresenter(ReportView reportView) {
        super(reportView);
    }

    /**
     * The id and type are echoed to onReported so the view knows which entity was reported. The
     * reason is only sent, never returned, and the success payload is ignored.
     */
    public void report(final String entityId, final String entityType, final String reason) {
        BodyReport bodyReport = new BodyReport();
        bodyReport.setEntity_id(entityId);
        bodyReport.setEntity_type(entityType);
        bodyReport.setReason(reason);
        // reportDynamic is called whatever entityType holds, so every entity type goes to one
        // endpoint.
        NetworkClient.subscribeOnMain(NetworkClient.createService(MiscApi.class).reportDynamic(bodyReport),
                new BaseObserver(getContext()) {
                    @Override
                    public void onBusinessError(BaseEntry beanFacilityBaseEntry) {
                        super.onBusinessError(beanFacilityBaseEntry);
                        // Both callbacks run BaseObserver's handling first, then reach the view
                        // only if mViewTarget yields one.
                        if (mViewTarget.get() != null) {
                            mViewTarget.get().onReportError(beanFacilityBaseEntry.getError_code(), beanFacilityBaseEntry.getUi_message());
                        }
                    }

                    @Override
                    public void onBusinessSuccess(Object baseEntry) {
                        super.onBusinessSuccess(baseEntry);
                        if (mViewTarget.get() != null) {
                            mViewTarget.get().onReported(entityId, entityType);
                        }
                    }
                });

    }

    public interface ReportView {
        void onReported(String entityId, String entityType);

        void onReportError(int errorCode, String errorMessage);
    }
}
