/*
 * Supplies the flow execution detail presenter to Dagger's graph under its
 * FlowExecutionDetailMvpPresenter interface. It resolves the concrete FlowExecutionDetailPresenter
 * through its provider and passes it to ActivityModule.provideFlowExecutionDetailMvpPresenter.
 * Each get() call resolves the provider again and runs the module method again. This class keeps
 * no result, so any reuse of one presenter depends on how the provider and the module are scoped.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.flowexecutiondetail.FlowExecutionDetailMvpPresenter;
import ch.galvonix.insta.app.ui.flowexecutiondetail.FlowExecutionDetailMvpView;
import ch.galvonix.insta.app.ui.flowexecutiondetail.FlowExecutionDetailPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideFlowExecutionDetailMvpPresenterFactory implements Factory<FlowExecutionDetailMvpPresenter<FlowExecutionDetailMvpView>> {
  private final ActivityModule module;

  /**
   * Queried once on every get() and never at construction, so the concrete presenter is built only
   * when the interface binding is requested.
   */
  private final Provider<FlowExecutionDetailPresenter<FlowExecutionDetailMvpView>> presenterProvider;

  public ActivityModule_ProvideFlowExecutionDetailMvpPresenterFactory(ActivityModule module,
      Provider<FlowExecutionDetailPresenter<FlowExecutionDetailMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FlowExecutionDetailMvpPresenter<FlowExecutionDetailMvpView> get() {
    return provideFlowExecutionDetailMvpPresenter(module, presenterProvider.get());
  }

  /**
   * Same as the constructor: it stores both arguments without checking them, so a null module
   * fails only at the first get().
   */
  public static ActivityModule_ProvideFlowExecutionDetailMvpPresenterFactory create(
      ActivityModule module,
      Provider<FlowExecutionDetailPresenter<FlowExecutionDetailMvpView>> presenterProvider) {
    return new ActivityModule_ProvideFlowExecutionDetailMvpPresenterFactory(module, presenterProvider);
  }

  public static FlowExecutionDetailMvpPresenter<FlowExecutionDetailMvpView> provideFlowExecutionDetailMvpPresenter(
      ActivityModule instance,
      FlowExecutionDetailPresenter<FlowExecutionDetailMvpView> presenter) {
    // The raw cast restores the declared type after Preconditions.checkNotNullFromProvides; a value not implementing
    // FlowExecutionDetailMvpPresenter throws ClassCastException here.
    return (FlowExecutionDetailMvpPresenter) Preconditions.checkNotNullFromProvides(instance.provideFlowExecutionDetailMvpPresenter(presenter));
  }
}
