/*
 * Makes the module's PreferencesHelper binding available as a Factory. get pulls an
 * AppPreferencesHelper from its provider and passes it to
 * ApplicationModule.providePreferencesHelper, which returns the same object as its interface. The
 * static helper does the module call and null check and can be called independently.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.data.prefs.AppPreferencesHelper;
import ch.galvonix.insta.app.data.prefs.PreferencesHelper;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePreferencesHelperFactory
    implements Factory<PreferencesHelper> {
  private final ApplicationModule module;

  private final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public ApplicationModule_ProvidePreferencesHelperFactory(
      ApplicationModule module, Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    this.module = module;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  @Override
  public PreferencesHelper get() {
    // Every get consults the provider again, so whether one AppPreferencesHelper is shared is up
    // to that provider.
    return providePreferencesHelper(module, appPreferencesHelperProvider.get());
  }

  public static ApplicationModule_ProvidePreferencesHelperFactory create(
      ApplicationModule module, Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    return new ApplicationModule_ProvidePreferencesHelperFactory(module, appPreferencesHelperProvider);
  }

  /**
   * The module's result passes through Preconditions.checkNotNullFromProvides before the cast to PreferencesHelper.
   */
  public static PreferencesHelper providePreferencesHelper(
      ApplicationModule instance, AppPreferencesHelper appPreferencesHelper) {
    return (PreferencesHelper) Preconditions.checkNotNullFromProvides(instance.providePreferencesHelper(appPreferencesHelper));
  }
}
