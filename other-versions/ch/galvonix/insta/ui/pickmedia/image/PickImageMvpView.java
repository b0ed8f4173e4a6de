/*
 * Marker view contract for the image picker page; declares nothing beyond MvpView.
 */
package ch.galvonix.insta.ui.pickmedia.image;

import ch.galvonix.insta.ui.base.MvpView;

public interface PickImageMvpView extends MvpView {
}
