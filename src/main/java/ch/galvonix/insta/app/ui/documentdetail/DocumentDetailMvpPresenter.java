/*
 * Presenter contract for the document screen; adds nothing to MvpPresenter.
 */
package ch.galvonix.insta.app.ui.documentdetail;

import ch.galvonix.insta.app.ui.base.MvpPresenter;

public interface DocumentDetailMvpPresenter<V extends DocumentDetailMvpView> extends MvpPresenter<V> {
}
