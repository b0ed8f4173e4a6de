/*
 * Reads and writes the server URL and the automatic login flag through DataManager for the
 * advanced configuration screen. One call saves a URL, updating stored state, the protected API
 * header and the environment configuration. The default-URL path reuses that call.
 */
package ch.galvonix.insta.ui.advancedconfig;

import android.content.Context;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.utils.NDKUtils;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import timber.log.Timber;

public class AdvancedConfigPresenter<V extends AdvancedConfigMvpView> extends BasePresenter<V> implements AdvancedConfigMvpPresenter<V> {

    private static final String TAG = "AdvancedConfigPresenter";

    @Inject
    public AdvancedConfigPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Set default URL from mobile app
     */
    @Override
    public void onSetDefaultURL(Context context) {
        Timber.e("onSetDefaultURL");
        // This literal must match onGetDefaultURL and the string compared in the activity's
        // setURLServer, or the default switch will not show as on after a reload.
        saveURLServer("https://api.vendor.example/api/v2", context);

        // Update the environment configuration with the URL
        NDKUtils.setConfigEnvironments("https://api.vendor.example/api/v2", context, getDataManager());
    }

    /**
     * Get auto login from data manager
     */
    @Override
    public void onViewAutoLoginPrepared() {
        // Sends the stored flag straight to the view without a null check, so this call relies on
        // onAttach having run.
        getMvpView().setAutoLoginMode(getDataManager().checkAutoLoginMode());
    }

    /**
     * Get URL from data manager
     */
    @Override
    public void onViewURLPrepared() {
        getMvpView().setURLServer(getDataManager().getURLServer());
    }

    @Override
    public void saveURLServer(String url, Context context) {
        Timber.e("saveURLServer");
        //updating Api key
        getDataManager().updateAPIKey(false);

        //Update URL
        getDataManager().setURLServer(url);

        //update header
        getDataManager().getApiHeader().getProtectedApiHeader().setUrl(url);

        // Update the environment configuration with the URL
        NDKUtils.setConfigEnvironments(url, context, getDataManager());

    }

    @Override
    public void setConfigAuto(boolean isChecked) {
        getDataManager().setAutoLoginMode(isChecked);
    }

    @Override
    public String onGetDefaultURL() {
        return "https://api.vendor.example/api/v2";
    }
}
