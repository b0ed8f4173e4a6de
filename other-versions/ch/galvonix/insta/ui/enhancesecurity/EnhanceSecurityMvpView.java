/*
 * Screen transitions the presenter can trigger: main, PIN code and welcome.
 */
package ch.galvonix.insta.ui.enhancesecurity;

import ch.galvonix.insta.ui.base.MvpView;

public interface EnhanceSecurityMvpView extends MvpView {
    void openMainActivity();

    void openPinCodeActivity();

    void openWelcomeActivity();
}
