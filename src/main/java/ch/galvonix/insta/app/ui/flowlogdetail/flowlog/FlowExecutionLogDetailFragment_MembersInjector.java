/*
 * Sets the fragment's presenter field from a Provider. injectMembers takes one presenter from the
 * provider on each call and passes it to the static injectMPresenter, which writes the field
 * directly.
 */
package ch.galvonix.insta.app.ui.flowlogdetail.flowlog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlowExecutionLogDetailFragment_MembersInjector implements MembersInjector<FlowExecutionLogDetailFragment> {
  private final Provider<FlowExecutionLogDetailMvpPresenter<FlowExecutionLogDetailMvpView>> mPresenterProvider;

  public FlowExecutionLogDetailFragment_MembersInjector(
      Provider<FlowExecutionLogDetailMvpPresenter<FlowExecutionLogDetailMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FlowExecutionLogDetailFragment> create(
      Provider<FlowExecutionLogDetailMvpPresenter<FlowExecutionLogDetailMvpView>> mPresenterProvider) {
    return new FlowExecutionLogDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FlowExecutionLogDetailFragment instance) {
    // A new provider.get() runs on every injection, so whether instances are shared depends on the
    // provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      FlowExecutionLogDetailFragment instance,
      FlowExecutionLogDetailMvpPresenter<FlowExecutionLogDetailMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
