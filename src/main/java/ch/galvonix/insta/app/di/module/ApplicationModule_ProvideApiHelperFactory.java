/*
 * Exposes the module's ApiHelper binding as a Factory. get obtains an AppApiHelper from its
 * provider and passes it to ApplicationModule.provideApiHelper, which returns it as its interface.
 * The static helper can also be called directly when an AppApiHelper is already at hand.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.data.network.ApiHelper;
import ch.galvonix.insta.app.data.network.AppApiHelper;

import javax.inject.Provider;

public final class ApplicationModule_ProvideApiHelperFactory implements Factory<ApiHelper> {
  private final ApplicationModule module;

  private final Provider<AppApiHelper> appApiHelperProvider;

  public ApplicationModule_ProvideApiHelperFactory(
      ApplicationModule module, Provider<AppApiHelper> appApiHelperProvider) {
    this.module = module;
    this.appApiHelperProvider = appApiHelperProvider;
  }

  @Override
  public ApiHelper get() {
    // Both the provider lookup and the module call rerun on every get; this factory holds no
    // instance of its own.
    return provideApiHelper(module, appApiHelperProvider.get());
  }

  public static ApplicationModule_ProvideApiHelperFactory create(
      ApplicationModule module, Provider<AppApiHelper> appApiHelperProvider) {
    return new ApplicationModule_ProvideApiHelperFactory(module, appApiHelperProvider);
  }

  /**
   * The module's result passes through Preconditions.checkNotNullFromProvides before being cast to ApiHelper.
   */
  public static ApiHelper provideApiHelper(
      ApplicationModule instance, AppApiHelper appApiHelper) {
    return (ApiHelper) Preconditions.checkNotNullFromProvides(instance.provideApiHelper(appApiHelper));
  }
}
