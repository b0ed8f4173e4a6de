/*
 * Sets the fragment's presenter field from a provider, which is why that field is not private.
 * injectMembers asks the provider for a value on each call and hands it to the static
 * injectMPresenter, which can also be called directly with a presenter already in hand.
 */
package ch.galvonix.insta.ui.flowdetail.detail;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FlowDetailFragment_MembersInjector implements MembersInjector<FlowDetailFragment> {
  private final Provider<FlowDetailMvpPresenter<FlowDetailMvpView>> mPresenterProvider;

  public FlowDetailFragment_MembersInjector(
      Provider<FlowDetailMvpPresenter<FlowDetailMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FlowDetailFragment> create(
      Provider<FlowDetailMvpPresenter<FlowDetailMvpView>> mPresenterProvider) {
    return new FlowDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FlowDetailFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(FlowDetailFragment instance,
      FlowDetailMvpPresenter<FlowDetailMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
