/*
 * Builds the lone-workers settings presenter from two dependencies: preferences and date
 * formatting. Both providers are stored at construction and read only when get() runs. get()
 * fetches both, passes them to the module's static provider method and returns the non-null result
 * typed as the MVP interface. No field changes after construction, so repeated get() calls each
 * repeat the full lookup of both dependencies.
 */
package ch.galvonix.insta.app.di.module.screens.loneworkers.settings;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.data.prefs.PreferencesHelper;
import ch.galvonix.insta.app.screens.loneworkers.settings.presenter.LoneWorkersSettingsMvpPresenter;
import ch.galvonix.insta.app.screens.loneworkers.settings.presenter.LoneWorkersSettingsMvpView;
import ch.galvonix.insta.domain.service.dateformat.DateFormatService;

import javax.inject.Provider;

public final class LoneWorkersSettingsScreenModule_ProvideLoneWorkersSettingsPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory implements Factory<LoneWorkersSettingsMvpPresenter<LoneWorkersSettingsMvpView>> {
  /**
   * This is fetched first in get(), and its value becomes the first argument of the module method,
   * ahead of the date format service.
   */
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<DateFormatService> dateFormatServiceProvider;

  public LoneWorkersSettingsScreenModule_ProvideLoneWorkersSettingsPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<DateFormatService> dateFormatServiceProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.dateFormatServiceProvider = dateFormatServiceProvider;
  }

  @Override
  public LoneWorkersSettingsMvpPresenter<LoneWorkersSettingsMvpView> get() {
    // The providers are called left to right, so if the preferences provider throws, the date
    // format provider is never called and no presenter is returned.
    return provideLoneWorkersSettingsPresenter$SGUARD_v_2_32_1_SGUARDRelease(preferencesHelperProvider.get(), dateFormatServiceProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor and only forwards them to it.
   */
  public static LoneWorkersSettingsScreenModule_ProvideLoneWorkersSettingsPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<DateFormatService> dateFormatServiceProvider) {
    return new LoneWorkersSettingsScreenModule_ProvideLoneWorkersSettingsPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory(preferencesHelperProvider, dateFormatServiceProvider);
  }

  public static LoneWorkersSettingsMvpPresenter<LoneWorkersSettingsMvpView> provideLoneWorkersSettingsPresenter$SGUARD_v_2_32_1_SGUARDRelease(
      PreferencesHelper preferencesHelper, DateFormatService dateFormatService) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before a raw cast to the settings presenter
    // interface, so the view type argument is not checked at runtime.
    return (LoneWorkersSettingsMvpPresenter) Preconditions.checkNotNullFromProvides(LoneWorkersSettingsScreenModule.provideLoneWorkersSettingsPresenter$SGUARD_v_2_32_1_SGUARDRelease(preferencesHelper, dateFormatService));
  }
}
