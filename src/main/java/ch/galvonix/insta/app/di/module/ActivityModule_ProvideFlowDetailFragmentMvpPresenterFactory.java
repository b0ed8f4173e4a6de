/*
 * Supplies FlowDetailMvpPresenter from the ch.galvonix.insta.app.ui.flowdetail.detail package by
 * passing a presenter from the injected provider to
 * ActivityModule.provideFlowDetailFragmentMvpPresenter. Its types share simple names with the ones
 * in ch.galvonix.insta.app.ui.flowdetail, so the import lines alone decide which presenter and
 * view types this factory uses.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.flowdetail.detail.FlowDetailMvpPresenter;
import ch.galvonix.insta.app.ui.flowdetail.detail.FlowDetailMvpView;
import ch.galvonix.insta.app.ui.flowdetail.detail.FlowDetailPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideFlowDetailFragmentMvpPresenterFactory
    implements Factory<FlowDetailMvpPresenter<FlowDetailMvpView>> {
  private final ActivityModule module;

  /**
   * Read once per get() call, never at construction.
   */
  private final Provider<FlowDetailPresenter<FlowDetailMvpView>> presenterProvider;

  public ActivityModule_ProvideFlowDetailFragmentMvpPresenterFactory(
      ActivityModule module,
      Provider<FlowDetailPresenter<FlowDetailMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FlowDetailMvpPresenter<FlowDetailMvpView> get() {
    // The presenter is requested before the module method runs; if the provider throws, the module
    // is not called.
    return provideFlowDetailFragmentMvpPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideFlowDetailFragmentMvpPresenterFactory create(
      ActivityModule module,
      Provider<FlowDetailPresenter<FlowDetailMvpView>> presenterProvider) {
    return new ActivityModule_ProvideFlowDetailFragmentMvpPresenterFactory(
        module, presenterProvider);
  }

  /**
   * A null module result makes checkNotNullFromProvides throw NullPointerException.
   */
  public static FlowDetailMvpPresenter<FlowDetailMvpView>
      provideFlowDetailFragmentMvpPresenter(
          ActivityModule instance, FlowDetailPresenter<FlowDetailMvpView> presenter) {
    // A null instance throws NullPointerException before Preconditions.checkNotNullFromProvides runs.
    return Preconditions.checkNotNullFromProvides(instance.provideFlowDetailFragmentMvpPresenter(presenter));
  }
}
