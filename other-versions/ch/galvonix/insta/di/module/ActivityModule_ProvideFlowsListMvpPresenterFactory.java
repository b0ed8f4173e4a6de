/*
 * Supplies the flows-list presenter for injection. Each get() pulls a concrete FlowsPresenter from
 * the stored provider and hands it to ActivityModule.provideFlowsListMvpPresenter, then returns
 * the result typed as FlowsMvpPresenter. The module and the provider are fixed at construction, so
 * every call reuses them.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.flow.FlowsMvpPresenter;
import ch.galvonix.insta.ui.flow.FlowsMvpView;
import ch.galvonix.insta.ui.flow.FlowsPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_ProvideFlowsListMvpPresenterFactory implements Provider {
  private final ActivityModule module;

  private final Provider<FlowsPresenter<FlowsMvpView>> presenterProvider;

  public ActivityModule_ProvideFlowsListMvpPresenterFactory(
    ActivityModule module,
    Provider<FlowsPresenter<FlowsMvpView>> presenterProvider
  ) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ActivityModule_ProvideFlowsListMvpPresenterFactory create(
    ActivityModule module,
    Provider<FlowsPresenter<FlowsMvpView>> presenterProvider
  ) {
    return new ActivityModule_ProvideFlowsListMvpPresenterFactory(module, presenterProvider);
  }

  /**
   * Static, so a caller can reach the module method without a factory instance. If the module
   * returns null, a NullPointerException carrying the message below is thrown instead of null
   * being handed out.
   */
  public static FlowsMvpPresenter<FlowsMvpView> provideFlowsListMvpPresenter(
    ActivityModule instance,
    FlowsPresenter<FlowsMvpView> presenter
  ) {
    return Preconditions.checkNotNull(
      instance.provideFlowsListMvpPresenter(presenter),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FlowsMvpPresenter<FlowsMvpView> get() {
    return provideFlowsListMvpPresenter(module, presenterProvider.get());
  }
}
