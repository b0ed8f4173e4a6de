/*
 * Supplies the on-duty requests screen's presenter from five inputs, using the same pattern as the
 * main screen factory but without a Router. The constructor stores a provider for each input.
 * get() resolves all five in order and passes them to the static provide method, which calls
 * OnDutyRequestsScreenModule and rejects a null result. create() returns a new factory built from
 * the same five providers. Because every get() call resolves the providers again, any sharing of
 * the presenter depends on what those providers and the module return.
 */
package ch.galvonix.insta.di.module.screens.onduty.ondutyrequests;

import ch.galvonix.insta.core.utils.Mapper;
import ch.galvonix.insta.core.utils.errorMapper.RetrofitErrorEntity;
import ch.galvonix.insta.interactor.onduty.GetOnDutyRequestsUseCase;
import ch.galvonix.insta.interactor.onduty.ReactOnOnDutyRequestUseCase;
import ch.galvonix.insta.interactor.session.HandleNetworkErrorUseCase;
import ch.galvonix.insta.repo.ondutyrequests.entity.OnDutyRequestEntity;
import ch.galvonix.insta.screens.onduty.ondutymain.entity.OnDutyRequestViewEntity;
import ch.galvonix.insta.screens.onduty.ondutyrequests.presenter.OnDutyRequestsMvpPresenter;
import ch.galvonix.insta.screens.onduty.ondutyrequests.presenter.OnDutyRequestsMvpView;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import dagger.internal.Preconditions;

public final class OnDutyRequestsScreenModule_ProvideOnDutyRequestsMvpPresenter$SGUARD_v_2_26_1_SGUARDReleaseFactory implements Provider<OnDutyRequestsMvpPresenter<OnDutyRequestsMvpView>> {
  /**
   * Only providers are kept here, so building the factory never creates a use case or mapper.
   */
  private final Provider<GetOnDutyRequestsUseCase> getOnDutyRequestsUseCaseProvider;

  private final Provider<ReactOnOnDutyRequestUseCase> reactOnOnDutyRequestUseCaseProvider;

  private final Provider<HandleNetworkErrorUseCase> handleNetworkErrorUseCaseProvider;

  private final Provider<Mapper<OnDutyRequestEntity, OnDutyRequestViewEntity>> requestViewMapperProvider;

  private final Provider<Mapper<ResponseBody, RetrofitErrorEntity>> errorMapperProvider;

  public OnDutyRequestsScreenModule_ProvideOnDutyRequestsMvpPresenter$SGUARD_v_2_26_1_SGUARDReleaseFactory(
      Provider<GetOnDutyRequestsUseCase> getOnDutyRequestsUseCaseProvider,
      Provider<ReactOnOnDutyRequestUseCase> reactOnOnDutyRequestUseCaseProvider,
      Provider<HandleNetworkErrorUseCase> handleNetworkErrorUseCaseProvider,
      Provider<Mapper<OnDutyRequestEntity, OnDutyRequestViewEntity>> requestViewMapperProvider,
      Provider<Mapper<ResponseBody, RetrofitErrorEntity>> errorMapperProvider) {
    // The providers are stored as given, with no null checks, so a missing provider shows up as a
    // NullPointerException on the first get().
    this.getOnDutyRequestsUseCaseProvider = getOnDutyRequestsUseCaseProvider;
    this.reactOnOnDutyRequestUseCaseProvider = reactOnOnDutyRequestUseCaseProvider;
    this.handleNetworkErrorUseCaseProvider = handleNetworkErrorUseCaseProvider;
    this.requestViewMapperProvider = requestViewMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public OnDutyRequestsMvpPresenter<OnDutyRequestsMvpView> get() {
    // The order here matters: the use cases are resolved before the two mappers. An exception from
    // an earlier provider means the later ones are not asked.
    return provideOnDutyRequestsMvpPresenter$SGUARD_v_2_26_1_SGUARDRelease(getOnDutyRequestsUseCaseProvider.get(), reactOnOnDutyRequestUseCaseProvider.get(), handleNetworkErrorUseCaseProvider.get(), requestViewMapperProvider.get(), errorMapperProvider.get());
  }

  /**
   * This is only a named alias for the constructor and does no caching, so each call returns a new
   * factory.
   */
  public static OnDutyRequestsScreenModule_ProvideOnDutyRequestsMvpPresenter$SGUARD_v_2_26_1_SGUARDReleaseFactory create(
      Provider<GetOnDutyRequestsUseCase> getOnDutyRequestsUseCaseProvider,
      Provider<ReactOnOnDutyRequestUseCase> reactOnOnDutyRequestUseCaseProvider,
      Provider<HandleNetworkErrorUseCase> handleNetworkErrorUseCaseProvider,
      Provider<Mapper<OnDutyRequestEntity, OnDutyRequestViewEntity>> requestViewMapperProvider,
      Provider<Mapper<ResponseBody, RetrofitErrorEntity>> errorMapperProvider) {
    return new OnDutyRequestsScreenModule_ProvideOnDutyRequestsMvpPresenter$SGUARD_v_2_26_1_SGUARDReleaseFactory(getOnDutyRequestsUseCaseProvider, reactOnOnDutyRequestUseCaseProvider, handleNetworkErrorUseCaseProvider, requestViewMapperProvider, errorMapperProvider);
  }

  /**
   * Takes already resolved values, so it can be called without any providers. It still enforces
   * the non-null result.
   */
  public static OnDutyRequestsMvpPresenter<OnDutyRequestsMvpView> provideOnDutyRequestsMvpPresenter$SGUARD_v_2_26_1_SGUARDRelease(
      GetOnDutyRequestsUseCase getOnDutyRequestsUseCase,
      ReactOnOnDutyRequestUseCase reactOnOnDutyRequestUseCase,
      HandleNetworkErrorUseCase handleNetworkErrorUseCase,
      Mapper<OnDutyRequestEntity, OnDutyRequestViewEntity> requestViewMapper,
      Mapper<ResponseBody, RetrofitErrorEntity> errorMapper) {
    // The module's return value passes through unchanged when it is non-null. A null value raises
    // a NullPointerException with the quoted message instead of being returned.
    return Preconditions.checkNotNull(OnDutyRequestsScreenModule.provideOnDutyRequestsMvpPresenter$SGUARD_v_2_26_1_SGUARDRelease(getOnDutyRequestsUseCase, reactOnOnDutyRequestUseCase, handleNetworkErrorUseCase, requestViewMapper, errorMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
