/*
 * View contract through which the presenter reports that the PIN was stored.
 */
package ch.galvonix.insta.app.ui.pincode;

import ch.galvonix.insta.app.ui.base.MvpView;

public interface PinCodeMvpView extends MvpView {

    void enterSuccess();
}
