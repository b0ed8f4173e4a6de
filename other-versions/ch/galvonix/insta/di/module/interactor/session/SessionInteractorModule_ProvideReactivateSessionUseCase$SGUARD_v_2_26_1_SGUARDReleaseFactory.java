/*
 * Supplies a HandleNetworkErrorUseCase by taking one value from each of five providers (session
 * repo, preference repo, API service, response-body error mapper and scheduler set) and passing
 * them to SessionInteractorModule's static provider method. get() resolves the providers in that
 * fixed order on every call. Any caching or scoping therefore comes from the providers handed in,
 * not from this class. The static method can also be called directly with ready-made values, and
 * it rejects a null result from the module in the same way.
 */
package ch.galvonix.insta.di.module.interactor.session;

import static dagger.internal.Preconditions.checkNotNull;

import ch.galvonix.insta.core.rxutils.scheduler.SchedulerSet;
import ch.galvonix.insta.core.utils.Mapper;
import ch.galvonix.insta.core.utils.errorMapper.RetrofitErrorEntity;
import ch.galvonix.insta.interactor.session.HandleNetworkErrorUseCase;
import ch.galvonix.insta.repo.preference.PreferenceRepo;
import ch.galvonix.insta.repo.session.SessionRepo;
import ch.galvonix.insta.service.api.ApiService;

import javax.inject.Provider;

import okhttp3.ResponseBody;

public final class SessionInteractorModule_ProvideReactivateSessionUseCase$SGUARD_v_2_26_1_SGUARDReleaseFactory implements Provider<HandleNetworkErrorUseCase> {
  /**
   * The five provider fields are set once in the constructor and never reassigned. Each one is
   * asked for a value on every get() call, not when the factory is built.
   */
  private final Provider<SessionRepo> sessionRepoProvider;

  private final Provider<PreferenceRepo> preferenceRepoProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Mapper<ResponseBody, RetrofitErrorEntity>> errorMapperProvider;

  private final Provider<SchedulerSet> schedulerSetProvider;

  public SessionInteractorModule_ProvideReactivateSessionUseCase$SGUARD_v_2_26_1_SGUARDReleaseFactory(
      Provider<SessionRepo> sessionRepoProvider,
      Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<Mapper<ResponseBody, RetrofitErrorEntity>> errorMapperProvider,
      Provider<SchedulerSet> schedulerSetProvider) {
    this.sessionRepoProvider = sessionRepoProvider;
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.schedulerSetProvider = schedulerSetProvider;
  }

  @Override
  public HandleNetworkErrorUseCase get() {
    // Routes through the static method so the null check lives in one place for both injected and
    // direct calls. The argument order must match the module method's parameter list.
    return provideReactivateSessionUseCase$SGUARD_v_2_26_1_SGUARDRelease(sessionRepoProvider.get(), preferenceRepoProvider.get(), apiServiceProvider.get(), errorMapperProvider.get(), schedulerSetProvider.get());
  }

  public static SessionInteractorModule_ProvideReactivateSessionUseCase$SGUARD_v_2_26_1_SGUARDReleaseFactory create(
      Provider<SessionRepo> sessionRepoProvider,
      Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<Mapper<ResponseBody, RetrofitErrorEntity>> errorMapperProvider,
      Provider<SchedulerSet> schedulerSetProvider) {
    return new SessionInteractorModule_ProvideReactivateSessionUseCase$SGUARD_v_2_26_1_SGUARDReleaseFactory(sessionRepoProvider, preferenceRepoProvider, apiServiceProvider, errorMapperProvider, schedulerSetProvider);
  }

  public static HandleNetworkErrorUseCase provideReactivateSessionUseCase$SGUARD_v_2_26_1_SGUARDRelease(SessionRepo sessionRepo,
      PreferenceRepo preferenceRepo, ApiService api,
      Mapper<ResponseBody, RetrofitErrorEntity> errorMapper, SchedulerSet schedulerSet) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // callers never receive a null use case.
    return checkNotNull(SessionInteractorModule.provideReactivateSessionUseCase$SGUARD_v_2_26_1_SGUARDRelease(sessionRepo, preferenceRepo, api, errorMapper, schedulerSet), "Cannot return null from a non-@Nullable @Provides method");
  }
}
