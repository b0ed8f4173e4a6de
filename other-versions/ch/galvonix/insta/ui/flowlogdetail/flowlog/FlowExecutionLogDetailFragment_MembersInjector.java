/*
 * Injects the presenter into the fragment's mPresenter field, drawing a value from the provider
 * each time injectMembers runs.
 */
package ch.galvonix.insta.ui.flowlogdetail.flowlog;

import javax.inject.Provider;

import dagger.MembersInjector;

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
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, so mPresenter must stay visible within this package and not become
   * private.
   */
  public static void injectMPresenter(FlowExecutionLogDetailFragment instance,
      FlowExecutionLogDetailMvpPresenter<FlowExecutionLogDetailMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
