/*
 * Supplies an ActiveAlarmMvpPresenter for ActiveAlarmMvpView. The get method first takes an
 * ActiveAlarmPresenter from presenterProvider, then hands it to
 * ActivityModule.provideActiveAlarmListMvpPresenter. The module's result is checked for null
 * before it is returned. Both fields are set once in the constructor and never change afterwards.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.activealarm.ActiveAlarmMvpPresenter;
import ch.galvonix.insta.ui.activealarm.ActiveAlarmMvpView;
import ch.galvonix.insta.ui.activealarm.ActiveAlarmPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_ProvideActiveAlarmListMvpPresenterFactory implements Provider {
  private final ActivityModule module;

  /**
   * This provider is consulted on each get call, before the module method runs. Whether the
   * presenter is shared between calls is up to this provider.
   */
  private final Provider<ActiveAlarmPresenter<ActiveAlarmMvpView>> presenterProvider;

  public ActivityModule_ProvideActiveAlarmListMvpPresenterFactory(
      ActivityModule module,
      Provider<ActiveAlarmPresenter<ActiveAlarmMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ActiveAlarmMvpPresenter<ActiveAlarmMvpView> get() {
    return provideActiveAlarmListMvpPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideActiveAlarmListMvpPresenterFactory create(
      ActivityModule module,
      Provider<ActiveAlarmPresenter<ActiveAlarmMvpView>> presenterProvider) {
    return new ActivityModule_ProvideActiveAlarmListMvpPresenterFactory(module, presenterProvider);
  }

  /**
   * The presenter comes in already resolved, so this can also be called without a factory
   * instance. If the module returns null, a NullPointerException is thrown here.
   */
  public static ActiveAlarmMvpPresenter<ActiveAlarmMvpView> provideActiveAlarmListMvpPresenter(
      ActivityModule module, ActiveAlarmPresenter<ActiveAlarmMvpView> presenter) {
    return Preconditions.checkNotNull(
        module.provideActiveAlarmListMvpPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
