/*
 * Declares what the enhance-security screen asks of its presenter: navigation after Next or after
 * finishing the guides, and reading, writing and clearing the PIN and biometric settings for both
 * modes.
 */
package ch.galvonix.insta.app.ui.enhancesecurity;

import android.content.Context;

import ch.galvonix.insta.app.ui.base.MvpPresenter;

public interface EnhanceSecurityMvpPresenter<V extends EnhanceSecurityMvpView> extends MvpPresenter<V> {

	void onNextClick(Context context);

	void onSaveFinishGuides();

	void onTouchPermissionEnhanceSecurity(boolean onTouchPermissionEnhanceSecurity);

	void onTouchPermissionEpisodeCode(boolean onTouchPermissionEpisodeCode);

	boolean getTouchPermissionEnhanceSecurity();

	boolean getTouchPermissionEpisodeCode();

	String getPinCodeEnhanceSecurity();

	String getPinCodeEpisode();

	void clearPinCode();
}
