/*
 * Presenter contract for the document detail screen; it adds nothing to MvpPresenter.
 */
package ch.galvonix.insta.ui.documentdetail;

import ch.galvonix.insta.ui.base.MvpPresenter;

public interface DocumentDetailMvpPresenter<V extends DocumentDetailMvpView> extends MvpPresenter<V> {
}
