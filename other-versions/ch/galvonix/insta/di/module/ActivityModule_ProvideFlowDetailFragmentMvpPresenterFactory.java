/*
 * Supplies the FlowDetailMvpPresenter from the ui.flowdetail.detail package, which differs from
 * the same-named interface in ui.flowdetail despite the shared simple name. get() pulls a concrete
 * FlowDetailPresenter from the stored provider, lets provideFlowDetailFragmentMvpPresenter turn it
 * into the interface type, and throws if that returns null. create() wraps the constructor, and
 * the static proxy serves callers that already hold a presenter.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.flowdetail.detail.FlowDetailMvpPresenter;
import ch.galvonix.insta.ui.flowdetail.detail.FlowDetailMvpView;
import ch.galvonix.insta.ui.flowdetail.detail.FlowDetailPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_ProvideFlowDetailFragmentMvpPresenterFactory
    implements Provider<FlowDetailMvpPresenter<FlowDetailMvpView>> {
  private final ActivityModule module;

  private final Provider<FlowDetailPresenter<FlowDetailMvpView>> presenterProvider;

  public ActivityModule_ProvideFlowDetailFragmentMvpPresenterFactory(
      ActivityModule module,
      Provider<FlowDetailPresenter<FlowDetailMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FlowDetailMvpPresenter<FlowDetailMvpView> get() {
    // The provider runs on every call, so any sharing of the presenter between lookups comes from
    // its binding, not from this factory.
    return Preconditions.checkNotNull(
        module.provideFlowDetailFragmentMvpPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideFlowDetailFragmentMvpPresenterFactory create(
      ActivityModule module, Provider<FlowDetailPresenter<FlowDetailMvpView>> presenterProvider) {
    return new ActivityModule_ProvideFlowDetailFragmentMvpPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideFlowDetailFragmentMvpPresenter(FlowDetailPresenter)}. */
  public static FlowDetailMvpPresenter<FlowDetailMvpView>
      provideFlowDetailFragmentMvpPresenter(
          ActivityModule instance, FlowDetailPresenter<FlowDetailMvpView> presenter) {
    // Same module call as get(), taking the presenter directly instead of through the provider.
    return Preconditions.checkNotNull(
        instance.provideFlowDetailFragmentMvpPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
