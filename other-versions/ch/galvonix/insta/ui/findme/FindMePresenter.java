/*
 * Holds the find-me screen's logic. It decides from stored user settings whether to restart the
 * lone-worker feature, and it schedules a delayed check that puts the music volume back to
 * maximum. The volume check runs as a subscription kept in the presenter's composite disposable.
 */
package ch.galvonix.insta.ui.findme;

import android.content.Context;
import android.media.AudioManager;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.data.network.model.entity.UserSetting;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.utils.LoneWorkerUtils;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class FindMePresenter<V extends FindMeMvpView> extends BasePresenter<V> implements FindMeMvpPresenter<V> {
    /**
     * Delay in milliseconds before the volume check, and the debounce window in milliseconds
     * applied after it.
     */
    private static final int DELAY = 10000;
    private static final int DEBOUNCE = 500;

    @Inject
    public FindMePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void startLoneWorkerDetect(Context context){
        Timber.d( "startLoneWorkerDetect");

        // Dereferenced without a null check, so a stored user setting must exist.
        UserSetting userSetting = getDataManager().getUserSettingPref();

        /*
         * If the disable-lone-worker-on-charging option is granted, the lone worker only starts
         * when it is not paused. If that option is not granted, the lone worker starts
         * normally.
         */
        if(userSetting.getPermissionLoneWorker() == 1
                && userSetting.getFlagLoneWorker() == 1
                && ((userSetting.isPermissionDisableLwOnChargingGranted()//option ON and have permission
                    && !getDataManager().isLoneworkerPaused())
                    || (!userSetting.isPermissionDisableLwOnChargingGranted())))
        {
            // Example: permission 1, flag 1, charging option granted and paused gives no start;
            // the same settings with the option not granted start regardless of the paused state.
            LoneWorkerUtils.startLoneWorker(context, userSetting.getTemplate());
        }
    }

    @Override
    public void adjustVolume(AudioManager audio){
        Timber.d( "adjustVolume");
        // Each call adds its own one-shot stream, so several volume-down releases schedule several
        // checks; the volume change is observed on the main thread.
        getCompositeDisposable()
                .add(Observable.just(true)
                        .delay(DELAY, TimeUnit.MILLISECONDS) //after 10s
                        .debounce(DEBOUNCE, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aBoolean -> {
                            Timber.d( "adjustVolume - subscribe");
                            if(audio != null) {
                                int curVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
                                int maxVolume = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                                // Example: volume 5 of 15 is raised to 15; at 15 nothing changes,
                                // and flag 0 keeps the volume panel hidden.
                                if(curVolume < maxVolume){//not max -> update to max
                                    audio.setStreamVolume(AudioManager.STREAM_MUSIC,
                                            maxVolume,
                                            0);
                                }
                            }
                        } ));

    }
}
