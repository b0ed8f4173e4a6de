/*
 * Produces ArmDisarmUserMvpPresenter on ArmDisarmUserMvpView for Dagger by taking an
 * ArmDisarmUserPresenter from the provider and routing it through
 * ActivityModule.provideArmDisarmUserMvpPresenter. Construction through create or the constructor
 * stores both collaborators. Get then repeats the provider call and the module call each time,
 * with no result kept between calls.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.setting.armdisarmuser.fragment.ArmDisarmUserMvpPresenter;
import ch.galvonix.insta.app.ui.setting.armdisarmuser.fragment.ArmDisarmUserMvpView;
import ch.galvonix.insta.app.ui.setting.armdisarmuser.fragment.ArmDisarmUserPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideArmDisarmUserMvpPresenterFactory implements Factory<ArmDisarmUserMvpPresenter<ArmDisarmUserMvpView>> {
  private final ActivityModule module;

  /**
   * This is the source of the presenter argument; any scoping or reuse of that presenter belongs
   * to this provider, not to the factory.
   */
  private final Provider<ArmDisarmUserPresenter<ArmDisarmUserMvpView>> presenterProvider;

  @Override
  public ArmDisarmUserMvpPresenter<ArmDisarmUserMvpView> get() {
    return provideArmDisarmUserMvpPresenter(module, presenterProvider.get());
  }

  public ActivityModule_ProvideArmDisarmUserMvpPresenterFactory(ActivityModule module,
      Provider<ArmDisarmUserPresenter<ArmDisarmUserMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ActivityModule_ProvideArmDisarmUserMvpPresenterFactory create(
      ActivityModule module,
      Provider<ArmDisarmUserPresenter<ArmDisarmUserMvpView>> presenterProvider) {
    return new ActivityModule_ProvideArmDisarmUserMvpPresenterFactory(module, presenterProvider);
  }

  /**
   * Proxies {@link ActivityModule#provideArmDisarmUserMvpPresenter(ArmDisarmUserPresenter)}.
   */
  public static ArmDisarmUserMvpPresenter<ArmDisarmUserMvpView> provideArmDisarmUserMvpPresenter(
      ActivityModule instance, ArmDisarmUserPresenter<ArmDisarmUserMvpView> presenter) {
    // A null from the module method raises NullPointerException here.
    return Preconditions.checkNotNull(instance.provideArmDisarmUserMvpPresenter(presenter));
  }
}
