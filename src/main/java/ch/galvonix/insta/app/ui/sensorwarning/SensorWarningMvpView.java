/*
 * Callbacks for a successfully sent sensor action and for opening find-me with a sound.
 */
package ch.galvonix.insta.app.ui.sensorwarning;

import ch.galvonix.insta.app.ui.base.MvpView;

public interface SensorWarningMvpView extends MvpView {
    void sendLoneWorkerSuccess();

    void gotoFindMe(String soundFile);
}
