/*
 * Supplies an ArmDisarmGroupMvpPresenter for ArmDisarmGroupMvpView. When get is called, it fetches
 * an ArmDisarmGroupPresenter from presenterProvider and passes it to
 * ActivityModule.provideArmDisarmGroupMvpPresenter. The returned value goes through a null check.
 * The module and the provider are fixed at construction, whether through the constructor or the
 * static create method.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.setting.armdisarmgroup.fragment.ArmDisarmGroupMvpPresenter;
import ch.galvonix.insta.ui.setting.armdisarmgroup.fragment.ArmDisarmGroupMvpView;
import ch.galvonix.insta.ui.setting.armdisarmgroup.fragment.ArmDisarmGroupPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_ProvideArmDisarmGroupMvpPresenterFactory implements Provider {
  private final ActivityModule module;

  /**
   * This provider is called once per get, always before the module method. Whether the presenter
   * is shared depends on this provider.
   */
  private final Provider<ArmDisarmGroupPresenter<ArmDisarmGroupMvpView>> presenterProvider;

  public ActivityModule_ProvideArmDisarmGroupMvpPresenterFactory(
      ActivityModule module,
      Provider<ArmDisarmGroupPresenter<ArmDisarmGroupMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ArmDisarmGroupMvpPresenter<ArmDisarmGroupMvpView> get() {
    return provideArmDisarmGroupMvpPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideArmDisarmGroupMvpPresenterFactory create(
      ActivityModule module,
      Provider<ArmDisarmGroupPresenter<ArmDisarmGroupMvpView>> presenterProvider) {
    return new ActivityModule_ProvideArmDisarmGroupMvpPresenterFactory(module, presenterProvider);
  }

  /**
   * This takes the presenter directly, so code holding one can call it without a factory. If the
   * module returns null, this throws a NullPointerException rather than returning null.
   */
  public static ArmDisarmGroupMvpPresenter<ArmDisarmGroupMvpView> provideArmDisarmGroupMvpPresenter(
      ActivityModule module, ArmDisarmGroupPresenter<ArmDisarmGroupMvpView> presenter) {
    return Preconditions.checkNotNull(
        module.provideArmDisarmGroupMvpPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
