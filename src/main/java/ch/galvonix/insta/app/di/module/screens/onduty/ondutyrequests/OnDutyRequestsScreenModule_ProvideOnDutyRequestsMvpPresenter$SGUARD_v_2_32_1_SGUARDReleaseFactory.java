/*
 * Supplies the on-duty requests presenter to a Dagger graph by wrapping the static provider method
 * of OnDutyRequestsScreenModule as a Factory. The constructor and create only store five
 * Providers, and nothing is built until get() runs. get() then pulls one value from each Provider
 * and passes them, in the same order, to the static helper. The helper forwards them to the module
 * and null-checks the presenter it gets back, so callers receive either a presenter or a
 * NullPointerException.
 */
package ch.galvonix.insta.app.di.module.screens.onduty.ondutyrequests;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ch.galvonix.insta.app.screens.onduty.ondutymain.entity.OnDutyRequestViewEntity;
import ch.galvonix.insta.app.screens.onduty.ondutyrequests.presenter.OnDutyRequestsMvpPresenter;
import ch.galvonix.insta.app.screens.onduty.ondutyrequests.presenter.OnDutyRequestsMvpView;
import ch.galvonix.insta.domain.interactor.onduty.GetOnDutyRequestsUseCase;
import ch.galvonix.insta.domain.interactor.onduty.ReactOnOnDutyRequestUseCase;
import ch.galvonix.insta.domain.interactor.session.HandleNetworkErrorUseCase;
import ch.galvonix.insta.domain.repo.ondutyrequests.entity.OnDutyRequestEntity;
import ch.galvonix.insta.domain.utils.Mapper;
import ch.galvonix.insta.domain.utils.errorMapper.RetrofitErrorEntity;

import javax.inject.Provider;

import okhttp3.ResponseBody;

public final class OnDutyRequestsScreenModule_ProvideOnDutyRequestsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory
    implements Factory<OnDutyRequestsMvpPresenter<OnDutyRequestsMvpView>> {
  private final Provider<GetOnDutyRequestsUseCase> getOnDutyRequestsUseCaseProvider;

  private final Provider<ReactOnOnDutyRequestUseCase> reactOnOnDutyRequestUseCaseProvider;

  private final Provider<HandleNetworkErrorUseCase> handleNetworkErrorUseCaseProvider;

  /**
   * Both mapper Providers share the Mapper type and differ only in their type arguments: this one
   * maps OnDutyRequestEntity to OnDutyRequestViewEntity, while errorMapperProvider maps an okhttp
   * ResponseBody to a RetrofitErrorEntity.
   */
  private final Provider<Mapper<OnDutyRequestEntity, OnDutyRequestViewEntity>>
      requestViewMapperProvider;

  private final Provider<Mapper<ResponseBody, RetrofitErrorEntity>> errorMapperProvider;

  public OnDutyRequestsScreenModule_ProvideOnDutyRequestsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory(
      Provider<GetOnDutyRequestsUseCase> getOnDutyRequestsUseCaseProvider,
      Provider<ReactOnOnDutyRequestUseCase> reactOnOnDutyRequestUseCaseProvider,
      Provider<HandleNetworkErrorUseCase> handleNetworkErrorUseCaseProvider,
      Provider<Mapper<OnDutyRequestEntity, OnDutyRequestViewEntity>> requestViewMapperProvider,
      Provider<Mapper<ResponseBody, RetrofitErrorEntity>> errorMapperProvider) {
    // The Providers are stored without calling get(), so creating this factory builds no use case
    // or mapper; a null Provider is not caught here and only fails when get() dereferences it.
    this.getOnDutyRequestsUseCaseProvider = getOnDutyRequestsUseCaseProvider;
    this.reactOnOnDutyRequestUseCaseProvider = reactOnOnDutyRequestUseCaseProvider;
    this.handleNetworkErrorUseCaseProvider = handleNetworkErrorUseCaseProvider;
    this.requestViewMapperProvider = requestViewMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  /**
   * Every call resolves all five Providers again and calls the module method again; this class
   * keeps no instance between calls, so any reuse of a presenter has to come from outside it.
   */
  @Override
  public OnDutyRequestsMvpPresenter<OnDutyRequestsMvpView> get() {
    // Java evaluates these arguments left to right, so if one Provider throws, the ones after it
    // are never asked; the order must match the helper's parameter list.
    return provideOnDutyRequestsMvpPresenter$SGUARD_v_2_32_1_SGUARDRelease(
        getOnDutyRequestsUseCaseProvider.get(),
        reactOnOnDutyRequestUseCaseProvider.get(),
        handleNetworkErrorUseCaseProvider.get(),
        requestViewMapperProvider.get(),
        errorMapperProvider.get());
  }

  /**
   * Same parameters in the same order as the constructor, with no extra checks or caching.
   */
  public static OnDutyRequestsScreenModule_ProvideOnDutyRequestsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory
      create(
          Provider<GetOnDutyRequestsUseCase> getOnDutyRequestsUseCaseProvider,
          Provider<ReactOnOnDutyRequestUseCase> reactOnOnDutyRequestUseCaseProvider,
          Provider<HandleNetworkErrorUseCase> handleNetworkErrorUseCaseProvider,
          Provider<Mapper<OnDutyRequestEntity, OnDutyRequestViewEntity>> requestViewMapperProvider,
          Provider<Mapper<ResponseBody, RetrofitErrorEntity>> errorMapperProvider) {
    return new OnDutyRequestsScreenModule_ProvideOnDutyRequestsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory(
        getOnDutyRequestsUseCaseProvider,
        reactOnOnDutyRequestUseCaseProvider,
        handleNetworkErrorUseCaseProvider,
        requestViewMapperProvider,
        errorMapperProvider);
  }

  /**
   * Calls the module's provider method and rejects a null result.
   */
  public static OnDutyRequestsMvpPresenter<OnDutyRequestsMvpView>
      provideOnDutyRequestsMvpPresenter$SGUARD_v_2_32_1_SGUARDRelease(
          GetOnDutyRequestsUseCase getOnDutyRequestsUseCase,
          ReactOnOnDutyRequestUseCase reactOnOnDutyRequestUseCase,
          HandleNetworkErrorUseCase handleNetworkErrorUseCase,
          Mapper<OnDutyRequestEntity, OnDutyRequestViewEntity> requestViewMapper,
          Mapper<ResponseBody, RetrofitErrorEntity> errorMapper) {
    // The module's result is returned unchanged when it is non-null; a null result makes
    // checkNotNullFromProvides throw a NullPointerException here instead of reaching the code that
    // asked for the presenter.
    return Preconditions.checkNotNullFromProvides(
        OnDutyRequestsScreenModule.provideOnDutyRequestsMvpPresenter$SGUARD_v_2_32_1_SGUARDRelease(
            getOnDutyRequestsUseCase,
            reactOnOnDutyRequestUseCase,
            handleNetworkErrorUseCase,
            requestViewMapper,
            errorMapper));
  }
}
