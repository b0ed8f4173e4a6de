/*
 * Serves the fragment's font-scaling settings by forwarding every call to the data manager.
 * Nothing is cached, so each getter returns the value currently stored there.
 */
package ch.galvonix.insta.app.ui.setting.fontsizecontroller.fragment;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class FontSizeControllerFragmentPresenter<V extends FontSizeControllerFragmentMvpView> extends BasePresenter<V> implements FontSizeControllerFragmentMvpPresenter<V> {

	@Inject
	public FontSizeControllerFragmentPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
		super(dataManager, schedulerProvider, compositeDisposable);
	}

	@Override
	public void onViewPrepared() {
		// The view is seeded with getCustomFontScale, while getFontScale below reads the data
		// manager's getFontScale. The two values are read separately.
		getMvpView().initializeScalingSettings(getDataManager().isUsingSystemFontScale(), getDataManager().getCustomFontScale());
	}

	@Override
	public float getFontScale() {
		return getDataManager().getFontScale();
	}

	@Override
	public void updateFontScale(float fontScale) {
		getDataManager().setFontScale(fontScale);
	}

	@Override
	public boolean isUsingSystemFontScale() {
		return getDataManager().isUsingSystemFontScale();
	}

	@Override
	public void useSystemFontScale(boolean useSystemFontScale) {
		getDataManager().setUseSystemFontScale(useSystemFontScale);
	}
}
