/*
 * Navigation calls the presenter makes on the enhance-security screen.
 */
package ch.galvonix.insta.app.ui.enhancesecurity;

import ch.galvonix.insta.app.ui.base.MvpView;

public interface EnhanceSecurityMvpView extends MvpView {

	void openMainActivity();

	void openWelcomeActivity();

	void openPinCodeActivity();
}
