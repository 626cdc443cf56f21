/*
 * Loads a user's home profile from UserHomeApi.getUserHome and passes the BeanPersonal to
 * PersonalView. The same view also receives blacklist state from BlackInfoObserver and blacklist
 * action results from PersonalActionObserver, both built on this presenter. Profile failures and
 * action failures share onPersonalError, so that callback alone does not tell the view which one
 * failed.
 */
package g.q.a.i.presenter;

import android.content.Context;

import com.ralnorio.shengchat.network.modle.bean.im.BeanBlackInfo;
import com.ralnorio.shengchat.network.modle.bean.userv2.BeanPersonal;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;
import com.sdk.work.presenter.BasePresenter;

import app.network.NetworkClient;
import app.network.api.UserHomeApi;

public class PersonalPresenter extends BasePresenter<PersonalPresenter.PersonalView> {

    public PersonalPresenter(PersonalView viewTarget) {
        super(viewTarget);
    }

    /**
     * Load personal profile info.
     * @param userId  user id
     */
    public void loadPersonalInfo(String userId) {
        Context context = getContext();
        // With no Context nothing is requested and no callback fires, so a view waiting for a
        // result gets none.
        if (context == null) return;
        NetworkClient.subscribeOnMain(
                NetworkClient.createService(UserHomeApi.class).getUserHome(userId),
                new BaseObserver(context) {
                    @Override
                    public void onBusinessSuccess(Object data) {
                        // The cast comes before super, so a payload that is not a BeanPersonal
                        // throws ClassCastException before the view is reached.
                        BeanPersonal personal = (BeanPersonal) data;
                        super.onBusinessSuccess(personal);
                        if (mViewTarget.get() != null) {
                            mViewTarget.get().onPersonalInfo(personal);
                        }
                    }

                    @Override
                    public void onBusinessError(BaseEntry entry) {
                        super.onBusinessError(entry);
                        if (mViewTarget.get() != null) {
                            mViewTarget.get().onPersonalError(entry.getError_code(), entry.getUi_message());
                        }
                    }
                });
    }

    public interface PersonalView {
        void onPersonalInfo(BeanPersonal personal);
        void onPersonalError(int errorCode, String errorMsg);
        void onBlackInfo(BeanBlackInfo info);
        void onBlackActionDone();
    }
}
