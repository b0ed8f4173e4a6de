/*
 * Supplies the ArmDisarmGroupMvpPresenter binding from ActivityModule. Its get() pulls an
 * ArmDisarmGroupPresenter from presenterProvider and hands it to module.armDisarmGroupMvpView. If
 * that method returns null, checkNotNullFromProvides throws NullPointerException; otherwise its
 * result is the value get() returns. The static variant does the same with a presenter supplied
 * directly.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ch.galvonix.insta.app.ui.setting.armdisarmgroup.ArmDisarmGroupMvpPresenter;
import ch.galvonix.insta.app.ui.setting.armdisarmgroup.ArmDisarmGroupMvpView;
import ch.galvonix.insta.app.ui.setting.armdisarmgroup.ArmDisarmGroupPresenter;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ActivityModule_ArmDisarmGroupMvpViewFactory implements Factory<ArmDisarmGroupMvpPresenter<ArmDisarmGroupMvpView>> {
  private final ActivityModule module;

  /**
   * Queried anew on each get(), so presenter reuse is decided by the provider, not here.
   */
  private final Provider<ArmDisarmGroupPresenter<ArmDisarmGroupMvpView>> presenterProvider;

  public ActivityModule_ArmDisarmGroupMvpViewFactory(ActivityModule module,
      Provider<ArmDisarmGroupPresenter<ArmDisarmGroupMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ArmDisarmGroupMvpPresenter<ArmDisarmGroupMvpView> get() {
    return armDisarmGroupMvpView(module, presenterProvider.get());
  }

  public static ArmDisarmGroupMvpPresenter<ArmDisarmGroupMvpView> armDisarmGroupMvpView(
      ActivityModule module, ArmDisarmGroupPresenter<ArmDisarmGroupMvpView> presenter) {
    return Preconditions.checkNotNullFromProvides(module.armDisarmGroupMvpView(presenter));
  }

  /**
   * Wraps the given module and provider without validating either one.
   */
  public static ActivityModule_ArmDisarmGroupMvpViewFactory create(ActivityModule module,
      Provider<ArmDisarmGroupPresenter<ArmDisarmGroupMvpView>> provider) {
    return new ActivityModule_ArmDisarmGroupMvpViewFactory(module, provider);
  }
}
