/*
 * The presenter hands the fetched guide images to this view through updateGuides.
 */
package ch.galvonix.insta.app.ui.welcome;

import ch.galvonix.insta.app.data.network.model.entity.Image;
import ch.galvonix.insta.app.ui.base.MvpView;

import java.util.List;

public interface WelcomeMvpView extends MvpView {
    void updateGuides(List<Image> guides);
}
