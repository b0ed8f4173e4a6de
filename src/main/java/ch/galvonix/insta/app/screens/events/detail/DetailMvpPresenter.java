/*
 * Presenter contract for the detail screen, adding back navigation on top of the base presenter
 * contract.
 */
package ch.galvonix.insta.app.screens.events.detail;

import ch.galvonix.insta.app.ui.base.MvpPresenter;

public interface DetailMvpPresenter<V extends DetailMvpView> extends MvpPresenter<V> {
    void popFragment(DetailActivity activity);
}
