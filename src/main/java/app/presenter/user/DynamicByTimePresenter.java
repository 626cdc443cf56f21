/*
 * Holds the view for the time-ordered dynamic list. It sends no requests itself;
 * DynamicByTimeObserver calls both view methods.
 */
package app.presenter.user;

import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicByTimeData;
import com.sdk.work.presenter.BasePresenter;

public class DynamicByTimePresenter extends BasePresenter<DynamicByTimePresenter.DynamicByTimeView>{

    public DynamicByTimePresenter(DynamicByTimeView view) {
        super(view);
    }

    public interface DynamicByTimeView {
        void showDynamicList(BeanDynamicByTimeData data);

        void showDynamicError(int code, String message);
    }
}
