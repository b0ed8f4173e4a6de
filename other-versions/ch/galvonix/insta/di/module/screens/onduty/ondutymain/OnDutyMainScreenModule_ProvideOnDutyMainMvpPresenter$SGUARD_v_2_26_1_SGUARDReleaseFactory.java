/*
 * Builds the on-duty main screen's presenter from six inputs, each taken from its own provider, by
 * passing them to the static provide method of OnDutyMainScreenModule. The constructor only stores
 * the providers, so nothing is resolved until get() runs. Each call to get() asks all six
 * providers again and hands the values to the static provide method, which forwards them to the
 * module and refuses a null result. create() is a plain wrapper around the constructor with the
 * same parameter order. Whether repeated get() calls share one presenter or its inputs depends on
 * the providers and the module, not on this class.
 */
package ch.galvonix.insta.di.module.screens.onduty.ondutymain;

import ch.galvonix.insta.core.utils.Mapper;
import ch.galvonix.insta.core.utils.errorMapper.RetrofitErrorEntity;
import ch.galvonix.insta.interactor.onduty.GetOnDutyMainDataUseCase;
import ch.galvonix.insta.interactor.onduty.ReactOnOnDutyRequestUseCase;
import ch.galvonix.insta.interactor.session.HandleNetworkErrorUseCase;
import ch.galvonix.insta.repo.ondutyrequests.entity.OnDutyRequestEntity;
import ch.galvonix.insta.screens.onduty.ondutymain.entity.OnDutyRequestViewEntity;
import ch.galvonix.insta.screens.onduty.ondutymain.presenter.OnDutyMainMvpPresenter;
import ch.galvonix.insta.screens.onduty.ondutymain.presenter.OnDutyMainMvpView;

import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import dagger.internal.Preconditions;

public final class OnDutyMainScreenModule_ProvideOnDutyMainMvpPresenter$SGUARD_v_2_26_1_SGUARDReleaseFactory implements Provider<OnDutyMainMvpPresenter<OnDutyMainMvpView>> {
  /**
   * Every field holds a provider rather than a value, so an input is created or looked up only
   * when get() asks for it.
   */
  private final Provider<GetOnDutyMainDataUseCase> getOnDutyMainDataUseCaseProvider;

  private final Provider<ReactOnOnDutyRequestUseCase> reactOnOnDutyRequestUseCaseProvider;

  private final Provider<HandleNetworkErrorUseCase> handleNetworkErrorUseCaseProvider;

  private final Provider<Mapper<OnDutyRequestEntity, OnDutyRequestViewEntity>> requestViewMapperProvider;

  private final Provider<Mapper<ResponseBody, RetrofitErrorEntity>> errorMapperProvider;

  private final Provider<Router> routerProvider;

  public OnDutyMainScreenModule_ProvideOnDutyMainMvpPresenter$SGUARD_v_2_26_1_SGUARDReleaseFactory(
      Provider<GetOnDutyMainDataUseCase> getOnDutyMainDataUseCaseProvider,
      Provider<ReactOnOnDutyRequestUseCase> reactOnOnDutyRequestUseCaseProvider,
      Provider<HandleNetworkErrorUseCase> handleNetworkErrorUseCaseProvider,
      Provider<Mapper<OnDutyRequestEntity, OnDutyRequestViewEntity>> requestViewMapperProvider,
      Provider<Mapper<ResponseBody, RetrofitErrorEntity>> errorMapperProvider,
      Provider<Router> routerProvider) {
    // The fields are assigned without null checks, so a null provider fails only later, inside
    // get().
    this.getOnDutyMainDataUseCaseProvider = getOnDutyMainDataUseCaseProvider;
    this.reactOnOnDutyRequestUseCaseProvider = reactOnOnDutyRequestUseCaseProvider;
    this.handleNetworkErrorUseCaseProvider = handleNetworkErrorUseCaseProvider;
    this.requestViewMapperProvider = requestViewMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public OnDutyMainMvpPresenter<OnDutyMainMvpView> get() {
    // The arguments are resolved left to right in the static method's parameter order. If one
    // provider throws, the providers after it are never asked and no presenter is built.
    return provideOnDutyMainMvpPresenter$SGUARD_v_2_26_1_SGUARDRelease(getOnDutyMainDataUseCaseProvider.get(), reactOnOnDutyRequestUseCaseProvider.get(), handleNetworkErrorUseCaseProvider.get(), requestViewMapperProvider.get(), errorMapperProvider.get(), routerProvider.get());
  }

  /**
   * Gives the same result as calling the constructor directly, and the argument order must match
   * it exactly.
   */
  public static OnDutyMainScreenModule_ProvideOnDutyMainMvpPresenter$SGUARD_v_2_26_1_SGUARDReleaseFactory create(
      Provider<GetOnDutyMainDataUseCase> getOnDutyMainDataUseCaseProvider,
      Provider<ReactOnOnDutyRequestUseCase> reactOnOnDutyRequestUseCaseProvider,
      Provider<HandleNetworkErrorUseCase> handleNetworkErrorUseCaseProvider,
      Provider<Mapper<OnDutyRequestEntity, OnDutyRequestViewEntity>> requestViewMapperProvider,
      Provider<Mapper<ResponseBody, RetrofitErrorEntity>> errorMapperProvider,
      Provider<Router> routerProvider) {
    return new OnDutyMainScreenModule_ProvideOnDutyMainMvpPresenter$SGUARD_v_2_26_1_SGUARDReleaseFactory(getOnDutyMainDataUseCaseProvider, reactOnOnDutyRequestUseCaseProvider, handleNetworkErrorUseCaseProvider, requestViewMapperProvider, errorMapperProvider, routerProvider);
  }

  /**
   * Callers that already hold the six values can use this without a factory instance. It applies
   * the same null check that get() relies on.
   */
  public static OnDutyMainMvpPresenter<OnDutyMainMvpView> provideOnDutyMainMvpPresenter$SGUARD_v_2_26_1_SGUARDRelease(
      GetOnDutyMainDataUseCase getOnDutyMainDataUseCase,
      ReactOnOnDutyRequestUseCase reactOnOnDutyRequestUseCase,
      HandleNetworkErrorUseCase handleNetworkErrorUseCase,
      Mapper<OnDutyRequestEntity, OnDutyRequestViewEntity> requestViewMapper,
      Mapper<ResponseBody, RetrofitErrorEntity> errorMapper, Router router) {
    // Preconditions.checkNotNull returns the module's presenter unchanged when it is non-null.
    // When the module returns null, it throws a NullPointerException with the quoted message, so a
    // null presenter never reaches a caller.
    return Preconditions.checkNotNull(OnDutyMainScreenModule.provideOnDutyMainMvpPresenter$SGUARD_v_2_26_1_SGUARDRelease(getOnDutyMainDataUseCase, reactOnOnDutyRequestUseCase, handleNetworkErrorUseCase, requestViewMapper, errorMapper, router), "Cannot return null from a non-@Nullable @Provides method");
  }
}
