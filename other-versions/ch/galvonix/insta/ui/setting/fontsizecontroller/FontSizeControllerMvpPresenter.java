/*
 * Presenter contract for the font-size screen; its one operation closes the screen for the given
 * activity.
 */
package ch.galvonix.insta.ui.setting.fontsizecontroller;

import ch.galvonix.insta.ui.base.MvpPresenter;

public interface FontSizeControllerMvpPresenter<V extends FontSizeControllerMvpView> extends MvpPresenter<V> {
    void closeVisibleScreen(FontSizeControllerActivity activity);
}
