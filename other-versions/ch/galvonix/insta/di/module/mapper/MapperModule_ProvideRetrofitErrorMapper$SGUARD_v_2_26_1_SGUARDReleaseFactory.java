/*
 * Provides the mapper that turns an okhttp ResponseBody into a RetrofitErrorEntity. The module
 * method takes no inputs, so the factory holds no state.
 */
package ch.galvonix.insta.di.module.mapper;

import static dagger.internal.Preconditions.checkNotNull;

import ch.galvonix.insta.core.utils.Mapper;
import ch.galvonix.insta.core.utils.errorMapper.RetrofitErrorEntity;

import javax.inject.Provider;

import okhttp3.ResponseBody;

public final class MapperModule_ProvideRetrofitErrorMapper$SGUARD_v_2_26_1_SGUARDReleaseFactory implements Provider<Mapper<ResponseBody, RetrofitErrorEntity>> {
  /**
   * One shared instance is enough because the class has no fields; create() returns this same
   * object every time.
   */
  private static final MapperModule_ProvideRetrofitErrorMapper$SGUARD_v_2_26_1_SGUARDReleaseFactory INSTANCE = new MapperModule_ProvideRetrofitErrorMapper$SGUARD_v_2_26_1_SGUARDReleaseFactory();

  @Override
  public Mapper<ResponseBody, RetrofitErrorEntity> get() {
    // Each get() still calls the module method again; only the factory is shared, not the mapper.
    return provideRetrofitErrorMapper$SGUARD_v_2_26_1_SGUARDRelease();
  }

  public static MapperModule_ProvideRetrofitErrorMapper$SGUARD_v_2_26_1_SGUARDReleaseFactory create() {
    return INSTANCE;
  }

  public static Mapper<ResponseBody, RetrofitErrorEntity> provideRetrofitErrorMapper$SGUARD_v_2_26_1_SGUARDRelease() {
    // A null mapper from the module raises a NullPointerException with this message.
    return checkNotNull(MapperModule.provideRetrofitErrorMapper$SGUARD_v_2_26_1_SGUARDRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
