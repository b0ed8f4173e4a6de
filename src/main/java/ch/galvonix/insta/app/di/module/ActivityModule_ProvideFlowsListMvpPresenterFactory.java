/*
 * Binds the FlowsMvpPresenter interface to a value that
 * ActivityModule.provideFlowsListMvpPresenter builds from a concrete FlowsPresenter resolved on
 * each get(). Preconditions.checkNotNullFromProvides turns a null module result into a
 * NullPointerException, and the raw cast then restores the generic interface type.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.flow.FlowsMvpPresenter;
import ch.galvonix.insta.app.ui.flow.FlowsMvpView;
import ch.galvonix.insta.app.ui.flow.FlowsPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideFlowsListMvpPresenterFactory implements Factory<FlowsMvpPresenter<FlowsMvpView>> {
  private final ActivityModule module;

  /**
   * Not called at construction; each get() asks it for a presenter, so its own scoping decides
   * whether the same instance comes back each time.
   */
  private final Provider<FlowsPresenter<FlowsMvpView>> presenterProvider;

  public ActivityModule_ProvideFlowsListMvpPresenterFactory(ActivityModule module,
      Provider<FlowsPresenter<FlowsMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FlowsMvpPresenter<FlowsMvpView> get() {
    return provideFlowsListMvpPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideFlowsListMvpPresenterFactory create(ActivityModule module,
      Provider<FlowsPresenter<FlowsMvpView>> presenterProvider) {
    return new ActivityModule_ProvideFlowsListMvpPresenterFactory(module, presenterProvider);
  }

  public static FlowsMvpPresenter<FlowsMvpView> provideFlowsListMvpPresenter(ActivityModule instance,
      FlowsPresenter<FlowsMvpView> presenter) {
    return (FlowsMvpPresenter) Preconditions.checkNotNullFromProvides(instance.provideFlowsListMvpPresenter(presenter));
  }
}
