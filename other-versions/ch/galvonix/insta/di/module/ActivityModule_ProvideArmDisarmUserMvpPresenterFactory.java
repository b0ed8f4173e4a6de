/*
 * Builds ArmDisarmUserMvpPresenter values on demand. get() takes a presenter from
 * presenterProvider, lets the module turn it into the MVP type and fails fast on null; create and
 * the static provide method expose the same path.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.setting.armdisarmuser.fragment.ArmDisarmUserMvpPresenter;
import ch.galvonix.insta.ui.setting.armdisarmuser.fragment.ArmDisarmUserMvpView;
import ch.galvonix.insta.ui.setting.armdisarmuser.fragment.ArmDisarmUserPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Supplies an ArmDisarmUserMvpPresenter built by the module from an ArmDisarmUserPresenter drawn
 * from presenterProvider.
 */
public final class ActivityModule_ProvideArmDisarmUserMvpPresenterFactory implements Provider {
  /**
   * The module instance whose provideArmDisarmUserMvpPresenter does the actual mapping; it stays
   * fixed for the factory's lifetime.
   */
  private final ActivityModule module;

  private final Provider<ArmDisarmUserPresenter<ArmDisarmUserMvpView>> presenterProvider;

  /**
   * No validation happens here, so passing null defers the failure to the first get().
   */
  public ActivityModule_ProvideArmDisarmUserMvpPresenterFactory(
      ActivityModule module,
      Provider<ArmDisarmUserPresenter<ArmDisarmUserMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ArmDisarmUserMvpPresenter<ArmDisarmUserMvpView> get() {
    // presenterProvider is consulted on every call. Whether the same presenter comes back each
    // time depends on that provider.
    return provideArmDisarmUserMvpPresenter(module, presenterProvider.get());
  }

  /**
   * Static shortcut to the constructor.
   */
  public static ActivityModule_ProvideArmDisarmUserMvpPresenterFactory create(
      ActivityModule module,
      Provider<ArmDisarmUserPresenter<ArmDisarmUserMvpView>> presenterProvider) {
    return new ActivityModule_ProvideArmDisarmUserMvpPresenterFactory(module, presenterProvider);
  }

  public static ArmDisarmUserMvpPresenter<ArmDisarmUserMvpView> provideArmDisarmUserMvpPresenter(
      ActivityModule module, ArmDisarmUserPresenter<ArmDisarmUserMvpView> presenter) {
    // A null from the module becomes a NullPointerException with this message, so callers never
    // receive null.
    return Preconditions.checkNotNull(
        module.provideArmDisarmUserMvpPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
