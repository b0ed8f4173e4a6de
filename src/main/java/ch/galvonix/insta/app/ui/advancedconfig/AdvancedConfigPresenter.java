/*
 * Moves config values between the screen and DataManager. The two prepared calls read the stored
 * auto-login flag and server URL and push them into the attached view, while the save calls write
 * values back. A URL change is applied in three places so they stay in step: the persisted
 * setting, the protected API header and the NDKUtils environment config.
 */
package ch.galvonix.insta.app.ui.advancedconfig;

import android.content.Context;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.utils.NDKUtils;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import timber.log.Timber;

public class AdvancedConfigPresenter<V extends AdvancedConfigMvpView> extends BasePresenter<V> implements AdvancedConfigMvpPresenter<V> {
    private static final String TAG = "AdvancedConfigPresenter";

    @Inject
    public AdvancedConfigPresenter(DataManager dataManager,
                                   SchedulerProvider schedulerProvider,
                                   CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void setConfigAuto(boolean isAutoLogin) {
        getDataManager().setAutoLoginMode(isAutoLogin);
    }

    @Override
    public void onViewAutoLoginPrepared() {
        // getMvpView is used without a null check, so call these only while a view is attached.
        AdvancedConfigMvpView mvpView = getMvpView();
        mvpView.setAutoLoginMode(getDataManager().checkAutoLoginMode());
    }

    @Override
    public void onViewURLPrepared() {
        AdvancedConfigMvpView mvpView = getMvpView();
        mvpView.setURLServer(getDataManager().getURLServer());
    }

    @Override
    public String onGetDefaultURL() {
        // The activity's setURLServer compares against this same literal, so changing one requires
        // changing the other.
        return "https://api.service.example/api/v2";
    }

    @Override
    public void onSetDefaultURL(Context context) {
        Timber.e("onSetDefaultURL");
        // Clears the header's new URL before the default is saved through saveURLServer.
        getDataManager().getApiHeader().getProtectedApiHeader().setNewUrl(null);
        saveURLServer("https://api.service.example/api/v2", context);
        NDKUtils.setConfigEnvironments("https://api.service.example/api/v2", context, getDataManager());
    }

    @Override
    public void saveURLServer(String url, Context context) {
        Timber.e("saveURLServer");
        // updateAPIKey(false) runs before the URL is stored; the header and environment are then
        // set to the same value.
        getDataManager().updateAPIKey(false);
        getDataManager().setURLServer(url);

        getDataManager().getApiHeader().getProtectedApiHeader().setUrl(url);
        NDKUtils.setConfigEnvironments(url, context, getDataManager());

    }
}
