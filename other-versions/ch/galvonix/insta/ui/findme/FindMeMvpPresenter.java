package ch.galvonix.insta.ui.findme;

import android.content.Context;
import android.media.AudioManager;

import ch.galvonix.insta.ui.base.MvpPresenter;

/**
 * Actions the find-me screen delegates: restarting lone worker detection and restoring the volume.
 */
public interface FindMeMvpPresenter<V extends FindMeMvpView> extends MvpPresenter<V> {
    void startLoneWorkerDetect(Context context);
    void adjustVolume(AudioManager audioManager);
}
