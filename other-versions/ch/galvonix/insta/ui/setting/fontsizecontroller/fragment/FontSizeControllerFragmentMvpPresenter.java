/*
 * Contract the font-size fragment uses to read and store the scale-source flag and the scale, and
 * to request its initial state.
 */
package ch.galvonix.insta.ui.setting.fontsizecontroller.fragment;

import ch.galvonix.insta.ui.base.MvpPresenter;

public interface FontSizeControllerFragmentMvpPresenter<V extends FontSizeControllerFragmentMvpView> extends MvpPresenter<V>{
    float getFontScale();

    boolean isUsingSystemFontScale();

    void onViewPrepared();

    void updateFontScale(float fontScale);

    void useSystemFontScale(boolean useSystemFontScale);
}
