/*
 * View contract through which the presenter delivers the hour labels.
 */
package ch.galvonix.insta.app.ui.setting.timeframe;

import ch.galvonix.insta.app.ui.base.DialogMvpView;

import java.util.ArrayList;

public interface TimeFrameDialogMvpView extends DialogMvpView {
    void updateTimes(ArrayList<String> textList);
}
