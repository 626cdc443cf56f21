/*
 * Binds a view to BasePresenter; FeatureView declares no callbacks, so the presenter only holds
 * the view.
 */
package app.ui.presenter;

import com.sdk.work.presenter.BasePresenter;

public class FeaturePresenter extends BasePresenter<FeaturePresenter.FeatureView> {

    public FeaturePresenter(FeatureView featureView) {
        super(featureView);
    }

    public interface FeatureView {

    }
}
