/*
 * Supplies ExecutionDetailMvpPresenter by taking an ExecutionDetailPresenter from the injected
 * provider and passing it through ActivityModule.provideExecutionDetailMvpPresenter. get()
 * forwards the stored module and a fresh presenter to the static helper. The helper returns the
 * module's result after a null check.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.flowexecutiondetail.detail.ExecutionDetailMvpPresenter;
import ch.galvonix.insta.app.ui.flowexecutiondetail.detail.ExecutionDetailMvpView;
import ch.galvonix.insta.app.ui.flowexecutiondetail.detail.ExecutionDetailPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideExecutionDetailMvpPresenterFactory
    implements Factory<ExecutionDetailMvpPresenter<ExecutionDetailMvpView>> {
  private final ActivityModule module;

  /**
   * Stays unread until get() runs, so building this factory does not create any presenter.
   */
  private final Provider<ExecutionDetailPresenter<ExecutionDetailMvpView>> presenterProvider;

  public ActivityModule_ProvideExecutionDetailMvpPresenterFactory(
      ActivityModule module,
      Provider<ExecutionDetailPresenter<ExecutionDetailMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ExecutionDetailMvpPresenter<ExecutionDetailMvpView> get() {
    // The provider runs first; if it throws, the module method is never reached.
    return provideExecutionDetailMvpPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideExecutionDetailMvpPresenterFactory create(
      ActivityModule module,
      Provider<ExecutionDetailPresenter<ExecutionDetailMvpView>> presenterProvider) {
    return new ActivityModule_ProvideExecutionDetailMvpPresenterFactory(module, presenterProvider);
  }

  /**
   * Returns the module's result only if it is non-null; a null value makes
   * checkNotNullFromProvides throw NullPointerException.
   */
  public static ExecutionDetailMvpPresenter<ExecutionDetailMvpView>
      provideExecutionDetailMvpPresenter(
          ActivityModule instance, ExecutionDetailPresenter<ExecutionDetailMvpView> presenter) {
    // A null instance throws NullPointerException before Preconditions.checkNotNullFromProvides runs.
    return Preconditions.checkNotNullFromProvides(instance.provideExecutionDetailMvpPresenter(presenter));
  }
}
