/*
 * Sets the fragment's presenter field from a provider. injectMembers takes a value from the
 * provider on each call and passes it to injectMPresenter.
 */
package ch.galvonix.insta.ui.chatdetail.addmember;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AddMemberFragment_MembersInjector implements MembersInjector<AddMemberFragment> {
  private final Provider<AddMemberMvpPresenter<AddMemberMvpView>> mPresenterProvider;

  public AddMemberFragment_MembersInjector(
      Provider<AddMemberMvpPresenter<AddMemberMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddMemberFragment> create(
      Provider<AddMemberMvpPresenter<AddMemberMvpView>> mPresenterProvider) {
    return new AddMemberFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddMemberFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(AddMemberFragment instance,
      AddMemberMvpPresenter<AddMemberMvpView> mPresenter) {
    // Writes the field directly, which requires mPresenter to be visible within the package rather
    // than private.
    instance.mPresenter = mPresenter;
  }
}
