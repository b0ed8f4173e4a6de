/*
 * Supplies FlowExecutionDetailActivity's injected fields for Dagger: the base presenter inherited
 * from BaseActivity and the activity's own detail presenter. injectMembers resolves both providers
 * on each call and assigns them to the instance.
 */
package ch.galvonix.insta.app.ui.flowexecutiondetail;

import dagger.MembersInjector;

import ch.galvonix.insta.app.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.ui.base.MvpView;

import javax.inject.Provider;

public final class FlowExecutionDetailActivity_MembersInjector
    implements MembersInjector {
  private final Provider<BasePresenter<MvpView>> mBasePresenterProvider;

  private final Provider<FlowExecutionDetailMvpPresenter<FlowExecutionDetailMvpView>>
      mPresenterProvider;

  public FlowExecutionDetailActivity_MembersInjector(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<FlowExecutionDetailMvpPresenter<FlowExecutionDetailMvpView>> mPresenterProvider) {
    this.mBasePresenterProvider = mBasePresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector create(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<FlowExecutionDetailMvpPresenter<FlowExecutionDetailMvpView>> mPresenterProvider) {
    return new FlowExecutionDetailActivity_MembersInjector(
        mBasePresenterProvider, mPresenterProvider);
  }

  public void injectMembers(Object instance) {
    // The untyped entry point casts, so passing anything other than FlowExecutionDetailActivity
    // throws ClassCastException.
    injectMembers((FlowExecutionDetailActivity) instance);
  }

  public void injectMembers(FlowExecutionDetailActivity instance) {
    // The inherited base presenter is set first, then the activity's own mPresenter.
    BaseActivity_MembersInjector.injectMBasePresenter(instance, mBasePresenterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      FlowExecutionDetailActivity instance,
      FlowExecutionDetailMvpPresenter<FlowExecutionDetailMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
