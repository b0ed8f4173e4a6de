/*
 * Presenter contract for the font size screen. Its only addition is the request to close the
 * screen.
 */
package ch.galvonix.insta.app.ui.setting.fontsizecontroller;

import ch.galvonix.insta.app.ui.base.MvpPresenter;

public interface FontSizeControllerMvpPresenter<V extends FontSizeControllerMvpView> extends MvpPresenter<V> {
  void closeVisibleScreen(FontSizeControllerActivity activity);
}
