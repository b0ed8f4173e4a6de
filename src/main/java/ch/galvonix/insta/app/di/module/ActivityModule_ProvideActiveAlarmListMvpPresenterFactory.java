/*
 * Gives Dagger an ActiveAlarmMvpPresenter on ActiveAlarmMvpView by taking an ActiveAlarmPresenter
 * from the injected provider and passing it to ActivityModule.provideActiveAlarmListMvpPresenter.
 * The factory keeps no result, so each get call re-reads the provider and re-invokes the module.
 * The static method of the same name does the module step alone for a caller that already has a
 * presenter.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.activealarm.ActiveAlarmMvpPresenter;
import ch.galvonix.insta.app.ui.activealarm.ActiveAlarmMvpView;
import ch.galvonix.insta.app.ui.activealarm.ActiveAlarmPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideActiveAlarmListMvpPresenterFactory implements Factory<ActiveAlarmMvpPresenter<ActiveAlarmMvpView>> {
  private final ActivityModule module;

  private final Provider<ActiveAlarmPresenter<ActiveAlarmMvpView>> presenterProvider;

  @Override
  public ActiveAlarmMvpPresenter<ActiveAlarmMvpView> get() {
    return provideActiveAlarmListMvpPresenter(module, presenterProvider.get());
  }

  public ActivityModule_ProvideActiveAlarmListMvpPresenterFactory(ActivityModule module,
      Provider<ActiveAlarmPresenter<ActiveAlarmMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ActivityModule_ProvideActiveAlarmListMvpPresenterFactory create(ActivityModule module,
      Provider<ActiveAlarmPresenter<ActiveAlarmMvpView>> presenterProvider) {
    return new ActivityModule_ProvideActiveAlarmListMvpPresenterFactory(module, presenterProvider);
  }

  /**
   * Proxies {@link ActivityModule#provideActiveAlarmListMvpPresenter(ActiveAlarmPresenter)}.
   */
  public static ActiveAlarmMvpPresenter<ActiveAlarmMvpView> provideActiveAlarmListMvpPresenter(
      ActivityModule instance, ActiveAlarmPresenter<ActiveAlarmMvpView> presenter) {
    // checkNotNull throws NullPointerException when the module returns null, so no null presenter
    // is injected.
    return Preconditions.checkNotNull(instance.provideActiveAlarmListMvpPresenter(presenter));
  }
}
