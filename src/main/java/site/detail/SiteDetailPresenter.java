/*
 * One presenter is shared by SiteDetailObserver and SiteClassListObserver. Its view has a separate
 * error callback for each request, so a failed class list can be shown without hiding a detail
 * that loaded.
 */
package site.detail;

import com.ralnorio.shengchat.network.modle.bean.site.BeanSiteDetail;
import com.ralnorio.shengchat.network.modle.bean.site.BeanSiteDetailClass;
import com.sdk.work.presenter.BasePresenter;

import java.util.List;

public class SiteDetailPresenter extends BasePresenter<SiteDetailPresenter.SiteDetailView> {

    public SiteDetailPresenter(SiteDetailView siteDetailView){
        super(siteDetailView);
    }


    public interface SiteDetailView {

        void showListError();

        void showDetailError();

        void showSiteDetail(BeanSiteDetail bean);

        void showSiteClasses(List<BeanSiteDetailClass> list);
    }
}
