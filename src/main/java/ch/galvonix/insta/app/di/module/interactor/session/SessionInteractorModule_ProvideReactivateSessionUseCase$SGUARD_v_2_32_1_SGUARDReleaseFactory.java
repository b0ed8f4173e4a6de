/*
 * Supplies the dependency graph with a HandleNetworkErrorUseCase built from a session repository,
 * a preference repository, an API service, a mapper from an OkHttp ResponseBody to a
 * RetrofitErrorEntity, and a scheduler set. The factory keeps one Provider for each of these.
 * get() resolves all five and hands them to the static proxy, which calls the
 * SessionInteractorModule method and checks its result. The constructor and create() build the
 * same kind of factory and can be used interchangeably.
 */
package ch.galvonix.insta.app.di.module.interactor.session;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.core.rxutils.scheduler.SchedulerSet;
import ch.galvonix.insta.domain.interactor.session.HandleNetworkErrorUseCase;
import ch.galvonix.insta.domain.repo.preference.PreferenceRepo;
import ch.galvonix.insta.domain.repo.session.SessionRepo;
import ch.galvonix.insta.domain.service.api.ApiService;
import ch.galvonix.insta.domain.utils.Mapper;
import ch.galvonix.insta.domain.utils.errorMapper.RetrofitErrorEntity;

import javax.inject.Provider;

import okhttp3.ResponseBody;

public final class SessionInteractorModule_ProvideReactivateSessionUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory implements Factory<HandleNetworkErrorUseCase> {
  /**
   * Providers are stored rather than resolved, so nothing is built until get() runs. Whether each
   * get() sees a shared or a new dependency is decided by each Provider's own scoping.
   */
  private final Provider<SessionRepo> sessionRepoProvider;

  private final Provider<PreferenceRepo> preferenceRepoProvider;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * The full generic type ties this provider to a Mapper<ResponseBody, RetrofitErrorEntity>, and
   * the compiler enforces that match where get() passes the value on.
   */
  private final Provider<Mapper<ResponseBody, RetrofitErrorEntity>> errorMapperProvider;

  private final Provider<SchedulerSet> schedulerSetProvider;

  public SessionInteractorModule_ProvideReactivateSessionUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory(
      Provider<SessionRepo> sessionRepoProvider, Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<Mapper<ResponseBody, RetrofitErrorEntity>> errorMapperProvider,
      Provider<SchedulerSet> schedulerSetProvider) {
    // References are copied without null checks, so a null Provider only surfaces as a
    // NullPointerException when get() first dereferences it.
    this.sessionRepoProvider = sessionRepoProvider;
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.schedulerSetProvider = schedulerSetProvider;
  }

  @Override
  public HandleNetworkErrorUseCase get() {
    // Arguments are evaluated left to right, so the session repo provider is resolved first and
    // the scheduler set last. If one provider throws, the later ones are never called. Each get()
    // repeats the whole resolution and module call, and this factory caches nothing.
    return provideReactivateSessionUseCase$SGUARD_v_2_32_1_SGUARDRelease(sessionRepoProvider.get(), preferenceRepoProvider.get(), apiServiceProvider.get(), errorMapperProvider.get(), schedulerSetProvider.get());
  }

  public static SessionInteractorModule_ProvideReactivateSessionUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory create(
      Provider<SessionRepo> sessionRepoProvider, Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<Mapper<ResponseBody, RetrofitErrorEntity>> errorMapperProvider,
      Provider<SchedulerSet> schedulerSetProvider) {
    // Does the same as the constructor; each call returns a distinct factory instance.
    return new SessionInteractorModule_ProvideReactivateSessionUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory(sessionRepoProvider, preferenceRepoProvider, apiServiceProvider, errorMapperProvider, schedulerSetProvider);
  }

  /**
   * Proxies {@link SessionInteractorModule#provideReactivateSessionUseCase$SGUARD_v_2_32_1_SGUARDRelease}.
   */
  public static HandleNetworkErrorUseCase provideReactivateSessionUseCase$SGUARD_v_2_32_1_SGUARDRelease(
      SessionRepo sessionRepo, PreferenceRepo preferenceRepo, ApiService apiService,
      Mapper<ResponseBody, RetrofitErrorEntity> errorMapper, SchedulerSet schedulerSet) {
    // The module result passes through Preconditions.checkNotNullFromProvides before the cast; casting to a plain class is checked
    // at runtime, so a value of another type fails here with ClassCastException.
    return (HandleNetworkErrorUseCase) Preconditions.checkNotNullFromProvides(SessionInteractorModule.provideReactivateSessionUseCase$SGUARD_v_2_32_1_SGUARDRelease(sessionRepo, preferenceRepo, apiService, errorMapper, schedulerSet));
  }
}
