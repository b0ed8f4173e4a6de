/*
 * Exposes the module's DbHelper binding as a Factory. get obtains an AppDbHelper from its provider
 * and gives it to ApplicationModule.provideDbHelper, which returns it as a DbHelper. The static
 * helper is usable directly with a ready AppDbHelper.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.data.db.AppDbHelper;
import ch.galvonix.insta.app.data.db.DbHelper;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDbHelperFactory implements Factory<DbHelper> {
  private final ApplicationModule module;

  private final Provider<AppDbHelper> appDbHelperProvider;

  public ApplicationModule_ProvideDbHelperFactory(
      ApplicationModule module, Provider<AppDbHelper> appDbHelperProvider) {
    this.module = module;
    this.appDbHelperProvider = appDbHelperProvider;
  }

  @Override
  public DbHelper get() {
    // Nothing is cached; each get repeats the provider lookup and the module call.
    return provideDbHelper(module, appDbHelperProvider.get());
  }

  public static ApplicationModule_ProvideDbHelperFactory create(
      ApplicationModule module, Provider<AppDbHelper> appDbHelperProvider) {
    return new ApplicationModule_ProvideDbHelperFactory(module, appDbHelperProvider);
  }

  /**
   * The module's result goes through Preconditions.checkNotNullFromProvides before the cast to DbHelper.
   */
  public static DbHelper provideDbHelper(ApplicationModule instance, AppDbHelper appDbHelper) {
    return (DbHelper) Preconditions.checkNotNullFromProvides(instance.provideDbHelper(appDbHelper));
  }
}
