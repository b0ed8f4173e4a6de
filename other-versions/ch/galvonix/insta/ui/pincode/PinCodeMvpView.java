/*
 * View contract the presenter calls once a PIN has been stored.
 */
package ch.galvonix.insta.ui.pincode;

import ch.galvonix.insta.ui.base.MvpView;

public interface PinCodeMvpView extends MvpView {
    void enterSuccess();
}
