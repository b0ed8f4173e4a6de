/*
 * Exposes the flow execution list presenter under its FlowExecutionMvpPresenter interface. get()
 * pulls a concrete FlowExecutionPresenter from its provider and hands it to
 * ActivityModule.provideFlowExecutionListMvpPresenter, whose result is null-checked before it is
 * returned. Nothing is cached here, so two get() calls run the provider and the module method
 * twice each.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.flowexecution.FlowExecutionMvpPresenter;
import ch.galvonix.insta.app.ui.flowexecution.FlowExecutionMvpView;
import ch.galvonix.insta.app.ui.flowexecution.FlowExecutionPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideFlowExecutionListMvpPresenterFactory implements Factory<FlowExecutionMvpPresenter<FlowExecutionMvpView>> {
  private final ActivityModule module;

  /**
   * Resolved lazily inside get(), so the presenter is built only when the list binding is
   * requested.
   */
  private final Provider<FlowExecutionPresenter<FlowExecutionMvpView>> presenterProvider;

  public ActivityModule_ProvideFlowExecutionListMvpPresenterFactory(ActivityModule module,
      Provider<FlowExecutionPresenter<FlowExecutionMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * presenterProvider.get() runs before the static method, so a failure while building the
   * concrete presenter surfaces here, ahead of any module call or null check.
   */
  @Override
  public FlowExecutionMvpPresenter<FlowExecutionMvpView> get() {
    return provideFlowExecutionListMvpPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideFlowExecutionListMvpPresenterFactory create(
      ActivityModule module,
      Provider<FlowExecutionPresenter<FlowExecutionMvpView>> presenterProvider) {
    return new ActivityModule_ProvideFlowExecutionListMvpPresenterFactory(module, presenterProvider);
  }

  public static FlowExecutionMvpPresenter<FlowExecutionMvpView> provideFlowExecutionListMvpPresenter(
      ActivityModule instance, FlowExecutionPresenter<FlowExecutionMvpView> presenter) {
    // A null instance throws NullPointerException before Preconditions.checkNotNullFromProvides is reached; the raw cast yields an
    // unchecked conversion.
    return (FlowExecutionMvpPresenter) Preconditions.checkNotNullFromProvides(instance.provideFlowExecutionListMvpPresenter(presenter));
  }
}
