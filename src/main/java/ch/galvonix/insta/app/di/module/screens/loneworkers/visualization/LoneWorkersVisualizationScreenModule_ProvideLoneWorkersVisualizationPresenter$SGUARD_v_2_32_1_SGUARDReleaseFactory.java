/*
 * Assembles the lone-workers visualization presenter from seven collaborators. Two use cases fetch
 * visualization data and pages, and a third handles network errors. The others are a mapper from
 * an OkHttp ResponseBody to an error entity, preferences, date formatting and a Cicerone Router.
 * The constructor only stores the seven providers. get() resolves each of them once per call, in
 * declaration order, and feeds them to the static method, which delegates to the module and
 * rejects a null result before returning it as the MVP interface.
 */
package ch.galvonix.insta.app.di.module.screens.loneworkers.visualization;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.data.prefs.PreferencesHelper;
import ch.galvonix.insta.app.screens.loneworkers.visualization.presenter.LoneWorkersVisualizationMvpPresenter;
import ch.galvonix.insta.app.screens.loneworkers.visualization.presenter.LoneWorkersVisualizationMvpView;
import ch.galvonix.insta.domain.interactor.loneworkers.GetLoneWorkersVisualizationDataUseCase;
import ch.galvonix.insta.domain.interactor.loneworkers.GetLoneWorkersVisualizationPageUseCase;
import ch.galvonix.insta.domain.interactor.session.HandleNetworkErrorUseCase;
import ch.galvonix.insta.domain.service.dateformat.DateFormatService;
import ch.galvonix.insta.domain.utils.Mapper;
import ch.galvonix.insta.domain.utils.errorMapper.RetrofitErrorEntity;

import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

import okhttp3.ResponseBody;

public final class LoneWorkersVisualizationScreenModule_ProvideLoneWorkersVisualizationPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory implements Factory<LoneWorkersVisualizationMvpPresenter<LoneWorkersVisualizationMvpView>> {
  /**
   * This is resolved first in get(), and each field below is resolved in the order it is declared.
   */
  private final Provider<GetLoneWorkersVisualizationDataUseCase> getLoneWorkersVisualizationDataUseCaseProvider;

  private final Provider<GetLoneWorkersVisualizationPageUseCase> getLoneWorkersVisualizationPageUseCaseProvider;

  private final Provider<HandleNetworkErrorUseCase> handleNetworkErrorUseCaseProvider;

  /**
   * The binding that fills this provider must have exactly these type arguments, ResponseBody in
   * and RetrofitErrorEntity out. A mapper with other type arguments does not match this field's
   * type.
   */
  private final Provider<Mapper<ResponseBody, RetrofitErrorEntity>> errorMapperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<DateFormatService> dateFormatServiceProvider;

  /**
   * The Cicerone Router is the last value resolved in get() and the last argument passed to the
   * module method.
   */
  private final Provider<Router> routerProvider;

  /**
   * Each parameter is stored as given and nothing is resolved here, so building the factory
   * touches no use case, preferences or router.
   */
  public LoneWorkersVisualizationScreenModule_ProvideLoneWorkersVisualizationPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory(
      Provider<GetLoneWorkersVisualizationDataUseCase> getLoneWorkersVisualizationDataUseCaseProvider,
      Provider<GetLoneWorkersVisualizationPageUseCase> getLoneWorkersVisualizationPageUseCaseProvider,
      Provider<HandleNetworkErrorUseCase> handleNetworkErrorUseCaseProvider,
      Provider<Mapper<ResponseBody, RetrofitErrorEntity>> errorMapperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<DateFormatService> dateFormatServiceProvider, Provider<Router> routerProvider) {
    this.getLoneWorkersVisualizationDataUseCaseProvider = getLoneWorkersVisualizationDataUseCaseProvider;
    this.getLoneWorkersVisualizationPageUseCaseProvider = getLoneWorkersVisualizationPageUseCaseProvider;
    this.handleNetworkErrorUseCaseProvider = handleNetworkErrorUseCaseProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.dateFormatServiceProvider = dateFormatServiceProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public LoneWorkersVisualizationMvpPresenter<LoneWorkersVisualizationMvpView> get() {
    // All seven get() calls run on each call to this method, left to right. A provider that throws
    // stops the later ones from being called, and no presenter is built.
    return provideLoneWorkersVisualizationPresenter$SGUARD_v_2_32_1_SGUARDRelease(getLoneWorkersVisualizationDataUseCaseProvider.get(), getLoneWorkersVisualizationPageUseCaseProvider.get(), handleNetworkErrorUseCaseProvider.get(), errorMapperProvider.get(), preferencesHelperProvider.get(), dateFormatServiceProvider.get(), routerProvider.get());
  }

  /**
   * Uses the same parameter order as the constructor, which it calls unchanged.
   */
  public static LoneWorkersVisualizationScreenModule_ProvideLoneWorkersVisualizationPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory create(
      Provider<GetLoneWorkersVisualizationDataUseCase> getLoneWorkersVisualizationDataUseCaseProvider,
      Provider<GetLoneWorkersVisualizationPageUseCase> getLoneWorkersVisualizationPageUseCaseProvider,
      Provider<HandleNetworkErrorUseCase> handleNetworkErrorUseCaseProvider,
      Provider<Mapper<ResponseBody, RetrofitErrorEntity>> errorMapperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<DateFormatService> dateFormatServiceProvider, Provider<Router> routerProvider) {
    return new LoneWorkersVisualizationScreenModule_ProvideLoneWorkersVisualizationPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory(getLoneWorkersVisualizationDataUseCaseProvider, getLoneWorkersVisualizationPageUseCaseProvider, handleNetworkErrorUseCaseProvider, errorMapperProvider, preferencesHelperProvider, dateFormatServiceProvider, routerProvider);
  }

  /**
   * Can be called directly with ready instances, skipping the providers, and the same null check
   * on the module's result still applies.
   */
  public static LoneWorkersVisualizationMvpPresenter<LoneWorkersVisualizationMvpView> provideLoneWorkersVisualizationPresenter$SGUARD_v_2_32_1_SGUARDRelease(
      GetLoneWorkersVisualizationDataUseCase getLoneWorkersVisualizationDataUseCase,
      GetLoneWorkersVisualizationPageUseCase getLoneWorkersVisualizationPageUseCase,
      HandleNetworkErrorUseCase handleNetworkErrorUseCase,
      Mapper<ResponseBody, RetrofitErrorEntity> errorMapper, PreferencesHelper preferencesHelper,
      DateFormatService dateFormatService, Router router) {
    // The module's result goes through Preconditions.checkNotNullFromProvides and then a raw cast, so the view type argument of the
    // returned presenter is not checked at runtime. Arguments are passed on in the same order as
    // the constructor parameters.
    return (LoneWorkersVisualizationMvpPresenter) Preconditions.checkNotNullFromProvides(LoneWorkersVisualizationScreenModule.provideLoneWorkersVisualizationPresenter$SGUARD_v_2_32_1_SGUARDRelease(getLoneWorkersVisualizationDataUseCase, getLoneWorkersVisualizationPageUseCase, handleNetworkErrorUseCase, errorMapper, preferencesHelper, dateFormatService, router));
  }
}
