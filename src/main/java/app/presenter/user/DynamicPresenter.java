/*
 * Handles the current user's posts: loading a page of them, changing one post's visibility, and
 * deleting posts. Each method builds its request body if it needs one, creates a DynamicApi
 * service through NetworkClient and subscribes with subscribeOnMain. An anonymous BaseObserver
 * maps success and error to a matching pair of DynamicView methods. The three calls share no
 * presenter state, and any reply that arrives after the view is detached is dropped.
 */
package app.presenter.user;

import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanMyDynamicData;
import com.ralnorio.shengchat.network.modle.params.dynamic.BodyDynamicDel;
import com.ralnorio.shengchat.network.modle.params.dynamic.BodyDynamicPrivateOrPublic;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;
import com.sdk.work.presenter.BasePresenter;

import app.network.NetworkClient;
import app.network.api.DynamicApi;

public class DynamicPresenter extends BasePresenter<DynamicPresenter.DynamicView> {

    public DynamicPresenter(DynamicView view) {
        super(view);
    }

    /**
     * The page number goes to getDynamicGroups unchanged. The whole BeanMyDynamicData reply
     * reaches the view without unwrapping, unlike the list presenters that pass getResult().
     */
    public void loadMyDynamics(int page) {
        DynamicApi api = NetworkClient.createService(DynamicApi.class);
        NetworkClient.subscribeOnMain(api.getDynamicGroups(page), new BaseObserver() {
            @Override
            public void onBusinessSuccess(Object o) {
                // The cast assumes a BeanMyDynamicData reply; any other type throws here and the
                // view hears nothing.
                BeanMyDynamicData result = (BeanMyDynamicData) o;
                super.onBusinessSuccess(result);
                if (mViewTarget.get() != null) {
                    mViewTarget.get().showMyDynamics(result);
                }
            }

            @Override
            public void onBusinessError(BaseEntry error) {
                super.onBusinessError(error);
                if (mViewTarget.get() != null) {
                    mViewTarget.get().showLoadError(error.getError_code(), error.getUi_message());
                }
            }
        });
    }

    /**
     * Both the id and the new status are strings copied into the request body as given, with no
     * checks here. On success the view learns only that the change went through; the reply is not
     * read.
     */
    public void updateDynamicVisibility(String dynamicId, String showStatus) {
        BodyDynamicPrivateOrPublic body = new BodyDynamicPrivateOrPublic();
        body.setId(dynamicId);
        body.setShow_status(showStatus);
        DynamicApi api = NetworkClient.createService(DynamicApi.class);
        NetworkClient.subscribeOnMain(api.setDynamicVisibility(body), new BaseObserver() {
            @Override
            public void onBusinessSuccess(Object result) {
                super.onBusinessSuccess(result);
                if (mViewTarget.get() != null) {
                    mViewTarget.get().showVisibilityUpdated();
                }
            }

            @Override
            public void onBusinessError(BaseEntry error) {
                super.onBusinessError(error);
                if (mViewTarget.get() != null) {
                    mViewTarget.get().showVisibilityError(error.getError_code(), error.getUi_message());
                }
            }
        });
    }

    /**
     * All ids travel in one string field of a single BodyDynamicDel, so one request covers every
     * post named. Success carries no data to the view.
     */
    public void deleteDynamics(String dynamicIds) {
        BodyDynamicDel del = new BodyDynamicDel();
        del.setDynamic_ids(dynamicIds);
        DynamicApi api = NetworkClient.createService(DynamicApi.class);
        NetworkClient.subscribeOnMain(api.deleteDynamicBody(del), new BaseObserver() {
            @Override
            public void onBusinessSuccess(Object result) {
                // The reply goes to BaseObserver and is not otherwise used.
                super.onBusinessSuccess(result);
                if (mViewTarget.get() != null) {
                    mViewTarget.get().showDeleteSuccess();
                }
            }

            @Override
            public void onBusinessError(BaseEntry error) {
                super.onBusinessError(error);
                if (mViewTarget.get() != null) {
                    mViewTarget.get().showDeleteError(error.getError_code(), error.getUi_message());
                }
            }
        });
    }

    /**
     * Three success and error pairs, one pair for each request method above.
     */
    public interface DynamicView {
        void showMyDynamics(BeanMyDynamicData data);

        void showLoadError(int code, String message);

        void showDeleteSuccess();

        void showDeleteError(int code, String message);

        void showVisibilityUpdated();

        void showVisibilityError(int code, String message);
    }
}
