/*
 * Presenter contract for the help screen; it adds nothing to MvpPresenter.
 */
package ch.galvonix.insta.app.ui.helpsupport;

import ch.galvonix.insta.app.ui.base.MvpPresenter;

public interface HelpSupportMvpPresenter<V extends HelpSupportMvpView>
    extends MvpPresenter<V> {
}
