/*
 * Decides where the app goes after the splash screen. init waits two seconds before
 * decideNextActivity runs. A user who is logged out, or who has neither a session nor auto-login,
 * goes to login. Otherwise, a user who has not seen the first guide goes to the permission screen,
 * and anyone else gets an episode check. getEpisodes asks the server for active alarms and opens
 * the main screen on success or failure, flagging whether any exist. Each step first checks that
 * the view is still attached, since the activity may be gone when a delay or request ends.
 */
package ch.galvonix.insta.app.ui.splash;

import android.os.Handler;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.utils.GlobalUtils;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Splash screen's presenter. Step first, when application is started.
 */
public class SplashPresenter<V extends SplashMvpView> extends BasePresenter<V>
        implements SplashMvpPresenter<V> {

    @Inject
    public SplashPresenter(DataManager mDataManager, SchedulerProvider schedulerProvider, CompositeDisposable disposable) {
        super(mDataManager, schedulerProvider, disposable);
    }

    @Override
    public void init() {
        // new Handler() binds to the calling thread's Looper, so decideNextActivity runs on that
        // thread after 2000 ms. Nothing here removes the posted callback, which is why
        // decideNextActivity checks attachment.
        new Handler().postDelayed(this::decideNextActivity, 2000L);
    }

    @Override
    public void getEpisodes() {
        // With no view there is nothing to navigate, so no request is made.
        if (!isViewAttached()) {
            return;
        }
        // Check User Episodes on server
        getCompositeDisposable().add(getDataManager().getActiveAlarmListApiCall()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(
                        response -> {
                            // The result arrives later on the UI scheduler, and the view may have
                            // detached in the meantime.
                            if (!isViewAttached()) {
                                return;
                            }
                            getMvpView().hideLoading();
                            // A null or empty list gives false; three active alarms give true,
                            // none gives false.
                            boolean exstingEpisode = response != null && response.size() > 0;
                            GlobalUtils.setIsLoggedSession(true);
                            getMvpView().openMainActivity(exstingEpisode);
                        },
                        throwable -> {
                            if (!isViewAttached()) {
                                return;
                            }
                            getMvpView().hideLoading();
                            // A failed check still opens the main screen, treated as having no
                            // episodes.
                            GlobalUtils.setIsLoggedSession(true);
                            getMvpView().openMainActivity(false);
                            // this Exception is treated in particular way.
                            if (throwable instanceof ANError) {
                                ANError anError = (ANError) throwable;
                                // ANError handling runs after navigation has started; other error
                                // types get no further handling.
                                handleApiError(anError);
                            }
                        }));
    }

    /**
     * Opens the permission screen if the first guide was not shown yet,
     * otherwise loads the episodes; logged out users go to login.
     */
    private void decideNextActivity() {
        if (!isViewAttached()) {
            return;
        }
        Timber.d("decideNextActivity");
        // If the user is logged out or has no session, open the login screen.
        if (!isLogout() &&
                (GlobalUtils.isIsLoggedSession() || getDataManager().checkAutoLoginMode())) {
            // A false guide flag means the guide was not shown for this user, so permissions come
            // first; both branches mark the session as logged in.
            if (!getDataManager().checkFirstGuideFlag(getCurrentUserId())) {
                GlobalUtils.setIsLoggedSession(true);
                getMvpView().openPermission();
            } else {
                GlobalUtils.setIsLoggedSession(true);
                // Check User Episodes on server
                getEpisodes();
            }
        } else {
            getMvpView().openLoginActivity();
        }
    }

    @Override
    public boolean isLogout() {
        // Compares the stored mode with the logged-out type's value; any other mode counts as not
        // logged out.
        return getDataManager()
                .getCurrentUserLoggedInMode() == DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT
                .getType();
    }

    @Override
    public void setServicesUninitialized() {
        getDataManager().setIsServicesInitialized(Boolean.FALSE);
    }
}
