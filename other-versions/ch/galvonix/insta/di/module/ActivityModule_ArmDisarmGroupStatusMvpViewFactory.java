/*
 * Resolves the presenter for the arm/disarm group status screen: get() asks presenterProvider for
 * an ArmDisarmGroupStatusPresenter, passes it to ActivityModule.armDisarmGroupStatusMvpView, and
 * returns that value only when it is non-null.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.setting.armdisarmgroup.fragment.status.ArmDisarmGroupStatusMvpPresenter;
import ch.galvonix.insta.ui.setting.armdisarmgroup.fragment.status.ArmDisarmGroupStatusMvpView;
import ch.galvonix.insta.ui.setting.armdisarmgroup.fragment.status.ArmDisarmGroupStatusPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * As a javax.inject.Provider it can be asked for a value at any time, and each request repeats the
 * work because nothing is memoized here.
 */
public final class ActivityModule_ArmDisarmGroupStatusMvpViewFactory implements Provider<ArmDisarmGroupStatusMvpPresenter<ArmDisarmGroupStatusMvpView>> {
  private final ActivityModule module;

  private final Provider<ArmDisarmGroupStatusPresenter<ArmDisarmGroupStatusMvpView>> presenterProvider;

  /**
   * Both references are kept as given and neither is checked, so a null shows up only as a
   * NullPointerException on the first get().
   */
  public ActivityModule_ArmDisarmGroupStatusMvpViewFactory(ActivityModule module, Provider<ArmDisarmGroupStatusPresenter<ArmDisarmGroupStatusMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ArmDisarmGroupStatusMvpPresenter<ArmDisarmGroupStatusMvpView> get() {
    return Preconditions.checkNotNull(
        module.armDisarmGroupStatusMvpView(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ArmDisarmGroupStatusMvpViewFactory create(ActivityModule module, Provider<ArmDisarmGroupStatusPresenter<ArmDisarmGroupStatusMvpView>> presenterProvider) {
    return new ActivityModule_ArmDisarmGroupStatusMvpViewFactory(module, presenterProvider);
  }

  /**
   * Shares get()'s null contract but takes an already-resolved presenter, so it never touches a
   * Provider.
   */
  public static ArmDisarmGroupStatusMvpPresenter<ArmDisarmGroupStatusMvpView> armDisarmGroupStatusMvpView(ActivityModule instance, ArmDisarmGroupStatusPresenter<ArmDisarmGroupStatusMvpView> presenterProvider) {
    return Preconditions.checkNotNull(
        instance.armDisarmGroupStatusMvpView(presenterProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
