package ch.galvonix.insta.ui.welcome.last;

import javax.inject.Provider;

import o.a_2;

public final class LastFragment_MembersInjector implements a_2<ch.galvonix.insta.ui.welcome.last.LastFragment> {
    private final Provider<LastMvpPresenter<LastMvpView>> mPresenterProvider;

    public LastFragment_MembersInjector(Provider<LastMvpPresenter<LastMvpView>> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static a_2<LastFragment> create(
            Provider<LastMvpPresenter<LastMvpView>> mPresenterProvider) {
        return new LastFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(LastFragment instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(LastFragment instance, LastMvpPresenter<LastMvpView> mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
