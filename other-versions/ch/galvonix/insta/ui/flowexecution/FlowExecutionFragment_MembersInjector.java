/*
 * Fills the three injected fields of a FlowExecutionFragment from providers given at construction.
 * injectMembers takes a value from each provider and passes it to the matching static setter,
 * which writes straight into the fragment's field. The static setters can also be called on their
 * own. All three fields must be set before the fragment's onCreateView calls onAttach on
 * mPresenter and configures mFlowExecutionAdapter.
 */
package ch.galvonix.insta.ui.flowexecution;

import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FlowExecutionFragment_MembersInjector implements MembersInjector<FlowExecutionFragment> {
  /**
   * The providers are kept, not their values, so each injection asks them again.
   */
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

  public static MembersInjector<FlowExecutionFragment> create(
      Provider<FlowExecutionMvpPresenter<FlowExecutionMvpView>> mPresenterProvider,
      Provider<FlowExecutionAdapter> mFlowExecutionAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    // Behaves exactly like the constructor.
    return new FlowExecutionFragment_MembersInjector(mPresenterProvider, mFlowExecutionAdapterProvider, mLayoutManagerProvider);
  }

  /**
   * Each call takes a value from every provider. Whether that value is a new instance depends on
   * the provider's scope.
   */
  public void injectMembers(FlowExecutionFragment instance) {
    // No setter reads another field, so the order of these three calls does not matter.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMFlowExecutionAdapter(instance, mFlowExecutionAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  public static void injectMPresenter(FlowExecutionFragment instance,
      FlowExecutionMvpPresenter<FlowExecutionMvpView> mPresenter) {
    // These direct writes need the fragment's fields to stay non-private and this class to stay in
    // the fragment's package.
    instance.mPresenter = mPresenter;
  }

  public static void injectMFlowExecutionAdapter(FlowExecutionFragment instance,
      FlowExecutionAdapter mFlowExecutionAdapter) {
    instance.mFlowExecutionAdapter = mFlowExecutionAdapter;
  }

  public static void injectMLayoutManager(FlowExecutionFragment instance,
      LinearLayoutManager mLayoutManager) {
    // setUp later sets this manager to vertical and attaches it to mRecyclerView, so it must be
    // set before setUp runs.
    instance.mLayoutManager = mLayoutManager;
  }
}
