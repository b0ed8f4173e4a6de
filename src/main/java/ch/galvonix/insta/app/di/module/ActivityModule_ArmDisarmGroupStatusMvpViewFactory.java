/*
 * Supplies ActivityModule's ArmDisarmGroupStatusMvpPresenter. Each get() fetches an
 * ArmDisarmGroupStatusPresenter from presenterProvider and passes it to
 * module.armDisarmGroupStatusMvpView. The value that method returns is passed back to the caller,
 * but a null result throws NullPointerException instead. The static armDisarmGroupStatusMvpView
 * runs the module call and the null check without a factory instance, and create wraps the module
 * and provider.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ch.galvonix.insta.app.ui.setting.armdisarmgroup.fragment.status.ArmDisarmGroupStatusMvpPresenter;
import ch.galvonix.insta.app.ui.setting.armdisarmgroup.fragment.status.ArmDisarmGroupStatusMvpView;
import ch.galvonix.insta.app.ui.setting.armdisarmgroup.fragment.status.ArmDisarmGroupStatusPresenter;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ActivityModule_ArmDisarmGroupStatusMvpViewFactory implements Factory<ArmDisarmGroupStatusMvpPresenter<ArmDisarmGroupStatusMvpView>> {
  private final ActivityModule module;

  /**
   * Called once per get(); this factory keeps no reference to the presenter it receives.
   */
  private final Provider<ArmDisarmGroupStatusPresenter<ArmDisarmGroupStatusMvpView>> presenterProvider;

  public ActivityModule_ArmDisarmGroupStatusMvpViewFactory(ActivityModule module,
      Provider<ArmDisarmGroupStatusPresenter<ArmDisarmGroupStatusMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ArmDisarmGroupStatusMvpPresenter<ArmDisarmGroupStatusMvpView> get() {
    return armDisarmGroupStatusMvpView(module, presenterProvider.get());
  }

  /**
   * The presenter must already be resolved by the caller; only the module call and its null check
   * happen here.
   */
  public static ArmDisarmGroupStatusMvpPresenter<ArmDisarmGroupStatusMvpView> armDisarmGroupStatusMvpView(
      ActivityModule module,
      ArmDisarmGroupStatusPresenter<ArmDisarmGroupStatusMvpView> presenter) {
    return Preconditions.checkNotNullFromProvides(module.armDisarmGroupStatusMvpView(presenter));
  }

  public static ActivityModule_ArmDisarmGroupStatusMvpViewFactory create(ActivityModule module,
      Provider<ArmDisarmGroupStatusPresenter<ArmDisarmGroupStatusMvpView>> provider) {
    return new ActivityModule_ArmDisarmGroupStatusMvpViewFactory(module, provider);
  }
}
