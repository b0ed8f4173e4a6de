/*
 * Supplies ResponseAlarmMvpPresenter<ResponseAlarmMvpView> by handing a ResponseAlarmPresenter
 * from presenterProvider to ActivityModule.provideResponseAlarmPresenter. The factory stores the
 * module and the provider. Each get() resolves the provider, then calls the static
 * provideResponseAlarmPresenter, which null-checks the module's result.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.alarm.response.ResponseAlarmMvpPresenter;
import ch.galvonix.insta.app.ui.alarm.response.ResponseAlarmMvpView;
import ch.galvonix.insta.app.ui.alarm.response.ResponseAlarmPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideResponseAlarmPresenterFactory implements Factory<ResponseAlarmMvpPresenter<ResponseAlarmMvpView>> {
  private final ActivityModule module;

  /**
   * Called on every get(), so whether the presenter is shared across calls depends on this
   * provider, not on the factory.
   */
  private final Provider<ResponseAlarmPresenter<ResponseAlarmMvpView>> presenterProvider;

  public ActivityModule_ProvideResponseAlarmPresenterFactory(
      ActivityModule module,
      Provider<ResponseAlarmPresenter<ResponseAlarmMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ResponseAlarmMvpPresenter<ResponseAlarmMvpView> get() {
    return provideResponseAlarmPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideResponseAlarmPresenterFactory create(
      ActivityModule module,
      Provider<ResponseAlarmPresenter<ResponseAlarmMvpView>> presenterProvider) {
    return new ActivityModule_ProvideResponseAlarmPresenterFactory(module, presenterProvider);
  }

  public static ResponseAlarmMvpPresenter<ResponseAlarmMvpView> provideResponseAlarmPresenter(
      ActivityModule instance,
      ResponseAlarmPresenter<ResponseAlarmMvpView> presenter) {
    // This throws NullPointerException if the module returns null, and the raw cast then yields
    // the typed interface by unchecked conversion.
    return (ResponseAlarmMvpPresenter) Preconditions.checkNotNullFromProvides(instance.provideResponseAlarmPresenter(presenter));
  }
}
