/*
 * Presenter for the find-me screen. It stores its flags through DataManager and performs two
 * actions. One restores the music volume to maximum after a delay. The other restarts lone-worker
 * detection when the user settings allow it. The delayed volume work goes into the
 * CompositeDisposable passed to the constructor.
 */
package ch.galvonix.insta.app.ui.findme;

import android.content.Context;
import android.media.AudioManager;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.network.model.entity.UserSetting;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.utils.LoneWorkerUtils;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class FindMePresenter<V extends FindMeMvpView> extends BasePresenter<V> implements FindMeMvpPresenter<V> {

    private static final int DEBOUNCE = 500;

    /**
     * Delay in milliseconds before the volume check runs, i.e. 10 seconds; DEBOUNCE is 500 ms.
     */
    private static final int DELAY = 10000;

    @Inject
    public FindMePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void adjustVolume(final AudioManager audioManager) {
        Timber.d("adjustVolume");

        // with delay and debounce, wait for the end of the user's volume-key interactions and then set the volume to max
        getCompositeDisposable().add(
                Observable.just(true)
                        .delay(DELAY, TimeUnit.MILLISECONDS)
                        .debounce(DEBOUNCE, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {

                            // Runs on the main thread about DELAY ms after the call; each call
                            // adds its own chain, so several key presses schedule several checks.
                            Timber.d("adjustVolume - subscribe");

                            if (audioManager != null) {
                                int current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                                final int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                                // Writes only when the stream is below its maximum, e.g. a current
                                // 7 of 15 becomes 15, while 15 of 15 is left alone.
                                if (current < max) {
                                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, max, 0);
                                }
                            }
                        })
        );
    }

    @Override
    public boolean getIsFindMeDisarmAvailable(Context context) {
        return getDataManager().getIsFindMeDisarmAvailable();
    }

    @Override
    public void removePendingFindMe() {
        getDataManager().setPendingFindMe(false);
    }

    @Override
    public void setFindMeDisarmAvailable(boolean available) {
        getDataManager().setIsFindMeDisarmAvailable(available);
    }

    @Override
    public void startLoneWorkerDetect(Context context) {

        Timber.d("startLoneWorkerDetect");

        UserSetting setting = getDataManager().getUserSettingPref();
        // Starts detection only when the permission and the flag are both 1 and, in addition,
        // either the charging-disable permission is not granted or detection is not paused; e.g.
        // granted and paused means detection does not start.
        if (setting.getPermissionLoneWorker() == 1
                && setting.getFlagLoneWorker() == 1
                && ((setting.isPermissionDisableLwOnChargingGranted() && !getDataManager().isLoneworkerPaused())
                || !setting.isPermissionDisableLwOnChargingGranted())) {

            LoneWorkerUtils.startLoneWorker(context, setting.getTemplate());
        }
    }
}
