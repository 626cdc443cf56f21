/*
 * Handles the site detail response for SiteDetailPresenter. A success is cast to BeanSiteDetail
 * and passed to showSiteDetail. Business errors and ApiException failures both call
 * showDetailError, so this request reports its failures apart from the class-list request that
 * shares the presenter.
 */
package site.detail;

import com.ralnorio.shengchat.network.modle.bean.site.BeanSiteDetail;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.exception.ApiException;
import com.sdk.work.observable.BaseObserver;

public class SiteDetailObserver extends BaseObserver {

    public final SiteDetailPresenter presenter;

    public SiteDetailObserver(SiteDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBusinessError(BaseEntry entry) {
        super.onBusinessError(entry);

        if(null != presenter.mViewTarget.get()){
            presenter.mViewTarget.get().showDetailError();
        }
    }

    @Override
    public void onBusinessSuccess(Object data) {
        BeanSiteDetail bean = (BeanSiteDetail) data;
        super.onBusinessSuccess(bean);

        if(null != presenter.mViewTarget.get()){
            presenter.mViewTarget.get().showSiteDetail(bean);
        }
    }

    @Override
    public void onFailure(ApiException apiException) {
        // Failures outside the business layer are reported to the view too, after the base failure
        // handling has run.
        super.onFailure(apiException);

        if(null != presenter.mViewTarget.get()){
            presenter.mViewTarget.get().showDetailError();
        }
    }


}
