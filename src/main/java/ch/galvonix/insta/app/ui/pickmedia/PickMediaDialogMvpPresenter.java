/*
 * Presenter contract for the media picker dialog; it adds nothing beyond MvpPresenter.
 */
package ch.galvonix.insta.app.ui.pickmedia;

import ch.galvonix.insta.app.ui.base.MvpPresenter;

public interface PickMediaDialogMvpPresenter<V extends PickMediaDialogMvpView> extends MvpPresenter<V> {

}
