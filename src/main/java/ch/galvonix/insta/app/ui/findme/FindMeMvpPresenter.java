/*
 * Operations the find-me screen needs from its presenter: restoring the volume, reading and
 * clearing the stored disarm and pending flags, and restarting lone-worker detection.
 */
package ch.galvonix.insta.app.ui.findme;

import android.content.Context;
import android.media.AudioManager;

import ch.galvonix.insta.app.ui.base.MvpPresenter;

public interface FindMeMvpPresenter<V extends FindMeMvpView> extends MvpPresenter<V> {

    void adjustVolume(AudioManager audioManager);

    boolean getIsFindMeDisarmAvailable(Context context);

    void removePendingFindMe();

    void setFindMeDisarmAvailable(boolean available);

    void startLoneWorkerDetect(Context context);
}
