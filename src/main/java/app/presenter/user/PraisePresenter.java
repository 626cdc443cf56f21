/*
 * Holds a PraiseView for PraiseObserver to call back; the presenter sends no request itself, and
 * observers built with it deliver praise results and errors.
 */
package app.presenter.user;

import com.ralnorio.shengchat.network.modle.bean.BeanPraise;
import com.sdk.work.presenter.BasePresenter;

public class PraisePresenter extends BasePresenter<PraisePresenter.PraiseView> {
    public PraisePresenter(PraiseView viewTarget) { super(viewTarget); }

    public interface PraiseView {
        void onPraised(BeanPraise praise, String targetId, String targetType);
        void onPraiseError(int errorCode, String errorMsg);
    }
}
