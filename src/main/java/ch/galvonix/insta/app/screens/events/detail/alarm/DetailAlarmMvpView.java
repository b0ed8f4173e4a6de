/*
 * Callbacks the alarm detail presenter uses to pass label feature data to the screen and to report
 * a confirmed alarm action.
 */
package ch.galvonix.insta.app.screens.events.detail.alarm;

import ch.galvonix.insta.app.data.network.model.entity.AlarmAction;
import ch.galvonix.insta.app.data.network.model.entity.LabelFeature;
import ch.galvonix.insta.app.ui.base.MvpView;

public interface DetailAlarmMvpView extends MvpView {

    void onFeatureView(LabelFeature labelFeature);

    void displayConfirmAlarmSuccessful(AlarmAction alarm);
}
