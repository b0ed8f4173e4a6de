/*
 * Supplies the time-frame dialog presenter through ActivityModule. Each get() obtains a
 * TimeFramePresenter from presenterProvider, hands it to provideTimeFramePresenter on the stored
 * module, and returns the module's result as a TimeFrameDialogMvpPresenter.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.setting.timeframe.TimeFrameDialogMvpPresenter;
import ch.galvonix.insta.ui.setting.timeframe.TimeFrameDialogMvpView;
import ch.galvonix.insta.ui.setting.timeframe.TimeFramePresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_ProvideTimeFramePresenterFactory implements Provider {
  private final ActivityModule module;

  private final Provider<TimeFramePresenter<TimeFrameDialogMvpView>> presenterProvider;

  public ActivityModule_ProvideTimeFramePresenterFactory(
      ActivityModule module,
      Provider<TimeFramePresenter<TimeFrameDialogMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TimeFrameDialogMvpPresenter<TimeFrameDialogMvpView> get() {
    // The presenter is fetched before the module method runs, so a failure in presenterProvider
    // stops the call before the module is reached.
    return provideTimeFramePresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideTimeFramePresenterFactory create(
      ActivityModule module,
      Provider<TimeFramePresenter<TimeFrameDialogMvpView>> presenterProvider) {
    return new ActivityModule_ProvideTimeFramePresenterFactory(module, presenterProvider);
  }

  public static TimeFrameDialogMvpPresenter<TimeFrameDialogMvpView> provideTimeFramePresenter(
      ActivityModule instance, TimeFramePresenter<TimeFrameDialogMvpView> presenter) {
    // A null from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideTimeFramePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
