/*
 * Marker view type for the font-size screen that adds nothing to MvpView.
 */
package ch.galvonix.insta.ui.setting.fontsizecontroller;

import ch.galvonix.insta.ui.base.MvpView;

public interface FontSizeControllerMvpView extends MvpView {
}
