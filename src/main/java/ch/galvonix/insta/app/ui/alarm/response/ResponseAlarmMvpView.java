/*
 * Callbacks the presenter uses to report a successful send and set the header title.
 */
package ch.galvonix.insta.app.ui.alarm.response;

import ch.galvonix.insta.app.ui.base.DialogMvpView;

public interface ResponseAlarmMvpView extends DialogMvpView {
    void displayConfirmAlarmSuccessful();

    void onFeatureView(String team);
}
