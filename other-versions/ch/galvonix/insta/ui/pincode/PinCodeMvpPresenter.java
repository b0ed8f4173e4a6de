/*
 * Presenter contract for storing a confirmed PIN, either as an episode PIN or not.
 */
package ch.galvonix.insta.ui.pincode;

import ch.galvonix.insta.ui.base.MvpPresenter;

public interface PinCodeMvpPresenter<V extends PinCodeMvpView> extends MvpPresenter<V> {
    void enterPinCode(String pinCode, boolean isEpisode);
}
