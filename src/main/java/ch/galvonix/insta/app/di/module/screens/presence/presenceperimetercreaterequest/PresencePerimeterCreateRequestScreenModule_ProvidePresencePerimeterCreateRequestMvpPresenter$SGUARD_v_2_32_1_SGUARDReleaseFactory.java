/*
 * Builds the presenter for the perimeter create-request screen from seven dependencies, each held
 * as a Provider. A caller makes the factory with create or the constructor, then calls get. get
 * asks every provider for its value and hands the seven values to the static provide method. That
 * method forwards them unchanged to PresencePerimeterCreateRequestScreenModule and returns the
 * result after a null check and a cast. The factory's only state is its seven final provider
 * references, so get can be called any number of times.
 */
package ch.galvonix.insta.app.di.module.screens.presence.presenceperimetercreaterequest;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.data.prefs.PreferencesHelper;
import ch.galvonix.insta.app.screens.presence.presenceperimetercreaterequest.presenter.PresencePerimeterCreateRequestMvpPresenter;
import ch.galvonix.insta.app.screens.presence.presenceperimetercreaterequest.presenter.PresencePerimeterCreateRequestMvpView;
import ch.galvonix.insta.domain.interactor.presence.CreatePresencePerimeterRequestUseCase;
import ch.galvonix.insta.domain.interactor.presence.GetPresencePerimeterDetailsUseCase;
import ch.galvonix.insta.domain.interactor.session.HandleNetworkErrorUseCase;
import ch.galvonix.insta.domain.service.dateformat.DateFormatService;
import ch.galvonix.insta.domain.utils.Mapper;
import ch.galvonix.insta.domain.utils.errorMapper.RetrofitErrorEntity;

import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

import okhttp3.ResponseBody;

/**
 * As a dagger Factory, an instance is itself a Provider of the presenter type, so it can be passed
 * wherever a Provider of that presenter is expected.
 */
public final class PresencePerimeterCreateRequestScreenModule_ProvidePresencePerimeterCreateRequestMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory implements Factory<PresencePerimeterCreateRequestMvpPresenter<PresencePerimeterCreateRequestMvpView>> {
  /**
   * The provider fields are set once in the constructor and not read until get runs, so no
   * dependency is resolved while the factory is only being wired up.
   */
  private final Provider<CreatePresencePerimeterRequestUseCase> createPresencePerimeterRequestUseCaseProvider;

  private final Provider<GetPresencePerimeterDetailsUseCase> getPresencePerimeterDetailsUseCaseProvider;

  private final Provider<HandleNetworkErrorUseCase> handleNetworkErrorUseCaseProvider;

  private final Provider<Mapper<ResponseBody, RetrofitErrorEntity>> errorMapperProvider;

  private final Provider<Router> routerProvider;

  private final Provider<DateFormatService> dateFormatServiceProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * Stores the providers without calling them or checking them for null; a null provider shows up
   * only as a NullPointerException when get runs.
   */
  public PresencePerimeterCreateRequestScreenModule_ProvidePresencePerimeterCreateRequestMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory(
      Provider<CreatePresencePerimeterRequestUseCase> createPresencePerimeterRequestUseCaseProvider,
      Provider<GetPresencePerimeterDetailsUseCase> getPresencePerimeterDetailsUseCaseProvider,
      Provider<HandleNetworkErrorUseCase> handleNetworkErrorUseCaseProvider,
      Provider<Mapper<ResponseBody, RetrofitErrorEntity>> errorMapperProvider,
      Provider<Router> routerProvider,
      Provider<DateFormatService> dateFormatServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.createPresencePerimeterRequestUseCaseProvider = createPresencePerimeterRequestUseCaseProvider;
    this.getPresencePerimeterDetailsUseCaseProvider = getPresencePerimeterDetailsUseCaseProvider;
    this.handleNetworkErrorUseCaseProvider = handleNetworkErrorUseCaseProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.routerProvider = routerProvider;
    this.dateFormatServiceProvider = dateFormatServiceProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public PresencePerimeterCreateRequestMvpPresenter<PresencePerimeterCreateRequestMvpView> get() {
    // Each call asks all seven providers again and runs the module method again, so this factory
    // caches nothing; whether the same objects come back depends on the providers passed in. The
    // providers are called left to right in the order listed, which is also the order of any work
    // they do to build their values. Arguments are matched by position, but every parameter has a
    // distinct type, so a swapped pair fails to compile rather than wiring the wrong object.
    return providePresencePerimeterCreateRequestMvpPresenter$SGUARD_v_2_32_1_SGUARDRelease(createPresencePerimeterRequestUseCaseProvider.get(), getPresencePerimeterDetailsUseCaseProvider.get(), handleNetworkErrorUseCaseProvider.get(), errorMapperProvider.get(), routerProvider.get(), dateFormatServiceProvider.get(), preferencesHelperProvider.get());
  }

  /**
   * Static entry point that only wraps the constructor, with the same parameter order.
   */
  public static PresencePerimeterCreateRequestScreenModule_ProvidePresencePerimeterCreateRequestMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory create(
      Provider<CreatePresencePerimeterRequestUseCase> createPresencePerimeterRequestUseCaseProvider,
      Provider<GetPresencePerimeterDetailsUseCase> getPresencePerimeterDetailsUseCaseProvider,
      Provider<HandleNetworkErrorUseCase> handleNetworkErrorUseCaseProvider,
      Provider<Mapper<ResponseBody, RetrofitErrorEntity>> errorMapperProvider,
      Provider<Router> routerProvider,
      Provider<DateFormatService> dateFormatServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new PresencePerimeterCreateRequestScreenModule_ProvidePresencePerimeterCreateRequestMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory(createPresencePerimeterRequestUseCaseProvider, getPresencePerimeterDetailsUseCaseProvider, handleNetworkErrorUseCaseProvider, errorMapperProvider, routerProvider, dateFormatServiceProvider, preferencesHelperProvider);
  }

  /**
   * Can be called directly with values already in hand, which skips the providers but keeps the
   * same null check that get goes through.
   */
  public static PresencePerimeterCreateRequestMvpPresenter<PresencePerimeterCreateRequestMvpView> providePresencePerimeterCreateRequestMvpPresenter$SGUARD_v_2_32_1_SGUARDRelease(
      CreatePresencePerimeterRequestUseCase createPresencePerimeterRequestUseCase,
      GetPresencePerimeterDetailsUseCase getPresencePerimeterDetailsUseCase,
      HandleNetworkErrorUseCase handleNetworkErrorUseCase,
      Mapper<ResponseBody, RetrofitErrorEntity> errorMapper, Router router,
      DateFormatService dateFormatService, PreferencesHelper preferencesHelper) {
    // The module result passes through Preconditions.checkNotNullFromProvides and is cast to the raw presenter type, so the view
    // type argument is not checked at runtime. A value of another class throws ClassCastException
    // here.
    return (PresencePerimeterCreateRequestMvpPresenter) Preconditions.checkNotNullFromProvides(PresencePerimeterCreateRequestScreenModule.providePresencePerimeterCreateRequestMvpPresenter$SGUARD_v_2_32_1_SGUARDRelease(createPresencePerimeterRequestUseCase, getPresencePerimeterDetailsUseCase, handleNetworkErrorUseCase, errorMapper, router, dateFormatService, preferencesHelper));
  }
}
