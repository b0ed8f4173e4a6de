/*
 * Supplies ArmDisarmGroupMvpPresenter on ArmDisarmGroupMvpView to Dagger: get pulls an
 * ArmDisarmGroupPresenter from the injected provider and passes it to
 * ActivityModule.provideArmDisarmGroupMvpPresenter. The module and provider are fixed in final
 * fields, and create just forwards to the constructor. Since no value is cached, two get calls
 * return the same object only if the provider and module do.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.setting.armdisarmgroup.fragment.ArmDisarmGroupMvpPresenter;
import ch.galvonix.insta.app.ui.setting.armdisarmgroup.fragment.ArmDisarmGroupMvpView;
import ch.galvonix.insta.app.ui.setting.armdisarmgroup.fragment.ArmDisarmGroupPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideArmDisarmGroupMvpPresenterFactory implements Factory<ArmDisarmGroupMvpPresenter<ArmDisarmGroupMvpView>> {
  private final ActivityModule module;

  private final Provider<ArmDisarmGroupPresenter<ArmDisarmGroupMvpView>> presenterProvider;

  @Override
  public ArmDisarmGroupMvpPresenter<ArmDisarmGroupMvpView> get() {
    // The provider is queried first so the module receives a presenter that is already supplied.
    return provideArmDisarmGroupMvpPresenter(module, presenterProvider.get());
  }

  public ActivityModule_ProvideArmDisarmGroupMvpPresenterFactory(ActivityModule module,
      Provider<ArmDisarmGroupPresenter<ArmDisarmGroupMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ActivityModule_ProvideArmDisarmGroupMvpPresenterFactory create(
      ActivityModule module,
      Provider<ArmDisarmGroupPresenter<ArmDisarmGroupMvpView>> presenterProvider) {
    return new ActivityModule_ProvideArmDisarmGroupMvpPresenterFactory(module, presenterProvider);
  }

  /**
   * Proxies {@link ActivityModule#provideArmDisarmGroupMvpPresenter(ArmDisarmGroupPresenter)}.
   */
  public static ArmDisarmGroupMvpPresenter<ArmDisarmGroupMvpView> provideArmDisarmGroupMvpPresenter(
      ActivityModule instance, ArmDisarmGroupPresenter<ArmDisarmGroupMvpView> presenter) {
    // checkNotNull maps a null module result to NullPointerException.
    return Preconditions.checkNotNull(instance.provideArmDisarmGroupMvpPresenter(presenter));
  }
}
