/*
 * View side of the welcome screen; updateGuides receives guide images, possibly null or empty.
 */
package ch.galvonix.insta.ui.welcome;

import ch.galvonix.insta.data.network.model.entity.Image;
import ch.galvonix.insta.ui.base.MvpView;

import java.util.List;

public interface WelcomeMvpView extends MvpView {
    void updateGuides(List<Image> images);
}
