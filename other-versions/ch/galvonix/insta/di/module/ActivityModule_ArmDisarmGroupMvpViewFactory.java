/*
 * Produces the arm/disarm group presenter on request: get() takes an ArmDisarmGroupPresenter from
 * presenterProvider, passes it to ActivityModule.armDisarmGroupMvpView, and returns that method's
 * ArmDisarmGroupMvpPresenter result after a null check.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.setting.armdisarmgroup.ArmDisarmGroupMvpPresenter;
import ch.galvonix.insta.ui.setting.armdisarmgroup.ArmDisarmGroupMvpView;
import ch.galvonix.insta.ui.setting.armdisarmgroup.ArmDisarmGroupPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_ArmDisarmGroupMvpViewFactory implements Provider<ArmDisarmGroupMvpPresenter<ArmDisarmGroupMvpView>> {
  private final ActivityModule module;

  /**
   * Holding a provider rather than a presenter defers the lookup until get() runs instead of doing
   * it at construction.
   */
  private final Provider<ArmDisarmGroupPresenter<ArmDisarmGroupMvpView>> presenterProvider;

  public ActivityModule_ArmDisarmGroupMvpViewFactory(ActivityModule module, Provider<ArmDisarmGroupPresenter<ArmDisarmGroupMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ArmDisarmGroupMvpPresenter<ArmDisarmGroupMvpView> get() {
    // Because arguments are evaluated first, a failure in presenterProvider.get() stops here
    // before the module method is invoked.
    return Preconditions.checkNotNull(
        module.armDisarmGroupMvpView(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ArmDisarmGroupMvpViewFactory create(ActivityModule module, Provider<ArmDisarmGroupPresenter<ArmDisarmGroupMvpView>> presenterProvider) {
    return new ActivityModule_ArmDisarmGroupMvpViewFactory(module, presenterProvider);
  }

  /**
   * Takes the presenter itself, not a provider, so callers that already have one skip the lookup;
   * null handling matches get().
   */
  public static ArmDisarmGroupMvpPresenter<ArmDisarmGroupMvpView> armDisarmGroupMvpView(ActivityModule instance, ArmDisarmGroupPresenter<ArmDisarmGroupMvpView> presenterProvider) {
    return Preconditions.checkNotNull(
        instance.armDisarmGroupMvpView(presenterProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
