/*
 * Fills the fragment's presenter field from a provider. Each injectMembers call fetches one
 * presenter and assigns it straight to the package-visible mPresenter field, so that field cannot
 * be private.
 */
package ch.galvonix.insta.app.ui.flowdetail.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlowDetailFragment_MembersInjector implements MembersInjector {
  private final Provider<FlowDetailMvpPresenter<FlowDetailMvpView>> mPresenterProvider;

  public FlowDetailFragment_MembersInjector(
      Provider<FlowDetailMvpPresenter<FlowDetailMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector create(
      Provider<FlowDetailMvpPresenter<FlowDetailMvpView>> mPresenterProvider) {
    return new FlowDetailFragment_MembersInjector(mPresenterProvider);
  }

  public void injectMembers(Object instance) {
    // The untyped overload casts, so passing anything other than a FlowDetailFragment throws
    // ClassCastException.
    injectMembers((FlowDetailFragment) instance);
  }

  public void injectMembers(FlowDetailFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(FlowDetailFragment instance,
      FlowDetailMvpPresenter<FlowDetailMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
