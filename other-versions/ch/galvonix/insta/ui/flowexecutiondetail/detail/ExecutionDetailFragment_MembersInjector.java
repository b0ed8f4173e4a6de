/*
 * Dagger MembersInjector that sets the fragment's mPresenter field from a Provider, calling get()
 * on every injectMembers call.
 */
package ch.galvonix.insta.ui.flowexecutiondetail.detail;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ExecutionDetailFragment_MembersInjector implements MembersInjector<ExecutionDetailFragment> {
  private final Provider<ExecutionDetailMvpPresenter<ExecutionDetailMvpView>> mPresenterProvider;

  public ExecutionDetailFragment_MembersInjector(
      Provider<ExecutionDetailMvpPresenter<ExecutionDetailMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExecutionDetailFragment> create(
      Provider<ExecutionDetailMvpPresenter<ExecutionDetailMvpView>> mPresenterProvider) {
    return new ExecutionDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExecutionDetailFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the package-private field directly, which needs this class to share the fragment's
   * package.
   */
  public static void injectMPresenter(ExecutionDetailFragment instance,
      ExecutionDetailMvpPresenter<ExecutionDetailMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
