/*
 * Implements the enhance-security presenter by forwarding each read and write of PIN and biometric
 * settings to DataManager, keyed by the current user id from BasePresenter. Navigation calls go
 * back through getMvpView, so those methods need a view attached through onAttach.
 */
package ch.galvonix.insta.app.ui.enhancesecurity;

import android.content.Context;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class EnhanceSecurityPresenter<V extends EnhanceSecurityMvpView> extends BasePresenter<V>
		implements
				EnhanceSecurityMvpPresenter<V> {

	private static final String TAG = "EnhanceSecurityPresenter";

	@Inject
	public EnhanceSecurityPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
			CompositeDisposable compositeDisposable) {
		super(dataManager, schedulerProvider, compositeDisposable);
	}

	@Override
	public void clearPinCode() {
		// Clears the PIN through DataManager for the current user only.
		getDataManager().clearPinCode(getCurrentUserId());
	}

	@Override
	public String getPinCodeEnhanceSecurity() {
		return getDataManager().getPinCodeEnhanceSecurity(getCurrentUserId());
	}

	@Override
	public String getPinCodeEpisode() {
		return getDataManager().getPinCodeEpisode(getCurrentUserId());
	}

	@Override
	public boolean getTouchPermissionEnhanceSecurity() {
		return getDataManager().getTouchPermissionEnhanceSecurity(getCurrentUserId());
	}

	@Override
	public boolean getTouchPermissionEpisodeCode() {
		return getDataManager().getTouchPermissionEpisodeCode(getCurrentUserId());
	}

	@Override
	public void onNextClick(Context context) {
		// Next always leads to the welcome screen through the view, whatever context is passed.
		getMvpView().openWelcomeActivity();
	}

	@Override
	public void onSaveFinishGuides() {
		// The first-guide flag is stored for the user before the main screen opens.
		getDataManager().setFirstGuideFlag(getCurrentUserId());
		getMvpView().openMainActivity();
	}

	@Override
	public void onTouchPermissionEnhanceSecurity(boolean onTouchPermissionEnhanceSecurity) {
		getDataManager().setTouchPermissionEnhanceSecurity(getCurrentUserId(), onTouchPermissionEnhanceSecurity);
	}

	@Override
	public void onTouchPermissionEpisodeCode(boolean onTouchPermissionEpisodeCode) {
		getDataManager().setTouchPermissionEpisodeCode(getCurrentUserId(), onTouchPermissionEpisodeCode);
	}
}
