/*
 * Provides the execution-detail presenter under its ExecutionDetailMvpPresenter interface. On
 * get(), the concrete ExecutionDetailPresenter comes from the injected provider and is passed to
 * the module, whose result is returned after a null check. create() and the static proxy mirror
 * the constructor and the module call for callers that hold the parts themselves. Both the module
 * and the provider are final and set once, so the factory itself carries no changing state.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.flowexecutiondetail.detail.ExecutionDetailMvpPresenter;
import ch.galvonix.insta.ui.flowexecutiondetail.detail.ExecutionDetailMvpView;
import ch.galvonix.insta.ui.flowexecutiondetail.detail.ExecutionDetailPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_ProvideExecutionDetailMvpPresenterFactory
    implements Provider<ExecutionDetailMvpPresenter<ExecutionDetailMvpView>> {
  private final ActivityModule module;

  private final Provider<ExecutionDetailPresenter<ExecutionDetailMvpView>> presenterProvider;

  public ActivityModule_ProvideExecutionDetailMvpPresenterFactory(
      ActivityModule module,
      Provider<ExecutionDetailPresenter<ExecutionDetailMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ExecutionDetailMvpPresenter<ExecutionDetailMvpView> get() {
    // The inner provider is called anew each time. A null from the module here throws a
    // NullPointerException with the message below instead of handing null to the caller.
    return Preconditions.checkNotNull(
        module.provideExecutionDetailMvpPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideExecutionDetailMvpPresenterFactory create(
      ActivityModule module,
      Provider<ExecutionDetailPresenter<ExecutionDetailMvpView>> presenterProvider) {
    return new ActivityModule_ProvideExecutionDetailMvpPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideExecutionDetailMvpPresenter(ExecutionDetailPresenter)}. */
  public static ExecutionDetailMvpPresenter<ExecutionDetailMvpView>
      provideExecutionDetailMvpPresenter(
          ActivityModule instance, ExecutionDetailPresenter<ExecutionDetailMvpView> presenter) {
    // Skips the provider entirely and applies the same null rule to the module's answer.
    return Preconditions.checkNotNull(
        instance.provideExecutionDetailMvpPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
