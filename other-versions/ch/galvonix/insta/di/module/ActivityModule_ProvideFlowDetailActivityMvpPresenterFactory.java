/*
 * Supplies a FlowDetailMvpPresenter built from a FlowDetailPresenter, both taken from the
 * ui.flowdetail package. A separate factory uses types of the same simple names from
 * ui.flowdetail.detail, so the imports must match the module method being called. get() fetches
 * the concrete presenter from the provider, passes it to provideFlowDetailActivityMvpPresenter and
 * rejects a null result. The static proxy repeats that call for a caller holding a presenter.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.flowdetail.FlowDetailMvpPresenter;
import ch.galvonix.insta.ui.flowdetail.FlowDetailMvpView;
import ch.galvonix.insta.ui.flowdetail.FlowDetailPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_ProvideFlowDetailActivityMvpPresenterFactory
    implements Provider<FlowDetailMvpPresenter<FlowDetailMvpView>> {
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
    // Calls the provider on each lookup and turns a null module result into a NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.provideFlowDetailActivityMvpPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideFlowDetailActivityMvpPresenterFactory create(
      ActivityModule module, Provider<FlowDetailPresenter<FlowDetailMvpView>> presenterProvider) {
    return new ActivityModule_ProvideFlowDetailActivityMvpPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideFlowDetailActivityMvpPresenter(FlowDetailPresenter)}. */
  public static FlowDetailMvpPresenter<FlowDetailMvpView>
      provideFlowDetailActivityMvpPresenter(
          ActivityModule instance, FlowDetailPresenter<FlowDetailMvpView> presenter) {
    // Bypasses the provider: the given presenter goes straight to the module, with the same null
    // rule.
    return Preconditions.checkNotNull(
        instance.provideFlowDetailActivityMvpPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
