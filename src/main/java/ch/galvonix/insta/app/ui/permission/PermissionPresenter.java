/*
 * Runs the permission screen's logic on BasePresenter, reading and writing settings through the
 * DataManager and steering the attached view. onSaveFinishGuides shows loading and asks the view
 * for episodes. getEpisodes fetches the active alarm list, saves the first-guide flag for the
 * current user and opens the main activity, whether the call succeeds or fails. onNextClick picks
 * the next screen from the stored feature flags.
 */
package ch.galvonix.insta.app.ui.permission;

import android.content.Context;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.network.model.entity.Feature;
import ch.galvonix.insta.app.data.network.model.entity.Permission;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.utils.CommonUtils;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class PermissionPresenter<V extends PermissionMvpView> extends BasePresenter<V>
        implements PermissionMvpPresenter<V> {
    private static final String TAG = "PermissionPresenter";

    @Inject
    public PermissionPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getEpisodes() {
        // With no view attached there is nothing to navigate, so no request is made at all.
        if (!isViewAttached())
            return;

        // The request runs on the io scheduler and results arrive on the ui scheduler. Adding it
        // to the composite disposable keeps it with the presenter's other subscriptions so it can
        // be disposed with them.
        getCompositeDisposable().add(getDataManager()
                .getActiveAlarmListApiCall()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(
                        episodeList -> {
                            // The view may have detached while the request was in flight.
                            if (!isViewAttached())
                                return;
                            getMvpView().hideLoading();
                            boolean isEpisodeScreen = false;
                            // A null or empty list opens the main activity without the episode
                            // screen; one or more active alarms, for example a list of size 2,
                            // opens it.
                            if (episodeList != null && episodeList.size() > 0) {
                                isEpisodeScreen = true;
                            }
                            Timber.e("getEpisodes - isEpisodeScreen " + isEpisodeScreen);
                            getDataManager().setFirstGuideFlag(getCurrentUserId());
                            getMvpView().openMainActivity(isEpisodeScreen);
                        },
                        throwable -> {
                            if (!isViewAttached())
                                return;
                            getMvpView().hideLoading();
                            getDataManager().setFirstGuideFlag(getCurrentUserId());
                            // On failure the user still moves on, with the guide flag saved, as if
                            // there were no episodes. Only ANError is passed to handleApiError;
                            // other throwables are dropped.
                            getMvpView().openMainActivity(false);
                            if (throwable instanceof ANError) {
                                handleApiError((ANError) throwable);
                            }
                        }));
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
        Feature featureVisibility = getDataManager().getFeatureVisibility();
        // A missing feature object is treated like enhanced security being on, so null also leads
        // to the security screen rather than the welcome screen.
        if (featureVisibility == null || featureVisibility.isEnhancedSecurity()) {
            getMvpView().openEnhanceSecurity();
        } else {
            getMvpView().openWelcomeActivity();
        }
    }

    @Override
    public void onSaveFinishGuides() {
        Timber.e("onSaveFinishGuides");
        if (!isViewAttached())
            return;
        // Either branch of getEpisodes hides the loading indicator shown here.
        getMvpView().showLoading();
        getMvpView().getEpisodes();
    }

    @Override
    public void setBatteryOptimizationsRequestRequired(boolean required) {
        getDataManager().setBatteryOptimizationsRequestRequired(required);
    }
}
