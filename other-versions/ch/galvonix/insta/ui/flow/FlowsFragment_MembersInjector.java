/*
 * Copies a presenter, an adapter and a layout manager from three providers into a FlowsFragment's
 * fields. injectMembers calls each provider's get once, in the order presenter, adapter, layout
 * manager, and hands the result to the matching static setter. FlowsFragment.onCreateView uses the
 * presenter and adapter right after its inject call, so injection has to finish first.
 */
package ch.galvonix.insta.ui.flow;

import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FlowsFragment_MembersInjector implements MembersInjector<FlowsFragment> {
  private final Provider<FlowsMvpPresenter<FlowsMvpView>> mPresenterProvider;

  private final Provider<FlowsAdapter> flowsAdapterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  public FlowsFragment_MembersInjector(
      Provider<FlowsMvpPresenter<FlowsMvpView>> mPresenterProvider,
      Provider<FlowsAdapter> flowsAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.flowsAdapterProvider = flowsAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<FlowsFragment> create(
      Provider<FlowsMvpPresenter<FlowsMvpView>> mPresenterProvider,
      Provider<FlowsAdapter> flowsAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    // Same as calling the constructor.
    return new FlowsFragment_MembersInjector(mPresenterProvider, flowsAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(FlowsFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectFlowsAdapter(instance, flowsAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  /**
   * Static per-field setters let one field be injected on its own.
   */
  public static void injectMPresenter(FlowsFragment instance,
      FlowsMvpPresenter<FlowsMvpView> mPresenter) {
    // Assigns the field directly. This only compiles because FlowsFragment declares mPresenter,
    // flowsAdapter and mLayoutManager without private and this class is in the same package.
    instance.mPresenter = mPresenter;
  }

  public static void injectFlowsAdapter(FlowsFragment instance, FlowsAdapter flowsAdapter) {
    instance.flowsAdapter = flowsAdapter;
  }

  public static void injectMLayoutManager(FlowsFragment instance,
      LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
