package ch.galvonix.insta.ui.detail;

import ch.galvonix.insta.ui.base.MvpPresenter;

/**
 * Presenter contract for the detail screen, adding back navigation over fragments.
 */
public interface DetailMvpPresenter<V extends DetailMvpView> extends MvpPresenter<V> {

	void popFragment(DetailActivity activity);
}
