/*
 * Fills FlowLogFragment's three injectable fields from Dagger providers. injectMembers takes one
 * instance from each provider, in the order presenter, adapter, layout manager, and passes it to
 * the static per-field setters. Those setters write the fields directly, so the fields must stay
 * non-private and in the same package.
 */
package ch.galvonix.insta.app.ui.flowlog;

import dagger.MembersInjector;

import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Provider;

public final class FlowLogFragment_MembersInjector implements MembersInjector<FlowLogFragment> {
  private final Provider<FlowLogMvpPresenter<FlowLogMvpView>> mPresenterProvider;

  private final Provider<FlowLogAdapter> mFlowLogAdapterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  public FlowLogFragment_MembersInjector(
      Provider<FlowLogMvpPresenter<FlowLogMvpView>> mPresenterProvider,
      Provider<FlowLogAdapter> mFlowLogAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFlowLogAdapterProvider = mFlowLogAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<FlowLogFragment> create(
      Provider<FlowLogMvpPresenter<FlowLogMvpView>> mPresenterProvider,
      Provider<FlowLogAdapter> mFlowLogAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    return new FlowLogFragment_MembersInjector(mPresenterProvider, mFlowLogAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(FlowLogFragment instance) {
    // Each call to injectMembers calls get() on every provider again. Whether that yields a new or
    // a shared object is decided by the provider.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMFlowLogAdapter(instance, mFlowLogAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  public static void injectMPresenter(FlowLogFragment instance,
      FlowLogMvpPresenter<FlowLogMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMFlowLogAdapter(FlowLogFragment instance,
      FlowLogAdapter mFlowLogAdapter) {
    instance.mFlowLogAdapter = mFlowLogAdapter;
  }

  public static void injectMLayoutManager(FlowLogFragment instance,
      LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
