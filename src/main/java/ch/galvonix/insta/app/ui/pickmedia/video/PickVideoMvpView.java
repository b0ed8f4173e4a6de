/*
 * Declares no members beyond those of MvpView.
 */
package ch.galvonix.insta.app.ui.pickmedia.video;

import ch.galvonix.insta.app.ui.base.MvpView;

public interface PickVideoMvpView extends MvpView {
}
