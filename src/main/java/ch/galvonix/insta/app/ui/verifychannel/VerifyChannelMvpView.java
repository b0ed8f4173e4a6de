/*
 * View contract adding one callback, verifySuccess, run after confirmation succeeds.
 */
package ch.galvonix.insta.app.ui.verifychannel;

import ch.galvonix.insta.app.ui.base.MvpView;

public interface VerifyChannelMvpView extends MvpView {
    void verifySuccess();
}
