/*
 * Drives the permission screen by reading notification status, the stored permission and the
 * battery-optimization flag through the data manager, and by choosing the next screen. Finishing
 * the guide shows loading and calls the view's getEpisodes. The presenter's own getEpisodes
 * fetches the active alarm list on the io scheduler and handles it on the ui scheduler. It then
 * records the first-guide flag for the current user and opens the main screen. View calls are
 * guarded by isViewAttached because the fetch completes asynchronously.
 */
package ch.galvonix.insta.ui.permission;

import android.content.Context;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.data.network.model.entity.Feature;
import ch.galvonix.insta.data.network.model.entity.Permission;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.utils.CommonUtils;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class PermissionPresenter<V extends PermissionMvpView> extends BasePresenter<V>
        implements PermissionMvpPresenter<V> {

    private static final String TAG = "PermissionPresenter";

    @Inject
    public PermissionPresenter(DataManager mDataManager,
                               SchedulerProvider mSchedulerProvider,
                               CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public boolean getStatusNotification(Context context) {
        return CommonUtils.isNotificationChannelEnabled(context);
    }

    @Override
    public boolean isBatteryOptimizationsRequestRequired() {
        return getDataManager().isBatteryOptimizationsRequestRequired();
    }

    @Override
    public Permission onGetDefaultPermission() {
        return getDataManager().getPermission();
    }

    @Override
    public void onNextClick(Context context) {
        Timber.d("onNextClick");
        Feature featureModel = getDataManager().getFeatureVisibility();
        // A null feature model also leads to enhanced security; only a model that is present with
        // enhanced security off goes to the welcome screen.
        if (featureModel != null && !featureModel.isEnhancedSecurity()) {
            getMvpView().openWelcomeActivity();
        } else {
            getMvpView().openEnhanceSecurity();
        }
    }

    @Override
    public void onSaveFinishGuides() {
        Timber.e("onSaveFinishGuides");
        if (!isViewAttached()) {
            return;
        }

        getMvpView().showLoading();
        // This calls the view's getEpisodes, not the presenter's; the loading shown here is hidden
        // only in the callbacks of the presenter's getEpisodes.
        getMvpView().getEpisodes();
    }

    @Override
    public void getEpisodes() {
        if (!isViewAttached()) {
            return;
        }

        // The subscription is held in the shared composite disposable together with the
        // presenter's other subscriptions.
        getCompositeDisposable().add(getDataManager().getActiveAlarmListApiCall()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(alarm -> {
                    // Checked again because the response arrives later, and the view may have
                    // detached in the meantime.
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();
                    // A null or empty list gives false; for example, one active alarm gives true
                    // and opens the main screen on its episodes view.
                    boolean isEpisodesScreen = alarm != null && alarm.size() > 0;
                    Timber.e("getEpisodes - isEpisodeScreen " + isEpisodesScreen);
                    this.getDataManager().setFirstGuideFlag(getCurrentUserId());
                    getMvpView().openMainActivity(isEpisodesScreen);
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    // On failure the guide is still marked finished and the main screen opens
                    // without episodes, so a failed fetch does not keep the user here.
                    getMvpView().hideLoading();
                    this.getDataManager().setFirstGuideFlag(getCurrentUserId());
                    getMvpView().openMainActivity(false);

                    // Only ANError failures reach handleApiError; other throwables just take the
                    // fallback navigation above.
                    if (throwable instanceof ANError) {
                        handleApiError((ANError) throwable);
                    }
                }));
    }

    @Override
    public void setBatteryOptimizationsRequestRequired(boolean isBatteryOptimizationsRequestRequired) {
        getDataManager().setBatteryOptimizationsRequestRequired(isBatteryOptimizationsRequestRequired);
    }

}
