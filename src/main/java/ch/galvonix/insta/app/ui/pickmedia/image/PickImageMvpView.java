/*
 * Declares no members beyond those of MvpView.
 */
package ch.galvonix.insta.app.ui.pickmedia.image;

import ch.galvonix.insta.app.ui.base.MvpView;

public interface PickImageMvpView extends MvpView {
}
