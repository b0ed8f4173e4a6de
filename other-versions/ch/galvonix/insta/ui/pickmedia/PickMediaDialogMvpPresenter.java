/*
 * Presenter contract for the media picker dialog; it adds nothing to MvpPresenter.
 */
package ch.galvonix.insta.ui.pickmedia;

import ch.galvonix.insta.ui.base.MvpPresenter;

public interface PickMediaDialogMvpPresenter<V extends PickMediaDialogMvpView> extends MvpPresenter<V> {

}
