/*
 * View contract through which a presenter hands the hour dialog its list of row labels.
 */
package ch.galvonix.insta.ui.setting.timeframe;

import ch.galvonix.insta.ui.base.DialogMvpView;

import java.util.ArrayList;

public interface TimeFrameDialogMvpView extends DialogMvpView {

    void updateTimes(ArrayList<String> times);
}
