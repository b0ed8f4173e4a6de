/*
 * Presenter contract for the image page: it receives the URL once the view is ready.
 */
package ch.galvonix.insta.ui.detail.inner;

import ch.galvonix.insta.ui.base.MvpPresenter;

public interface ImageMvpPresenter<V extends ImageMvpView> extends MvpPresenter<V> {
    void onViewPrepared(String urlImage);
}
