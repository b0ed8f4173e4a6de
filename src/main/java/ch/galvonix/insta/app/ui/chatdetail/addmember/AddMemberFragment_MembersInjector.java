/*
 * Supplies AddMemberFragment's presenter field from a Provider. injectMembers takes one instance
 * per call and writes it straight into mPresenter, which only works because that field is
 * package-visible, not private.
 */
package ch.galvonix.insta.app.ui.chatdetail.addmember;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddMemberFragment_MembersInjector implements MembersInjector<AddMemberFragment> {
    private final Provider<AddMemberMvpPresenter<AddMemberMvpView>> mPresenterProvider;

    public AddMemberFragment_MembersInjector(Provider<AddMemberMvpPresenter<AddMemberMvpView>> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AddMemberFragment> create(Provider<AddMemberMvpPresenter<AddMemberMvpView>> mPresenterProvider) {
        return new AddMemberFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AddMemberFragment instance) {
        // Each call takes a fresh value from the provider; whether that is a new presenter depends
        // on the provider.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(AddMemberFragment instance, AddMemberMvpPresenter<AddMemberMvpView> mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
