/*
 * Supplies an ApiService by resolving an ApiHelper, a DataManager and a Router from their
 * providers on each get and passing them to ServiceModule, whose result must not be null. create
 * and the constructor only store the three providers.
 */
package ch.galvonix.insta.app.di.module.service;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.network.ApiHelper;
import ch.galvonix.insta.domain.service.api.ApiService;

import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

public final class ServiceModule_ProvideApiService$SGUARD_v_2_32_1_SGUARDReleaseFactory implements Factory<ApiService> {
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Router> routerProvider;

  public ServiceModule_ProvideApiService$SGUARD_v_2_32_1_SGUARDReleaseFactory(
      Provider<ApiHelper> apiHelperProvider, Provider<DataManager> dataManagerProvider,
      Provider<Router> routerProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ApiService get() {
    // Nothing is cached: a second get resolves the three providers again and calls the module
    // method again.
    return provideApiService$SGUARD_v_2_32_1_SGUARDRelease(apiHelperProvider.get(), dataManagerProvider.get(), routerProvider.get());
  }

  public static ServiceModule_ProvideApiService$SGUARD_v_2_32_1_SGUARDReleaseFactory create(
      Provider<ApiHelper> apiHelperProvider, Provider<DataManager> dataManagerProvider,
      Provider<Router> routerProvider) {
    return new ServiceModule_ProvideApiService$SGUARD_v_2_32_1_SGUARDReleaseFactory(apiHelperProvider, dataManagerProvider, routerProvider);
  }

  public static ApiService provideApiService$SGUARD_v_2_32_1_SGUARDRelease(ApiHelper apiHelper,
      DataManager dataManager, Router router) {
    // Preconditions.checkNotNullFromProvides throws NullPointerException if the module returns
    // null, so a caller of this factory never receives null.
    return (ApiService) Preconditions.checkNotNullFromProvides(ServiceModule.provideApiService$SGUARD_v_2_32_1_SGUARDRelease(apiHelper, dataManager, router));
  }
}
