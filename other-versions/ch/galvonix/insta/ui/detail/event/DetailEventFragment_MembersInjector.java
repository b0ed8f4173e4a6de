/*
 * Sets the fragment's presenter field for dependency injection. injectMembers takes a presenter
 * from the provider on each call and stores it through injectMPresenter. injectMPresenter writes
 * the field directly, so mPresenter must stay non-private.
 */
package ch.galvonix.insta.ui.detail.event;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DetailEventFragment_MembersInjector implements MembersInjector<DetailEventFragment> {
    private final Provider<DetailEventMvpPresenter<DetailEventMvpView>> mPresenterProvider;

    public DetailEventFragment_MembersInjector(Provider<DetailEventMvpPresenter<DetailEventMvpView>> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<DetailEventFragment> create(Provider<DetailEventMvpPresenter<DetailEventMvpView>> mPresenterProvider) {
        return new DetailEventFragment_MembersInjector(mPresenterProvider);
    }

    /**
     * Static, so it can set the field with a presenter obtained elsewhere.
     */
    public static void injectMPresenter(DetailEventFragment instance, DetailEventMvpPresenter<DetailEventMvpView> mPresenter) {
        instance.mPresenter = mPresenter;
    }

    public void injectMembers(DetailEventFragment instance) {
        injectMPresenter(instance, this.mPresenterProvider.get());
    }
}
