/*
 * Supplies the Mapper that converts an OkHttp ResponseBody into a RetrofitErrorEntity.
 * MapperModule builds it with no inputs, so the factory holds no state and one shared factory
 * instance serves all callers.
 */
package ch.galvonix.insta.app.di.module.mapper;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.domain.utils.Mapper;
import ch.galvonix.insta.domain.utils.errorMapper.RetrofitErrorEntity;

import okhttp3.ResponseBody;

public final class MapperModule_ProvideRetrofitErrorMapper$SGUARD_v_2_32_1_SGUARDReleaseFactory implements Factory<Mapper<ResponseBody, RetrofitErrorEntity>> {
  @Override
  public Mapper<ResponseBody, RetrofitErrorEntity> get() {
    // Although the factory instance is shared, each get() still calls the module again.
    return provideRetrofitErrorMapper$SGUARD_v_2_32_1_SGUARDRelease();
  }

  public static MapperModule_ProvideRetrofitErrorMapper$SGUARD_v_2_32_1_SGUARDReleaseFactory create() {
    // Returns the same instance on every call. It is held in a nested class that the JVM
    // initializes lazily, and thread-safely, on first access.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Proxies {@link MapperModule#provideRetrofitErrorMapper$SGUARD_v_2_32_1_SGUARDRelease}.
   */
  @SuppressWarnings("unchecked")
  public static Mapper<ResponseBody, RetrofitErrorEntity> provideRetrofitErrorMapper$SGUARD_v_2_32_1_SGUARDRelease(
      ) {
    return (Mapper<ResponseBody, RetrofitErrorEntity>) Preconditions.checkNotNullFromProvides(MapperModule.provideRetrofitErrorMapper$SGUARD_v_2_32_1_SGUARDRelease());
  }

  private static final class InstanceHolder {
    private static final MapperModule_ProvideRetrofitErrorMapper$SGUARD_v_2_32_1_SGUARDReleaseFactory INSTANCE = new MapperModule_ProvideRetrofitErrorMapper$SGUARD_v_2_32_1_SGUARDReleaseFactory();
  }
}
