/*
 * Makes the module's DataManager binding available as a Factory. get takes an AppDataManager from
 * its provider and passes it to ApplicationModule.provideDataManager, which returns that same
 * object typed as DataManager. The static helper does the module call and the null check and can
 * be used on its own.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.data.AppDataManager;
import ch.galvonix.insta.app.data.DataManager;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDataManagerFactory implements Factory<DataManager> {
  private final ApplicationModule module;

  private final Provider<AppDataManager> appDataManagerProvider;

  public ApplicationModule_ProvideDataManagerFactory(
      ApplicationModule module, Provider<AppDataManager> appDataManagerProvider) {
    this.module = module;
    this.appDataManagerProvider = appDataManagerProvider;
  }

  @Override
  public DataManager get() {
    // The provider is asked on every call; any reuse of a single AppDataManager has to come from
    // that provider.
    return provideDataManager(module, appDataManagerProvider.get());
  }

  public static ApplicationModule_ProvideDataManagerFactory create(
      ApplicationModule module, Provider<AppDataManager> appDataManagerProvider) {
    return new ApplicationModule_ProvideDataManagerFactory(module, appDataManagerProvider);
  }

  /**
   * The module's result passes through Preconditions.checkNotNullFromProvides before the cast to DataManager.
   */
  public static DataManager provideDataManager(
      ApplicationModule instance, AppDataManager appDataManager) {
    return (DataManager) Preconditions.checkNotNullFromProvides(instance.provideDataManager(appDataManager));
  }
}
