/*
 * Declares the view callbacks for a successful alarm confirmation and for the label shown.
 */
package ch.galvonix.insta.ui.alarm.response;

import ch.galvonix.insta.ui.base.DialogMvpView;

public interface ResponseAlarmMvpView extends DialogMvpView {

  void displayConfirmAlarmSuccessful();

  void onFeatureView(String eventOptions);
}
