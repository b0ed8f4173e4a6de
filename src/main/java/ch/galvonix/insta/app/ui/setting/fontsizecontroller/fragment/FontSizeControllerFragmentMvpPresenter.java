/*
 * Presenter contract for font scaling: it seeds the view, and it reads and writes the scale and
 * the system-scaling flag.
 */
package ch.galvonix.insta.app.ui.setting.fontsizecontroller.fragment;

import ch.galvonix.insta.app.ui.base.MvpPresenter;

public interface FontSizeControllerFragmentMvpPresenter<V extends FontSizeControllerFragmentMvpView> extends MvpPresenter<V> {

	void onViewPrepared();

	@Override
	float getFontScale();
	void updateFontScale(float fontScale);

	boolean isUsingSystemFontScale();
	void useSystemFontScale(boolean useSystemFontScale);
}
