/*
 * Produces the arm/disarm user presenter: a concrete ArmDisarmUserPresenter comes from
 * presenterProvider, is passed to ActivityModule.armDisarmUserMvpView, and that method's
 * ArmDisarmUserMvpPresenter result is returned only if it is non-null.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.setting.armdisarmuser.ArmDisarmUserMvpPresenter;
import ch.galvonix.insta.ui.setting.armdisarmuser.ArmDisarmUserMvpView;
import ch.galvonix.insta.ui.setting.armdisarmuser.ArmDisarmUserPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_ArmDisarmUserMvpViewFactory implements Provider<ArmDisarmUserMvpPresenter<ArmDisarmUserMvpView>> {
  private final ActivityModule module;

  /**
   * Read lazily, once per get(); whether callers share one presenter depends on this provider and
   * the module, not on this class.
   */
  private final Provider<ArmDisarmUserPresenter<ArmDisarmUserMvpView>> presenterProvider;

  public ActivityModule_ArmDisarmUserMvpViewFactory(ActivityModule module, Provider<ArmDisarmUserPresenter<ArmDisarmUserMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ArmDisarmUserMvpPresenter<ArmDisarmUserMvpView> get() {
    // On a null module result, checkNotNull throws a NullPointerException with the message below
    // instead of returning.
    return Preconditions.checkNotNull(
        module.armDisarmUserMvpView(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ArmDisarmUserMvpViewFactory create(ActivityModule module, Provider<ArmDisarmUserPresenter<ArmDisarmUserMvpView>> presenterProvider) {
    return new ActivityModule_ArmDisarmUserMvpViewFactory(module, presenterProvider);
  }

  /**
   * Static twin of get() for a presenter already in hand; the parameter holds the presenter
   * instance, not a Provider.
   */
  public static ArmDisarmUserMvpPresenter<ArmDisarmUserMvpView> armDisarmUserMvpView(ActivityModule instance, ArmDisarmUserPresenter<ArmDisarmUserMvpView> presenterProvider) {
    return Preconditions.checkNotNull(
        instance.armDisarmUserMvpView(presenterProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
