/*
 * Builds the presenter for the on-duty create-request screen. get() asks six stored providers for
 * a group-details use case, a create-request use case, a network-error use case, a
 * ResponseBody-to-RetrofitErrorEntity mapper, a PreferencesHelper and a Cicerone Router, then
 * passes them to OnDutyCreateRequestScreenModule's provider method. The constructor and create
 * only store the providers, and nothing is resolved before get(). The static provide method
 * accepts ready objects, and on either path a null module result is rejected before it can be
 * returned.
 */
package ch.galvonix.insta.di.module.screens.onduty.ondutycreaterequest;

import ch.galvonix.insta.core.utils.Mapper;
import ch.galvonix.insta.core.utils.errorMapper.RetrofitErrorEntity;
import ch.galvonix.insta.data.prefs.PreferencesHelper;
import ch.galvonix.insta.interactor.onduty.CreateOnDutyRequestUseCase;
import ch.galvonix.insta.interactor.onduty.GetOnDutyGroupDetailsUseCase;
import ch.galvonix.insta.interactor.session.HandleNetworkErrorUseCase;
import ch.galvonix.insta.screens.onduty.ondutycreaterequest.presenter.OnDutyCreateRequestMvpPresenter;
import ch.galvonix.insta.screens.onduty.ondutycreaterequest.presenter.OnDutyCreateRequestMvpView;

import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import dagger.internal.Preconditions;

public final class OnDutyCreateRequestScreenModule_ProvideOnDutyCreateRequestPresenter$SGUARD_v_2_26_1_SGUARDReleaseFactory implements Provider {
  /**
   * The six provider fields are set once in the constructor and never reassigned, and none is read
   * until get() runs.
   */
  private final Provider<GetOnDutyGroupDetailsUseCase> getOnDutyGroupDetailsUseCaseProvider;

  private final Provider<CreateOnDutyRequestUseCase> createOnDutyRequestUseCaseProvider;

  private final Provider<HandleNetworkErrorUseCase> handleNetworkErrorUseCaseProvider;

  /**
   * Supplies the mapper that turns an okhttp ResponseBody into a RetrofitErrorEntity for the
   * presenter.
   */
  private final Provider<Mapper<ResponseBody, RetrofitErrorEntity>> errorMapperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Router> routerProvider;

  /**
   * Each of the six parameters has a distinct type, so passing them out of order fails to compile.
   * No provider is queried here.
   */
  public OnDutyCreateRequestScreenModule_ProvideOnDutyCreateRequestPresenter$SGUARD_v_2_26_1_SGUARDReleaseFactory(
      Provider<GetOnDutyGroupDetailsUseCase> getOnDutyGroupDetailsUseCaseProvider,
      Provider<CreateOnDutyRequestUseCase> createOnDutyRequestUseCaseProvider,
      Provider<HandleNetworkErrorUseCase> handleNetworkErrorUseCaseProvider,
      Provider<Mapper<ResponseBody, RetrofitErrorEntity>> errorMapperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Router> routerProvider) {
    this.getOnDutyGroupDetailsUseCaseProvider = getOnDutyGroupDetailsUseCaseProvider;
    this.createOnDutyRequestUseCaseProvider = createOnDutyRequestUseCaseProvider;
    this.handleNetworkErrorUseCaseProvider = handleNetworkErrorUseCaseProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public OnDutyCreateRequestMvpPresenter<OnDutyCreateRequestMvpView> get() {
    // Java evaluates arguments left to right, so the providers are asked in parameter order, the
    // group-details use case first and the router last. If one throws, the later providers are not
    // asked and no presenter is built.
    return provideOnDutyCreateRequestPresenter$SGUARD_v_2_26_1_SGUARDRelease(getOnDutyGroupDetailsUseCaseProvider.get(), createOnDutyRequestUseCaseProvider.get(), handleNetworkErrorUseCaseProvider.get(), errorMapperProvider.get(), preferencesHelperProvider.get(), routerProvider.get());
  }

  /**
   * Forwards to the constructor with the same six providers in the same order, so both ways of
   * building the factory give the same result.
   */
  public static OnDutyCreateRequestScreenModule_ProvideOnDutyCreateRequestPresenter$SGUARD_v_2_26_1_SGUARDReleaseFactory create(
      Provider<GetOnDutyGroupDetailsUseCase> getOnDutyGroupDetailsUseCaseProvider,
      Provider<CreateOnDutyRequestUseCase> createOnDutyRequestUseCaseProvider,
      Provider<HandleNetworkErrorUseCase> handleNetworkErrorUseCaseProvider,
      Provider<Mapper<ResponseBody, RetrofitErrorEntity>> errorMapperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Router> routerProvider) {
    return new OnDutyCreateRequestScreenModule_ProvideOnDutyCreateRequestPresenter$SGUARD_v_2_26_1_SGUARDReleaseFactory(getOnDutyGroupDetailsUseCaseProvider, createOnDutyRequestUseCaseProvider, handleNetworkErrorUseCaseProvider, errorMapperProvider, preferencesHelperProvider, routerProvider);
  }

  /**
   * Takes already built dependencies, so it can be called without any provider. get() goes through
   * here once it has resolved all six.
   */
  public static OnDutyCreateRequestMvpPresenter<OnDutyCreateRequestMvpView> provideOnDutyCreateRequestPresenter$SGUARD_v_2_26_1_SGUARDRelease(
      GetOnDutyGroupDetailsUseCase getOnDutyGroupDetailsUseCase,
      CreateOnDutyRequestUseCase createOnDutyRequestUseCase,
      HandleNetworkErrorUseCase handleNetworkErrorUseCase,
      Mapper<ResponseBody, RetrofitErrorEntity> errorMapper, PreferencesHelper preferencesHelper,
      Router router) {
    // A null from the module method goes to Preconditions.checkNotNull with the message below
    // instead of being returned to the caller.
    return Preconditions.checkNotNull(OnDutyCreateRequestScreenModule.provideOnDutyCreateRequestPresenter$SGUARD_v_2_26_1_SGUARDRelease(getOnDutyGroupDetailsUseCase, createOnDutyRequestUseCase, handleNetworkErrorUseCase, errorMapper, preferencesHelper, router),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
