/*
 * Declares the callbacks a privacy settings screen receives, as three success and error pairs for
 * loading, updating a single field and saving. Each success passes a BeanPrivacySetting and each
 * error a code and message. The presenter itself sends no request.
 */
package app.presenter.user;

import com.ralnorio.shengchat.network.modle.bean.user.BeanPrivacySetting;
import com.sdk.work.presenter.BasePresenter;

public class PrivacySettingPresenter extends BasePresenter<PrivacySettingPresenter.PrivacySettingView> {
    public PrivacySettingPresenter(PrivacySettingView viewTarget) { super(viewTarget); }

    public interface PrivacySettingView {
        void onPrivacyLoaded(BeanPrivacySetting privacy);
        void onPrivacyLoadError(int errorCode, String errorMsg);

        void onPrivacyFieldUpdated(BeanPrivacySetting privacy);
        void onPrivacyUpdateError(int errorCode, String errorMsg);

        void onPrivacySaved(BeanPrivacySetting privacy);
        void onPrivacySaveError(int errorCode, String errorMsg);
    }
}
