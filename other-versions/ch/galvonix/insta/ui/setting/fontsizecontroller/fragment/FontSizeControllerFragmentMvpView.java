/*
 * Single callback through which the presenter hands the stored flag and custom scale to the view.
 */
package ch.galvonix.insta.ui.setting.fontsizecontroller.fragment;

import ch.galvonix.insta.ui.base.MvpView;

public interface FontSizeControllerFragmentMvpView extends MvpView {
    void initializeScalingSettings(boolean useSystemFontScale, float fontScale);
}
