/*
 * Fills the fragment's three injected fields from Dagger providers. injectMembers calls get on
 * each provider in turn, first for the presenter, then the adapter, then the layout manager. It
 * stores each result directly into a package-private field through a static helper, so these
 * helpers compile only from the fragment's package.
 */
package ch.galvonix.insta.app.ui.flowexecution;

import dagger.MembersInjector;

import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Provider;

public final class FlowExecutionFragment_MembersInjector implements MembersInjector {
  private final Provider<FlowExecutionMvpPresenter<FlowExecutionMvpView>> mPresenterProvider;

  private final Provider<FlowExecutionAdapter> mFlowExecutionAdapterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  public FlowExecutionFragment_MembersInjector(
      Provider<FlowExecutionMvpPresenter<FlowExecutionMvpView>> mPresenterProvider,
      Provider<FlowExecutionAdapter> mFlowExecutionAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFlowExecutionAdapterProvider = mFlowExecutionAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  /**
   * Factory that only calls the constructor with the same three providers.
   */
  public static MembersInjector create(
      Provider<FlowExecutionMvpPresenter<FlowExecutionMvpView>> mPresenterProvider,
      Provider<FlowExecutionAdapter> mFlowExecutionAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    return new FlowExecutionFragment_MembersInjector(mPresenterProvider, mFlowExecutionAdapterProvider, mLayoutManagerProvider);
  }

  public void injectMembers(Object instance) {
    // Untyped entry point. Passing anything other than a FlowExecutionFragment fails here with a
    // ClassCastException.
    injectMembers((FlowExecutionFragment) instance);
  }

  public void injectMembers(FlowExecutionFragment instance) {
    // Each call asks every provider again, so whether instances are shared depends on how the
    // providers are scoped.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMFlowExecutionAdapter(instance, mFlowExecutionAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  public static void injectMPresenter(FlowExecutionFragment instance,
      FlowExecutionMvpPresenter<FlowExecutionMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMFlowExecutionAdapter(FlowExecutionFragment instance,
      FlowExecutionAdapter mFlowExecutionAdapter) {
    instance.mFlowExecutionAdapter = mFlowExecutionAdapter;
  }

  public static void injectMLayoutManager(FlowExecutionFragment instance,
      LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
