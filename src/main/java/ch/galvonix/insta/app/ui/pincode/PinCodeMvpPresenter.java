/*
 * Presenter contract that stores a confirmed PIN as either the main or the episode PIN.
 */
package ch.galvonix.insta.app.ui.pincode;

import ch.galvonix.insta.app.ui.base.MvpPresenter;

public interface PinCodeMvpPresenter<V extends PinCodeMvpView> extends MvpPresenter<V> {

    void enterPinCode(String pinCode, boolean isEpisodePinCode);
}
