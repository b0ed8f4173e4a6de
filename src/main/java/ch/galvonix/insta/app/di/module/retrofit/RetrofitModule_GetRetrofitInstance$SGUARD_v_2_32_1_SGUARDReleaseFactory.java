/*
 * Supplies the Retrofit instance that the storage factories take from their providers. Unlike
 * those factories, this one holds a RetrofitModule object, because here the provider method is an
 * instance method on the module. That method is called with an ApiHelper fetched from its provider
 * on each get() call.
 */
package ch.galvonix.insta.app.di.module.retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ch.galvonix.insta.app.data.network.ApiHelper;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_GetRetrofitInstance$SGUARD_v_2_32_1_SGUARDReleaseFactory
    implements Factory<Retrofit> {
  /**
   * The module whose instance method builds Retrofit. It is set once at construction and reused on
   * every get() call.
   */
  private final RetrofitModule module;

  private final Provider<ApiHelper> apiHelperProvider;

  public RetrofitModule_GetRetrofitInstance$SGUARD_v_2_32_1_SGUARDReleaseFactory(
      RetrofitModule module, Provider<ApiHelper> apiHelperProvider) {
    this.module = module;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public Retrofit get() {
    return getRetrofitInstance$SGUARD_v_2_32_1_SGUARDRelease(module, apiHelperProvider.get());
  }

  public static RetrofitModule_GetRetrofitInstance$SGUARD_v_2_32_1_SGUARDReleaseFactory create(
      RetrofitModule module, Provider<ApiHelper> apiHelperProvider) {
    return new RetrofitModule_GetRetrofitInstance$SGUARD_v_2_32_1_SGUARDReleaseFactory(module, apiHelperProvider);
  }

  public static Retrofit getRetrofitInstance$SGUARD_v_2_32_1_SGUARDRelease(RetrofitModule instance,
      ApiHelper apiHelper) {
    // A null Retrofit from the module raises a NullPointerException here, before any storage
    // factory receives it.
    return Preconditions.checkNotNullFromProvides(
        instance.getRetrofitInstance$SGUARD_v_2_32_1_SGUARDRelease(apiHelper));
  }
}
