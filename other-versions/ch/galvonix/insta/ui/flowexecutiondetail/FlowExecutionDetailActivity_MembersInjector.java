/*
 * Dagger members injector for FlowExecutionDetailActivity. injectMembers first hands the base
 * presenter to BaseActivity_MembersInjector, then assigns the activity's own mPresenter, each
 * taken from its provider at injection time. Because the presenter is written straight into the
 * field, mPresenter must stay non-private and the activity must stay in this package. create
 * builds the injector from providers, and injectMPresenter performs the single field assignment
 * for a presenter already in hand.
 */
package ch.galvonix.insta.ui.flowexecutiondetail;

import ch.galvonix.insta.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.ui.base.MvpView;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FlowExecutionDetailActivity_MembersInjector implements MembersInjector<FlowExecutionDetailActivity> {
  private final Provider<BasePresenter<MvpView>> mBasePresenterProvider;

  private final Provider<FlowExecutionDetailMvpPresenter<FlowExecutionDetailMvpView>> mPresenterProvider;

  public FlowExecutionDetailActivity_MembersInjector(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<FlowExecutionDetailMvpPresenter<FlowExecutionDetailMvpView>> mPresenterProvider) {
    this.mBasePresenterProvider = mBasePresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(FlowExecutionDetailActivity instance) {
    // Each injection calls get() on both providers, so whether activities share a presenter
    // depends on what those providers return.
    BaseActivity_MembersInjector.injectMBasePresenter(instance, mBasePresenterProvider.get());
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<FlowExecutionDetailActivity> create(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<FlowExecutionDetailMvpPresenter<FlowExecutionDetailMvpView>> mPresenterProvider) {
    return new FlowExecutionDetailActivity_MembersInjector(
        mBasePresenterProvider, mPresenterProvider);
  }

  public static void injectMPresenter(
      FlowExecutionDetailActivity instance,
      FlowExecutionDetailMvpPresenter<FlowExecutionDetailMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
