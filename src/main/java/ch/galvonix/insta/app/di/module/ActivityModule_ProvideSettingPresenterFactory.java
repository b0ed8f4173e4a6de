/*
 * Supplies SettingMvpPresenter<SettingMvpView> by passing a SettingPresenter from
 * presenterProvider to ActivityModule.provideSettingPresenter. get() resolves the provider, then
 * the static provideSettingPresenter calls the module and rejects a null result.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.setting.SettingMvpPresenter;
import ch.galvonix.insta.app.ui.setting.SettingMvpView;
import ch.galvonix.insta.app.ui.setting.SettingPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideSettingPresenterFactory implements Factory<SettingMvpPresenter<SettingMvpView>> {
  private final ActivityModule module;

  /**
   * Asked for a SettingPresenter on every get(); this factory stores none itself.
   */
  private final Provider<SettingPresenter<SettingMvpView>> presenterProvider;

  public ActivityModule_ProvideSettingPresenterFactory(
      ActivityModule module,
      Provider<SettingPresenter<SettingMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SettingMvpPresenter<SettingMvpView> get() {
    return provideSettingPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideSettingPresenterFactory create(
      ActivityModule module,
      Provider<SettingPresenter<SettingMvpView>> presenterProvider) {
    return new ActivityModule_ProvideSettingPresenterFactory(module, presenterProvider);
  }

  /**
   * Static, so the same checked module call can be reached with only a module and a presenter in
   * hand.
   */
  public static SettingMvpPresenter<SettingMvpView> provideSettingPresenter(
      ActivityModule instance,
      SettingPresenter<SettingMvpView> presenter) {
    // This throws NullPointerException if the module returns null, and the raw cast regains the
    // type argument by unchecked conversion.
    return (SettingMvpPresenter) Preconditions.checkNotNullFromProvides(instance.provideSettingPresenter(presenter));
  }
}
