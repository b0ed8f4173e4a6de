/*
 * Provides the flow-execution-detail presenter under its FlowExecutionDetailMvpPresenter
 * interface. Each get() obtains a concrete FlowExecutionDetailPresenter from the injected
 * provider, passes it to the module, and returns the module's result after a null check. create()
 * builds the factory from the same two inputs, and the static proxy calls the module with a
 * presenter supplied by the caller. Both fields are final and set once in the constructor.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.flowexecutiondetail.FlowExecutionDetailMvpPresenter;
import ch.galvonix.insta.ui.flowexecutiondetail.FlowExecutionDetailMvpView;
import ch.galvonix.insta.ui.flowexecutiondetail.FlowExecutionDetailPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_ProvideFlowExecutionDetailMvpPresenterFactory
    implements Provider<FlowExecutionDetailMvpPresenter<FlowExecutionDetailMvpView>> {
  private final ActivityModule module;

  private final Provider<FlowExecutionDetailPresenter<FlowExecutionDetailMvpView>>
      presenterProvider;

  public ActivityModule_ProvideFlowExecutionDetailMvpPresenterFactory(
      ActivityModule module,
      Provider<FlowExecutionDetailPresenter<FlowExecutionDetailMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FlowExecutionDetailMvpPresenter<FlowExecutionDetailMvpView> get() {
    // A new provider lookup happens on each call. A null from the module raises a
    // NullPointerException with the message below rather than reaching the caller.
    return Preconditions.checkNotNull(
        module.provideFlowExecutionDetailMvpPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideFlowExecutionDetailMvpPresenterFactory create(
      ActivityModule module,
      Provider<FlowExecutionDetailPresenter<FlowExecutionDetailMvpView>> presenterProvider) {
    return new ActivityModule_ProvideFlowExecutionDetailMvpPresenterFactory(
        module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideFlowExecutionDetailMvpPresenter(FlowExecutionDetailPresenter)}. */
  public static FlowExecutionDetailMvpPresenter<FlowExecutionDetailMvpView>
      provideFlowExecutionDetailMvpPresenter(
          ActivityModule instance,
          FlowExecutionDetailPresenter<FlowExecutionDetailMvpView> presenter) {
    // Same null rule as get(), with no provider involved.
    return Preconditions.checkNotNull(
        instance.provideFlowExecutionDetailMvpPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
