/*
 * Supplies an ApiService by resolving an ApiHelper, a DataManager and a Router from their
 * providers and passing them to ServiceModule. get() resolves the three providers in order on
 * every call, and the static provide method rejects a null service. create() wraps the
 * constructor.
 */
package ch.galvonix.insta.di.module.service;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.data.network.ApiHelper;
import ch.galvonix.insta.service.api.ApiService;

import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ServiceModule_ProvideApiService$SGUARD_v_2_26_1_SGUARDReleaseFactory implements Provider<ApiService> {
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Router> routerProvider;

  public ServiceModule_ProvideApiService$SGUARD_v_2_26_1_SGUARDReleaseFactory(
      Provider<ApiHelper> apiHelperProvider, Provider<DataManager> dataManagerProvider,
      Provider<Router> routerProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ApiService get() {
    // The values are resolved as ApiHelper, then DataManager, then Router, matching the parameter
    // order of the static method.
    return provideApiService$SGUARD_v_2_26_1_SGUARDRelease(apiHelperProvider.get(), dataManagerProvider.get(), routerProvider.get());
  }

  public static ServiceModule_ProvideApiService$SGUARD_v_2_26_1_SGUARDReleaseFactory create(
      Provider<ApiHelper> apiHelperProvider, Provider<DataManager> dataManagerProvider,
      Provider<Router> routerProvider) {
    return new ServiceModule_ProvideApiService$SGUARD_v_2_26_1_SGUARDReleaseFactory(apiHelperProvider, dataManagerProvider, routerProvider);
  }

  public static ApiService provideApiService$SGUARD_v_2_26_1_SGUARDRelease(ApiHelper apiHelper,
      DataManager dataManager, Router router) {
    // If ServiceModule returns null, this throws a NullPointerException with the quoted message.
    // Otherwise it returns the service as is.
    return Preconditions.checkNotNull(ServiceModule.provideApiService$SGUARD_v_2_26_1_SGUARDRelease(apiHelper, dataManager, router), "Cannot return null from a non-@Nullable @Provides method");
  }
}
