/*
 * Holds the view for the follower and following lists but sends no requests. FansListObserver and
 * FollowingListObserver each call one success and error pair of FansView.
 */
package app.presenter.user;

import com.ralnorio.shengchat.network.modle.bean.fans.BeanFansAndFollowWrap;
import com.sdk.work.presenter.BasePresenter;

import java.util.List;

public class FansPresenter extends BasePresenter<FansPresenter.FansView> {

    public FansPresenter(FansView view) {
        super(view);
    }

    public interface FansView {
        void showFans(List<BeanFansAndFollowWrap> list);

        void showFansError(int code, String message);

        void showFollowing(List<BeanFansAndFollowWrap> list);

        void showFollowingError(int code, String message);
    }
}
