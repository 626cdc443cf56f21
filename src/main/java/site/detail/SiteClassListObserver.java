/*
 * Handles the site class-list response for SiteDetailPresenter. A success is cast to a List of
 * BeanSiteDetailClass and passed to showSiteClasses. Business errors and ApiException failures
 * both end in showListError, which carries no code or message, so the view cannot tell the two
 * apart.
 */
package site.detail;

import com.ralnorio.shengchat.network.modle.bean.site.BeanSiteDetailClass;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.exception.ApiException;
import com.sdk.work.observable.BaseObserver;

import java.util.List;

public class SiteClassListObserver extends BaseObserver {

    public final SiteDetailPresenter presenter;

    public SiteClassListObserver(SiteDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBusinessError(BaseEntry entry) {
        super.onBusinessError(entry);

        if(null != presenter.mViewTarget.get()){
            presenter.mViewTarget.get().showListError();
        }
    }

    @Override
    public void onBusinessSuccess(Object data) {
        // Only the List type is checked by this cast; the element type is not verified here.
        List<BeanSiteDetailClass> list = (List<BeanSiteDetailClass>) data;
        super.onBusinessSuccess(list);

        if(null != presenter.mViewTarget.get()){
            presenter.mViewTarget.get().showSiteClasses(list);
        }
    }

    @Override
    public void onFailure(ApiException apiException) {
        // Besides business errors, transport or parse failures delivered as ApiException also
        // reach the view, after the base failure handling runs.
        super.onFailure(apiException);

        if(null != presenter.mViewTarget.get()){
            presenter.mViewTarget.get().showListError();
        }
    }


}
