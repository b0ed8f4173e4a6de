/*
 * Presenter contract for the help/support screen; it adds nothing to the base MvpPresenter.
 */
package ch.galvonix.insta.ui.helpsupport;

import ch.galvonix.insta.ui.base.MvpPresenter;

public interface HelpSupportMvpPresenter<V extends HelpSupportMvpView> extends MvpPresenter<V> {

}
