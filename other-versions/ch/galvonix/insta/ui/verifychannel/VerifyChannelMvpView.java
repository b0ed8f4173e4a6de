/*
 * View callback fired after successful channel verification.
 */
package ch.galvonix.insta.ui.verifychannel;

import ch.galvonix.insta.ui.base.MvpView;

public interface VerifyChannelMvpView extends MvpView {
    void verifySuccess();
}
