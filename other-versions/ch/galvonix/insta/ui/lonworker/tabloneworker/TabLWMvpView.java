/*
 * Callbacks the lone-worker tab presenter drives: active-state changes, opening the sensor test,
 * and pause countdown ticks in whole seconds.
 */
package ch.galvonix.insta.ui.lonworker.tabloneworker;

import ch.galvonix.insta.ui.base.MvpView;

public interface TabLWMvpView extends MvpView {

    void activeLoneWorker(boolean isActive);

    void gotoTestSensor();

    void onRemainingPauseTimeChanged(int seconds);
}
