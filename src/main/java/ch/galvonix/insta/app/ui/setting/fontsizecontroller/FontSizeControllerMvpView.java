/*
 * View type for the font size screen. It adds no methods to MvpView.
 */
package ch.galvonix.insta.app.ui.setting.fontsizecontroller;

import ch.galvonix.insta.app.ui.base.MvpView;

public interface FontSizeControllerMvpView extends MvpView {
}
