/*
 * Supplies the ArmDisarmUserMvpPresenter binding of ActivityModule. Its get() takes an
 * ArmDisarmUserPresenter from presenterProvider and passes it to module.armDisarmUserMvpView. That
 * method's result is returned once checkNotNullFromProvides has confirmed it is not null; a null
 * result throws NullPointerException. The static armDisarmUserMvpView does the same for a caller
 * that has its own presenter.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ch.galvonix.insta.app.ui.setting.armdisarmuser.ArmDisarmUserMvpPresenter;
import ch.galvonix.insta.app.ui.setting.armdisarmuser.ArmDisarmUserMvpView;
import ch.galvonix.insta.app.ui.setting.armdisarmuser.ArmDisarmUserPresenter;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ActivityModule_ArmDisarmUserMvpViewFactory implements Factory<ArmDisarmUserMvpPresenter<ArmDisarmUserMvpView>> {
  private final ActivityModule module;

  /**
   * Read on each get() call; whether presenters are shared depends entirely on this provider.
   */
  private final Provider<ArmDisarmUserPresenter<ArmDisarmUserMvpView>> presenterProvider;

  public ActivityModule_ArmDisarmUserMvpViewFactory(ActivityModule module,
      Provider<ArmDisarmUserPresenter<ArmDisarmUserMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ArmDisarmUserMvpPresenter<ArmDisarmUserMvpView> get() {
    return armDisarmUserMvpView(module, presenterProvider.get());
  }

  public static ArmDisarmUserMvpPresenter<ArmDisarmUserMvpView> armDisarmUserMvpView(
      ActivityModule module, ArmDisarmUserPresenter<ArmDisarmUserMvpView> presenter) {
    return Preconditions.checkNotNullFromProvides(module.armDisarmUserMvpView(presenter));
  }

  /**
   * Same as calling the constructor; no arguments are checked.
   */
  public static ActivityModule_ArmDisarmUserMvpViewFactory create(ActivityModule module,
      Provider<ArmDisarmUserPresenter<ArmDisarmUserMvpView>> provider) {
    return new ActivityModule_ArmDisarmUserMvpViewFactory(module, provider);
  }
}
