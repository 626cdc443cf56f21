/*
 * Turns the weather response for a HomePresenter into HomeView calls. A BeanWeather payload goes
 * to showWeather. A business error and an onFailure with an ApiException both end in
 * onWeatherError, which carries no code or message. The base handling runs first on every path,
 * and a cleared view reference skips the call.
 */
package app.presenter.home;

import com.ralnorio.shengchat.network.modle.bean.home.BeanWeather;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.exception.ApiException;
import com.sdk.work.observable.BaseObserver;

public class WeatherObserver extends BaseObserver {
    public final HomePresenter presenter;

    public WeatherObserver(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBusinessError(BaseEntry errorInfo) {
        super.onBusinessError(errorInfo);

        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onWeatherError();
        }
    }

    @Override
    public void onBusinessSuccess(Object o) {
        BeanWeather data = (BeanWeather) o;
        super.onBusinessSuccess(data);

        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().showWeather(data);
        }
    }

    @Override
    public void onFailure(ApiException e) {
        super.onFailure(e);

        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onWeatherError();
        }
    }
}
