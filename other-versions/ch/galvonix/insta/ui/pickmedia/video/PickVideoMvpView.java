/*
 * Marker view contract for the video picker page; declares nothing beyond MvpView.
 */
package ch.galvonix.insta.ui.pickmedia.video;

import ch.galvonix.insta.ui.base.MvpView;

public interface PickVideoMvpView extends MvpView {
}
