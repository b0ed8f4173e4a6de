/*
 * Presenter contract for the hour dialog; onPrepareView is called from the dialog's setUp to
 * supply its rows.
 */
package ch.galvonix.insta.ui.setting.timeframe;

import ch.galvonix.insta.ui.base.MvpPresenter;

public interface TimeFrameDialogMvpPresenter<V extends TimeFrameDialogMvpView> extends MvpPresenter<V> {
    void onPrepareView();
}
