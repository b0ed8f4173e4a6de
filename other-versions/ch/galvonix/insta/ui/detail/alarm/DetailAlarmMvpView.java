/*
 * Declares the two callbacks the alarm presenter drives: a confirmed alarm action and the label
 * feature data to display.
 */
package ch.galvonix.insta.ui.detail.alarm;

import ch.galvonix.insta.data.network.model.entity.AlarmAction;
import ch.galvonix.insta.data.network.model.entity.LabelFeature;
import ch.galvonix.insta.ui.base.MvpView;

public interface DetailAlarmMvpView extends MvpView {
    void displayConfirmAlarmSuccessful(AlarmAction mAction);

    void onFeatureView(LabelFeature mLabelFeature);
}
