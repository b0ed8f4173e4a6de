package ch.galvonix.insta.app.screens.events.detail.inner;

import ch.galvonix.insta.app.ui.base.MvpView;

import java.util.Map;

public interface ImageMvpView extends MvpView{

    /**
     * The header map goes to the image loader together with imageUrl.
     */
    void updateView(String imageUrl, Map<String, String > header);

}
