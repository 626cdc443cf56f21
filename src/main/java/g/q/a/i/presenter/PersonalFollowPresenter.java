/*
 * Only binds a PersonalView to the presenter base; PersonalPresenterObserver reports results to it
 * through showError and showPersonal.
 */
package g.q.a.i.presenter;

import com.ralnorio.shengchat.network.modle.bean.userv2.BeanPersonal;
import com.sdk.work.presenter.BasePresenter;

public class PersonalFollowPresenter extends BasePresenter<PersonalFollowPresenter.PersonalView> {

    public PersonalFollowPresenter(PersonalView target) {
        super(target);
    }

    public interface PersonalView {
        void showError(int error_code, String ui_message);

        void showPersonal(BeanPersonal beanPersonal);
    }
}
