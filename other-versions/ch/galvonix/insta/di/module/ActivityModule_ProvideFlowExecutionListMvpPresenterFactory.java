/*
 * Supplies the FlowExecutionMvpPresenter for the flow-execution list, built by passing a
 * FlowExecutionPresenter from the stored provider into provideFlowExecutionListMvpPresenter. The
 * module method's name says List while the types do not, so the two must be matched by signature,
 * not by name. A null from the module becomes a NullPointerException. create() and the static
 * proxy offer the constructor and the bare module call.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.flowexecution.FlowExecutionMvpPresenter;
import ch.galvonix.insta.ui.flowexecution.FlowExecutionMvpView;
import ch.galvonix.insta.ui.flowexecution.FlowExecutionPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_ProvideFlowExecutionListMvpPresenterFactory
    implements Provider<FlowExecutionMvpPresenter<FlowExecutionMvpView>> {
  private final ActivityModule module;

  private final Provider<FlowExecutionPresenter<FlowExecutionMvpView>> presenterProvider;

  public ActivityModule_ProvideFlowExecutionListMvpPresenterFactory(
      ActivityModule module,
      Provider<FlowExecutionPresenter<FlowExecutionMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FlowExecutionMvpPresenter<FlowExecutionMvpView> get() {
    // The provider is asked first on every call, and its presenter is handed on unchanged to the
    // module.
    return Preconditions.checkNotNull(
        module.provideFlowExecutionListMvpPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideFlowExecutionListMvpPresenterFactory create(
      ActivityModule module,
      Provider<FlowExecutionPresenter<FlowExecutionMvpView>> presenterProvider) {
    return new ActivityModule_ProvideFlowExecutionListMvpPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideFlowExecutionListMvpPresenter(FlowExecutionPresenter)}. */
  public static FlowExecutionMvpPresenter<FlowExecutionMvpView>
      provideFlowExecutionListMvpPresenter(
          ActivityModule instance, FlowExecutionPresenter<FlowExecutionMvpView> presenter) {
    // Takes the presenter as given and applies the same non-null check to the module's result.
    return Preconditions.checkNotNull(
        instance.provideFlowExecutionListMvpPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
