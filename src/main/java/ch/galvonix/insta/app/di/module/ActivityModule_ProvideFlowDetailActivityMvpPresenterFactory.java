/*
 * Supplies the FlowDetailMvpPresenter from the ch.galvonix.insta.app.ui.flowdetail package by
 * passing a presenter from the injected provider to
 * ActivityModule.provideFlowDetailActivityMvpPresenter. Same-named types in the flowdetail.detail
 * package are bound by a separate factory, so the imports alone decide which types this one uses.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.flowdetail.FlowDetailMvpPresenter;
import ch.galvonix.insta.app.ui.flowdetail.FlowDetailMvpView;
import ch.galvonix.insta.app.ui.flowdetail.FlowDetailPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideFlowDetailActivityMvpPresenterFactory
    implements Factory<FlowDetailMvpPresenter<FlowDetailMvpView>> {
  private final ActivityModule module;

  private final Provider<FlowDetailPresenter<FlowDetailMvpView>> presenterProvider;

  public ActivityModule_ProvideFlowDetailActivityMvpPresenterFactory(
      ActivityModule module,
      Provider<FlowDetailPresenter<FlowDetailMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FlowDetailMvpPresenter<FlowDetailMvpView> get() {
    // Each call pulls a new value from the provider and calls the module again; nothing is cached
    // here.
    return provideFlowDetailActivityMvpPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideFlowDetailActivityMvpPresenterFactory create(
      ActivityModule module,
      Provider<FlowDetailPresenter<FlowDetailMvpView>> presenterProvider) {
    return new ActivityModule_ProvideFlowDetailActivityMvpPresenterFactory(
        module, presenterProvider);
  }

  public static FlowDetailMvpPresenter<FlowDetailMvpView>
      provideFlowDetailActivityMvpPresenter(
          ActivityModule instance, FlowDetailPresenter<FlowDetailMvpView> presenter) {
    // A null instance or a null module result ends in NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFlowDetailActivityMvpPresenter(presenter));
  }
}
