/*
 * View contract: receives the stored flag and custom scale to show.
 */
package ch.galvonix.insta.app.ui.setting.fontsizecontroller.fragment;

import ch.galvonix.insta.app.ui.base.MvpView;

public interface FontSizeControllerFragmentMvpView extends MvpView {

	void initializeScalingSettings(boolean usingSystemFontScale, float currentFontScale);
}
