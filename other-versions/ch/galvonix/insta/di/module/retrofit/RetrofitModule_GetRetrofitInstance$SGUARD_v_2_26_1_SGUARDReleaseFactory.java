/*
 * Supplies a Retrofit by calling getRetrofitInstance on a RetrofitModule object, using an
 * ApiHelper taken from the held provider. Unlike the repo factories, the module method here is an
 * instance method. The module object must therefore be passed to create or to the constructor, and
 * it is kept for every get call.
 */
package ch.galvonix.insta.di.module.retrofit;

import ch.galvonix.insta.data.network.ApiHelper;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class RetrofitModule_GetRetrofitInstance$SGUARD_v_2_26_1_SGUARDReleaseFactory implements Provider<Retrofit> {
  private final RetrofitModule module;

  private final Provider<ApiHelper> apiHelperProvider;

  public RetrofitModule_GetRetrofitInstance$SGUARD_v_2_26_1_SGUARDReleaseFactory(RetrofitModule module,
      Provider<ApiHelper> apiHelperProvider) {
    this.module = module;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public Retrofit get() {
    return getRetrofitInstance$SGUARD_v_2_26_1_SGUARDRelease(module, apiHelperProvider.get());
  }

  public static RetrofitModule_GetRetrofitInstance$SGUARD_v_2_26_1_SGUARDReleaseFactory create(RetrofitModule module,
      Provider<ApiHelper> apiHelperProvider) {
    return new RetrofitModule_GetRetrofitInstance$SGUARD_v_2_26_1_SGUARDReleaseFactory(module, apiHelperProvider);
  }

  public static Retrofit getRetrofitInstance$SGUARD_v_2_26_1_SGUARDRelease(RetrofitModule instance, ApiHelper apiHelper) {
    // A null returned by the module instance triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getRetrofitInstance$SGUARD_v_2_26_1_SGUARDRelease(apiHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
