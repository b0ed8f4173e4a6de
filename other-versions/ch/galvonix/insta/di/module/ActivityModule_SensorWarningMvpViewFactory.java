/*
 * Yields a SensorWarningMvpPresenter by running the module's sensorWarningMvpView method on a
 * SensorWarningPresenter taken from presenterProvider. The module and provider are fixed at
 * construction and reused by every get call.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.sensorwarning.SensorWarningMvpPresenter;
import ch.galvonix.insta.ui.sensorwarning.SensorWarningMvpView;
import ch.galvonix.insta.ui.sensorwarning.SensorWarningPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_SensorWarningMvpViewFactory implements Provider {
  private final ActivityModule module;

  private final Provider<SensorWarningPresenter<SensorWarningMvpView>> presenterProvider;

  public ActivityModule_SensorWarningMvpViewFactory(
      ActivityModule module,
      Provider<SensorWarningPresenter<SensorWarningMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SensorWarningMvpPresenter<SensorWarningMvpView> get() {
    // The concrete presenter comes first from presenterProvider. Only then does the module method
    // decide what is returned.
    return sensorWarningMvpView(module, presenterProvider.get());
  }

  public static ActivityModule_SensorWarningMvpViewFactory create(
      ActivityModule module,
      Provider<SensorWarningPresenter<SensorWarningMvpView>> presenterProvider) {
    return new ActivityModule_SensorWarningMvpViewFactory(module, presenterProvider);
  }

  public static SensorWarningMvpPresenter<SensorWarningMvpView> sensorWarningMvpView(
      ActivityModule instance, SensorWarningPresenter<SensorWarningMvpView> presenter) {
    // Any null from the module is reported as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.sensorWarningMvpView(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
