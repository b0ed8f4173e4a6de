/*
 * Contract for a presenter that is told which image URL to show.
 */
package ch.galvonix.insta.app.screens.events.detail.inner;

import ch.galvonix.insta.app.ui.base.MvpPresenter;

public interface ImageMvpPresenter<V extends ImageMvpView> extends MvpPresenter<V>{

    void onViewPrepared(String url);

}
