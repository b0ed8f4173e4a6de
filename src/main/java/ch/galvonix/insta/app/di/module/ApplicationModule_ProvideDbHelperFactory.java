package ch.galvonix.insta.app.di.module;

import P.b_2;
import P.c;

import ch.galvonix.insta.app.data.db.AppDbHelper;
import ch.galvonix.insta.app.data.db.DbHelper;

import javax.inject.Provider;

/**
 * Binds DbHelper to the AppDbHelper instance from its provider.
 */
public final class ApplicationModule_ProvideDbHelperFactory implements c {
  private final ApplicationModule module;

  private final Provider<AppDbHelper> appDbHelperProvider;

  public ApplicationModule_ProvideDbHelperFactory(
      ApplicationModule module, Provider<AppDbHelper> appDbHelperProvider) {
    this.module = module;
    this.appDbHelperProvider = appDbHelperProvider;
  }

  @Override
  public DbHelper get() {
    return provideDbHelper(module, appDbHelperProvider.get());
  }

  public static ApplicationModule_ProvideDbHelperFactory create(
      ApplicationModule module, Provider<AppDbHelper> appDbHelperProvider) {
    return new ApplicationModule_ProvideDbHelperFactory(module, appDbHelperProvider);
  }

  /**
   * The module's result goes through b_2.d before the cast to DbHelper.
   */
  public static DbHelper provideDbHelper(ApplicationModule instance, AppDbHelper appDbHelper) {
    return (DbHelper) b_2.d(instance.provideDbHelper(appDbHelper));
  }
}
