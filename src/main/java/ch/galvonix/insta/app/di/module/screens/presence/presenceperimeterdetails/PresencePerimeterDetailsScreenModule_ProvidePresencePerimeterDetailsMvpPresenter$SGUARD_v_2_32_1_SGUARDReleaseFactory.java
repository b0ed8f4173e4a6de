/*
 * Builds the presenter for the perimeter details screen from eight dependencies, each held as a
 * Provider. create or the constructor captures the providers. get pulls one value from each and
 * passes them to the static provide method, which delegates to
 * PresencePerimeterDetailsScreenModule. It returns the result after a null check and a cast to the
 * raw presenter type. Compared with the create-request presenter factory, it adds the active-users
 * use case and uses the same seven other dependency types in a different parameter order, so
 * argument lists cannot be copied between the two as they stand.
 */
package ch.galvonix.insta.app.di.module.screens.presence.presenceperimeterdetails;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.data.prefs.PreferencesHelper;
import ch.galvonix.insta.app.screens.presence.presenceperimeterdetail.presenter.PresencePerimeterDetailsMvpPresenter;
import ch.galvonix.insta.app.screens.presence.presenceperimeterdetail.presenter.PresencePerimeterDetailsMvpView;
import ch.galvonix.insta.domain.interactor.presence.CreatePresencePerimeterRequestUseCase;
import ch.galvonix.insta.domain.interactor.presence.GetPresencePerimeterActiveUsersUseCase;
import ch.galvonix.insta.domain.interactor.presence.GetPresencePerimeterDetailsUseCase;
import ch.galvonix.insta.domain.interactor.session.HandleNetworkErrorUseCase;
import ch.galvonix.insta.domain.service.dateformat.DateFormatService;
import ch.galvonix.insta.domain.utils.Mapper;
import ch.galvonix.insta.domain.utils.errorMapper.RetrofitErrorEntity;

import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

import okhttp3.ResponseBody;

/**
 * Being a dagger Factory of the presenter type, an instance can stand in for a Provider of that
 * presenter wherever one is injected.
 */
public final class PresencePerimeterDetailsScreenModule_ProvidePresencePerimeterDetailsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory implements Factory<PresencePerimeterDetailsMvpPresenter<PresencePerimeterDetailsMvpView>> {
  /**
   * All eight providers are held untouched until get runs; nothing is resolved when the factory is
   * constructed.
   */
  private final Provider<GetPresencePerimeterActiveUsersUseCase> getPresencePerimeterActiveUsersUseCaseProvider;

  private final Provider<GetPresencePerimeterDetailsUseCase> getPresencePerimeterDetailsUseCaseProvider;

  private final Provider<CreatePresencePerimeterRequestUseCase> createPresencePerimeterRequestUseCaseProvider;

  private final Provider<HandleNetworkErrorUseCase> handleNetworkErrorUseCaseProvider;

  private final Provider<Mapper<ResponseBody, RetrofitErrorEntity>> errorMapperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<DateFormatService> dateFormatServiceProvider;

  private final Provider<Router> routerProvider;

  /**
   * Parameters are stored in the order given: active users, details, create request, network
   * error, error mapper, preferences, date format, router. None of the providers is checked for
   * null here, so a null one fails only later, inside get.
   */
  public PresencePerimeterDetailsScreenModule_ProvidePresencePerimeterDetailsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory(
      Provider<GetPresencePerimeterActiveUsersUseCase> getPresencePerimeterActiveUsersUseCaseProvider,
      Provider<GetPresencePerimeterDetailsUseCase> getPresencePerimeterDetailsUseCaseProvider,
      Provider<CreatePresencePerimeterRequestUseCase> createPresencePerimeterRequestUseCaseProvider,
      Provider<HandleNetworkErrorUseCase> handleNetworkErrorUseCaseProvider,
      Provider<Mapper<ResponseBody, RetrofitErrorEntity>> errorMapperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<DateFormatService> dateFormatServiceProvider,
      Provider<Router> routerProvider) {
    this.getPresencePerimeterActiveUsersUseCaseProvider = getPresencePerimeterActiveUsersUseCaseProvider;
    this.getPresencePerimeterDetailsUseCaseProvider = getPresencePerimeterDetailsUseCaseProvider;
    this.createPresencePerimeterRequestUseCaseProvider = createPresencePerimeterRequestUseCaseProvider;
    this.handleNetworkErrorUseCaseProvider = handleNetworkErrorUseCaseProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.dateFormatServiceProvider = dateFormatServiceProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public PresencePerimeterDetailsMvpPresenter<PresencePerimeterDetailsMvpView> get() {
    // Every call resolves all eight providers afresh, left to right, and calls the module method
    // again; any sharing of instances comes from the providers, not from this factory. Since all
    // eight parameter types differ, a misplaced argument is a compile error rather than a silent
    // miswiring.
    return providePresencePerimeterDetailsMvpPresenter$SGUARD_v_2_32_1_SGUARDRelease(getPresencePerimeterActiveUsersUseCaseProvider.get(), getPresencePerimeterDetailsUseCaseProvider.get(), createPresencePerimeterRequestUseCaseProvider.get(), handleNetworkErrorUseCaseProvider.get(), errorMapperProvider.get(), preferencesHelperProvider.get(), dateFormatServiceProvider.get(), routerProvider.get());
  }

  /**
   * Thin static wrapper over the constructor with the identical parameter list and order.
   */
  public static PresencePerimeterDetailsScreenModule_ProvidePresencePerimeterDetailsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory create(
      Provider<GetPresencePerimeterActiveUsersUseCase> getPresencePerimeterActiveUsersUseCaseProvider,
      Provider<GetPresencePerimeterDetailsUseCase> getPresencePerimeterDetailsUseCaseProvider,
      Provider<CreatePresencePerimeterRequestUseCase> createPresencePerimeterRequestUseCaseProvider,
      Provider<HandleNetworkErrorUseCase> handleNetworkErrorUseCaseProvider,
      Provider<Mapper<ResponseBody, RetrofitErrorEntity>> errorMapperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<DateFormatService> dateFormatServiceProvider,
      Provider<Router> routerProvider) {
    return new PresencePerimeterDetailsScreenModule_ProvidePresencePerimeterDetailsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory(getPresencePerimeterActiveUsersUseCaseProvider, getPresencePerimeterDetailsUseCaseProvider, createPresencePerimeterRequestUseCaseProvider, handleNetworkErrorUseCaseProvider, errorMapperProvider, preferencesHelperProvider, dateFormatServiceProvider, routerProvider);
  }

  /**
   * Callable directly with already resolved values, which bypasses the providers while keeping the
   * null check and the cast.
   */
  public static PresencePerimeterDetailsMvpPresenter<PresencePerimeterDetailsMvpView> providePresencePerimeterDetailsMvpPresenter$SGUARD_v_2_32_1_SGUARDRelease(
      GetPresencePerimeterActiveUsersUseCase getPresencePerimeterActiveUsersUseCase,
      GetPresencePerimeterDetailsUseCase getPresencePerimeterDetailsUseCase,
      CreatePresencePerimeterRequestUseCase createPresencePerimeterRequestUseCase,
      HandleNetworkErrorUseCase handleNetworkErrorUseCase,
      Mapper<ResponseBody, RetrofitErrorEntity> errorMapper, PreferencesHelper preferencesHelper,
      DateFormatService dateFormatService, Router router) {
    // The module result passes through Preconditions.checkNotNullFromProvides and is cast to the raw presenter type, so the view
    // type argument goes unchecked. A value of another class fails here with ClassCastException
    // rather than at the caller.
    return (PresencePerimeterDetailsMvpPresenter) Preconditions.checkNotNullFromProvides(PresencePerimeterDetailsScreenModule.providePresencePerimeterDetailsMvpPresenter$SGUARD_v_2_32_1_SGUARDRelease(getPresencePerimeterActiveUsersUseCase, getPresencePerimeterDetailsUseCase, createPresencePerimeterRequestUseCase, handleNetworkErrorUseCase, errorMapper, preferencesHelper, dateFormatService, router));
  }
}
