/*
 * Supplies the on-duty create-request presenter as a Factory for the dependency graph. The
 * constructor, or the static create method that wraps it, stores six providers. Each get() pulls
 * one instance from every provider in a fixed order and hands them to the static provide method.
 * That method forwards them to OnDutyCreateRequestScreenModule and rejects a null result. Nothing
 * is cached here, so every get() repeats the provider lookups and the module call.
 */
package ch.galvonix.insta.app.di.module.screens.onduty.ondutycreaterequest;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.data.prefs.PreferencesHelper;
import ch.galvonix.insta.app.screens.onduty.ondutycreaterequest.presenter.OnDutyCreateRequestMvpPresenter;
import ch.galvonix.insta.app.screens.onduty.ondutycreaterequest.presenter.OnDutyCreateRequestMvpView;
import ch.galvonix.insta.domain.interactor.onduty.CreateOnDutyRequestUseCase;
import ch.galvonix.insta.domain.interactor.onduty.GetOnDutyGroupDetailsUseCase;
import ch.galvonix.insta.domain.interactor.session.HandleNetworkErrorUseCase;
import ch.galvonix.insta.domain.utils.Mapper;
import ch.galvonix.insta.domain.utils.errorMapper.RetrofitErrorEntity;

import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

import okhttp3.ResponseBody;

/**
 * The binding type is the presenter interface parameterized with its view, so the graph exposes
 * exactly OnDutyCreateRequestMvpPresenter<OnDutyCreateRequestMvpView> and not a concrete class.
 */
public final class OnDutyCreateRequestScreenModule_ProvideOnDutyCreateRequestPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory implements Factory<OnDutyCreateRequestMvpPresenter<OnDutyCreateRequestMvpView>> {

  /**
   * The six provider fields are final and set only in the constructor. They hold no dependency
   * instances, only the means to fetch one each time get() runs.
   */
  private final Provider<GetOnDutyGroupDetailsUseCase> getOnDutyGroupDetailsUseCaseProvider;


  private final Provider<CreateOnDutyRequestUseCase> createOnDutyRequestUseCaseProvider;


  private final Provider<HandleNetworkErrorUseCase> handleNetworkErrorUseCaseProvider;


  private final Provider<Mapper<ResponseBody, RetrofitErrorEntity>> errorMapperProvider;


  private final Provider<PreferencesHelper> preferencesHelperProvider;


  private final Provider<Router> routerProvider;


  @Override
  public OnDutyCreateRequestMvpPresenter<OnDutyCreateRequestMvpView> get() {
    // Arguments are passed in the same order as the provide method's parameters. Because all six
    // types differ, a swapped pair would fail to compile. Java evaluates every provider.get()
    // before the call, so an exception from any provider leaves get() before the module is
    // reached.
    return provideOnDutyCreateRequestPresenter$SGUARD_v_2_32_1_SGUARDRelease(getOnDutyGroupDetailsUseCaseProvider.get(), createOnDutyRequestUseCaseProvider.get(), handleNetworkErrorUseCaseProvider.get(), errorMapperProvider.get(), preferencesHelperProvider.get(), routerProvider.get());
  }

  /**
   * Stores the providers as given, without null checks. A null provider only shows up as a
   * NullPointerException on the first get().
   */
  public OnDutyCreateRequestScreenModule_ProvideOnDutyCreateRequestPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory(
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

  /**
   * Static way to build the factory. It calls the constructor with the same six providers in the
   * same order and adds nothing else.
   */
  public static OnDutyCreateRequestScreenModule_ProvideOnDutyCreateRequestPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory create(
      Provider<GetOnDutyGroupDetailsUseCase> getOnDutyGroupDetailsUseCaseProvider,
      Provider<CreateOnDutyRequestUseCase> createOnDutyRequestUseCaseProvider,
      Provider<HandleNetworkErrorUseCase> handleNetworkErrorUseCaseProvider,
      Provider<Mapper<ResponseBody, RetrofitErrorEntity>> errorMapperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Router> routerProvider) {
    return new OnDutyCreateRequestScreenModule_ProvideOnDutyCreateRequestPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory(getOnDutyGroupDetailsUseCaseProvider, createOnDutyRequestUseCaseProvider, handleNetworkErrorUseCaseProvider, errorMapperProvider, preferencesHelperProvider, routerProvider);
  }

  /**
   * Lets code that already holds the six dependencies get a presenter without going through
   * providers. checkNotNullFromProvides throws a NullPointerException if the module method returns
   * null, so this method never returns null. The raw-type cast then restores the declared generic
   * return type.
   */
  public static OnDutyCreateRequestMvpPresenter<OnDutyCreateRequestMvpView> provideOnDutyCreateRequestPresenter$SGUARD_v_2_32_1_SGUARDRelease(
      GetOnDutyGroupDetailsUseCase getOnDutyGroupDetailsUseCase,
      CreateOnDutyRequestUseCase createOnDutyRequestUseCase,
      HandleNetworkErrorUseCase handleNetworkErrorUseCase,
      Mapper<ResponseBody, RetrofitErrorEntity> errorMapper, PreferencesHelper preferencesHelper,
      Router router) {
    return (OnDutyCreateRequestMvpPresenter) Preconditions.checkNotNullFromProvides(OnDutyCreateRequestScreenModule.provideOnDutyCreateRequestPresenter$SGUARD_v_2_32_1_SGUARDRelease(getOnDutyGroupDetailsUseCase, createOnDutyRequestUseCase, handleNetworkErrorUseCase, errorMapper, preferencesHelper, router));
  }
}
