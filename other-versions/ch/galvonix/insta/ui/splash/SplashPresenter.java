/*
 * Picks the screen that follows the splash. init waits 2000 ms and then runs decideNextActivity. A
 * logged-out user, or one with no session and no auto-login, goes to login. A user who has not
 * passed the first guide goes to the permission screen, and everyone else goes through
 * getEpisodes. getEpisodes loads the active alarm list off the UI thread and opens the main screen
 * either way, telling it whether any entries came back.
 */
package ch.galvonix.insta.ui.splash;

import android.os.Handler;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.utils.GlobalUtils;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import timber.log.Timber;

public class SplashPresenter<V extends SplashMvpView> extends BasePresenter<V> implements SplashMvpPresenter<V> {

    @Inject
    public SplashPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    private void decideNextActivity() {
        if (!isViewAttached()) {
            return;
        }
        Timber.d("decideNextActivity");
        // Example: the mode is not logged out, there is no session flag and auto-login is on, so
        // the condition is false and the guide check below runs.
        if (isLogout() || (!GlobalUtils.isIsLoggedSession() && !getDataManager().checkAutoLoginMode())) {
            getMvpView().openLoginActivity();
        } else {
            // The session flag is set in both branches, so a later call skips the auto-login test.
            if (!getDataManager().checkFirstGuideFlag(getCurrentUserId())) {
                GlobalUtils.setIsLoggedSession(true);
                getMvpView().openPermission();
            } else {
                GlobalUtils.setIsLoggedSession(true);
                getEpisodes();
            }
        }
    }

    @Override
    public void getEpisodes() {
        if (!isViewAttached()) {
            return;
        }
        getCompositeDisposable().add(getDataManager()
                .getActiveAlarmListApiCall()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(episodes -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    // A null or empty list gives false; one or more entries give true.
                    boolean hasEpisode = (episodes != null && episodes.size() > 0);
                    GlobalUtils.setIsLoggedSession(true);
                    getMvpView().openMainActivity(hasEpisode);
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    GlobalUtils.setIsLoggedSession(true);
                    // A failed call still leads to the main screen, with no episode screen, before
                    // the API error is handled.
                    getMvpView().openMainActivity(false);
                    if (throwable instanceof ANError) {
                        handleApiError((ANError) throwable);
                    }
                }));
    }

    @Override
    public void init() {
        // new Handler() uses the calling thread's looper, so init must run on a thread that has
        // one, such as the UI thread.
        new Handler().postDelayed(() -> {
            decideNextActivity();
        }, 2000);
    }

    @Override
    public boolean isLogout() {
        return getDataManager().getCurrentUserLoggedInMode()
                == DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType();
    }
}
