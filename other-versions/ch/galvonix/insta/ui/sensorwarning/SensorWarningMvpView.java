/*
 * Presenter callbacks: open find-me with a tone, or confirm a sent sensor action.
 */
package ch.galvonix.insta.ui.sensorwarning;

import ch.galvonix.insta.ui.base.MvpView;

public interface SensorWarningMvpView extends MvpView {
    void gotoFindMe(String findMeTone);

    void sendLoneWorkerSuccess();
}
