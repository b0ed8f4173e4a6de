/*
 * Supplies the on-duty main-screen presenter to the dependency graph as a Factory. The factory is
 * built through the constructor or the static create method, which keep six providers. get() asks
 * each provider for an instance and routes them through the static provide method into
 * OnDutyMainScreenModule. That path throws if the module returns null. No instance is stored here,
 * so each get() triggers fresh provider lookups and a new module call.
 */
package ch.galvonix.insta.app.di.module.screens.onduty.ondutymain;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.screens.onduty.ondutymain.entity.OnDutyRequestViewEntity;
import ch.galvonix.insta.app.screens.onduty.ondutymain.presenter.OnDutyMainMvpPresenter;
import ch.galvonix.insta.app.screens.onduty.ondutymain.presenter.OnDutyMainMvpView;
import ch.galvonix.insta.domain.interactor.onduty.GetOnDutyMainDataUseCase;
import ch.galvonix.insta.domain.interactor.onduty.ReactOnOnDutyRequestUseCase;
import ch.galvonix.insta.domain.interactor.session.HandleNetworkErrorUseCase;
import ch.galvonix.insta.domain.repo.ondutyrequests.entity.OnDutyRequestEntity;
import ch.galvonix.insta.domain.utils.Mapper;
import ch.galvonix.insta.domain.utils.errorMapper.RetrofitErrorEntity;

import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

import okhttp3.ResponseBody;

public final class OnDutyMainScreenModule_ProvideOnDutyMainMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory implements Factory<OnDutyMainMvpPresenter<OnDutyMainMvpView>> {

  private final Provider<GetOnDutyMainDataUseCase> getOnDutyMainDataUseCaseProvider;


  private final Provider<ReactOnOnDutyRequestUseCase> reactOnOnDutyRequestUseCaseProvider;


  private final Provider<HandleNetworkErrorUseCase> handleNetworkErrorUseCaseProvider;


  /**
   * This request-view mapper and the error mapper below are both Mapper providers. Their differing
   * type arguments (OnDutyRequestEntity to OnDutyRequestViewEntity, ResponseBody to
   * RetrofitErrorEntity) keep them apart at compile time.
   */
  private final Provider<Mapper<OnDutyRequestEntity, OnDutyRequestViewEntity>> requestViewMapperProvider;


  private final Provider<Mapper<ResponseBody, RetrofitErrorEntity>> errorMapperProvider;


  private final Provider<Router> routerProvider;


  @Override
  public OnDutyMainMvpPresenter<OnDutyMainMvpView> get() {
    // Arguments follow the provide method's parameter order. Here requestViewMapper is fourth and
    // errorMapper fifth, the reverse of the mapper order in the group-details factory. All
    // providers are queried before the module call, so an exception from any of them aborts get()
    // first.
    return provideOnDutyMainMvpPresenter$SGUARD_v_2_32_1_SGUARDRelease(getOnDutyMainDataUseCaseProvider.get(), reactOnOnDutyRequestUseCaseProvider.get(), handleNetworkErrorUseCaseProvider.get(), requestViewMapperProvider.get(), errorMapperProvider.get(), routerProvider.get());
  }

  /**
   * Keeps references to the six providers without validating them. A null one fails only later,
   * inside get().
   */
  public OnDutyMainScreenModule_ProvideOnDutyMainMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory(
      Provider<GetOnDutyMainDataUseCase> getOnDutyMainDataUseCaseProvider,
      Provider<ReactOnOnDutyRequestUseCase> reactOnOnDutyRequestUseCaseProvider,
      Provider<HandleNetworkErrorUseCase> handleNetworkErrorUseCaseProvider,
      Provider<Mapper<OnDutyRequestEntity, OnDutyRequestViewEntity>> requestViewMapperProvider,
      Provider<Mapper<ResponseBody, RetrofitErrorEntity>> errorMapperProvider,
      Provider<Router> routerProvider) {
    this.getOnDutyMainDataUseCaseProvider = getOnDutyMainDataUseCaseProvider;
    this.reactOnOnDutyRequestUseCaseProvider = reactOnOnDutyRequestUseCaseProvider;
    this.handleNetworkErrorUseCaseProvider = handleNetworkErrorUseCaseProvider;
    this.requestViewMapperProvider = requestViewMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Static builder that passes the six providers, in the same order, to the constructor and
   * returns the new factory.
   */
  public static OnDutyMainScreenModule_ProvideOnDutyMainMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory create(
      Provider<GetOnDutyMainDataUseCase> getOnDutyMainDataUseCaseProvider,
      Provider<ReactOnOnDutyRequestUseCase> reactOnOnDutyRequestUseCaseProvider,
      Provider<HandleNetworkErrorUseCase> handleNetworkErrorUseCaseProvider,
      Provider<Mapper<OnDutyRequestEntity, OnDutyRequestViewEntity>> requestViewMapperProvider,
      Provider<Mapper<ResponseBody, RetrofitErrorEntity>> errorMapperProvider,
      Provider<Router> routerProvider) {
    return new OnDutyMainScreenModule_ProvideOnDutyMainMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory(getOnDutyMainDataUseCaseProvider, reactOnOnDutyRequestUseCaseProvider, handleNetworkErrorUseCaseProvider, requestViewMapperProvider, errorMapperProvider, routerProvider);
  }

  /**
   * Bypasses the providers when the dependencies are already at hand. checkNotNullFromProvides
   * throws a NullPointerException if OnDutyMainScreenModule returns null, so callers never see
   * null. The raw cast restores OnDutyMainMvpPresenter<OnDutyMainMvpView> as the return type.
   */
  public static OnDutyMainMvpPresenter<OnDutyMainMvpView> provideOnDutyMainMvpPresenter$SGUARD_v_2_32_1_SGUARDRelease(
      GetOnDutyMainDataUseCase getOnDutyMainDataUseCase,
      ReactOnOnDutyRequestUseCase reactOnOnDutyRequestUseCase,
      HandleNetworkErrorUseCase handleNetworkErrorUseCase,
      Mapper<OnDutyRequestEntity, OnDutyRequestViewEntity> requestViewMapper,
      Mapper<ResponseBody, RetrofitErrorEntity> errorMapper, Router router) {
    return (OnDutyMainMvpPresenter) Preconditions.checkNotNullFromProvides(OnDutyMainScreenModule.provideOnDutyMainMvpPresenter$SGUARD_v_2_32_1_SGUARDRelease(getOnDutyMainDataUseCase, reactOnOnDutyRequestUseCase, handleNetworkErrorUseCase, requestViewMapper, errorMapper, router));
  }
}
