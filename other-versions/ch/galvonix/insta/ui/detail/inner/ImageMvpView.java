/*
 * View contract for the image page: load a URL with the given request headers.
 */
package ch.galvonix.insta.ui.detail.inner;

import ch.galvonix.insta.ui.base.MvpView;

import java.util.Map;

public interface ImageMvpView extends MvpView {
    void updateView(String urlImage, Map<String, String> header);
}
