/*
 * Presenter contract for the hour picker; onPrepareView supplies the choices.
 */
package ch.galvonix.insta.app.ui.setting.timeframe;

import ch.galvonix.insta.app.ui.base.MvpPresenter;

public interface TimeFrameDialogMvpPresenter<V extends TimeFrameDialogMvpView> extends MvpPresenter<V> {
    void onPrepareView();
}
