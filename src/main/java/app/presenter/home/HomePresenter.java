/*
 * Holds the home screen view that StreetObserver, WeatherObserver, RecommendGroupObserver and
 * RecommendUserChatObserver each read through this presenter. The presenter sends no request
 * itself. Each observer maps its success path and both error paths onto these HomeView callbacks.
 */
package app.presenter.home;

import com.ralnorio.shengchat.network.modle.bean.home.BeanHomeRecommendGroup;
import com.ralnorio.shengchat.network.modle.bean.home.BeanHomeStreet;
import com.ralnorio.shengchat.network.modle.bean.home.BeanWeather;
import com.sdk.work.presenter.BasePresenter;

public class HomePresenter extends BasePresenter<HomePresenter.HomeView> {

    public HomePresenter(HomeView mViewTarget) {
        super(mViewTarget);
    }

    public interface HomeView {
        void showRecommendGroups(BeanHomeRecommendGroup data);
        void showStreet(BeanHomeStreet data);
        void showWeather(BeanWeather data);
        void showMoreRecommendGroups(BeanHomeRecommendGroup data);
        void onWeatherError();
        void onStreetError();
        /**
         * This one is called by RecommendUserChatObserver.
         */
        void onRecommendError();
        void onRecommendGroupError();
    }
}
