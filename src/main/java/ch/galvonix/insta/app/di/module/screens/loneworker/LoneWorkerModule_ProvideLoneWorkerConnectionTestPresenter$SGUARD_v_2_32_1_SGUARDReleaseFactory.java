/*
 * Assembles the lone-worker connection test presenter from four collaborators: preferences, a
 * health-check use case, a network-error handling use case and a mapper from an OkHttp
 * ResponseBody to a RetrofitErrorEntity. Each collaborator arrives as a Provider stored at
 * construction. get() resolves all four and hands them in one call to LoneWorkerModule's static
 * provide method, whose result must be non-null. create() forwards its four providers unchanged to
 * the constructor.
 */
package ch.galvonix.insta.app.di.module.screens.loneworker;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.data.prefs.PreferencesHelper;
import ch.galvonix.insta.app.screens.loneworker.tests.connection.presenter.LoneWorkerConnectionTestMvpPresenter;
import ch.galvonix.insta.app.screens.loneworker.tests.connection.presenter.LoneWorkerConnectionTestMvpView;
import ch.galvonix.insta.domain.interactor.loneworker.CheckHealthUseCase;
import ch.galvonix.insta.domain.interactor.session.HandleNetworkErrorUseCase;
import ch.galvonix.insta.domain.utils.Mapper;
import ch.galvonix.insta.domain.utils.errorMapper.RetrofitErrorEntity;

import javax.inject.Provider;

import okhttp3.ResponseBody;

public final class LoneWorkerModule_ProvideLoneWorkerConnectionTestPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory implements Factory<LoneWorkerConnectionTestMvpPresenter<LoneWorkerConnectionTestMvpView>> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<CheckHealthUseCase> checkHealthUseCaseProvider;

  private final Provider<HandleNetworkErrorUseCase> handleNetworkErrorUseCaseProvider;

  /**
   * Typed Mapper<ResponseBody, RetrofitErrorEntity>; these generic types must match what the
   * module method declares, or this class does not compile.
   */
  private final Provider<Mapper<ResponseBody, RetrofitErrorEntity>> errorMapperProvider;

  public LoneWorkerModule_ProvideLoneWorkerConnectionTestPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<CheckHealthUseCase> checkHealthUseCaseProvider,
      Provider<HandleNetworkErrorUseCase> handleNetworkErrorUseCaseProvider,
      Provider<Mapper<ResponseBody, RetrofitErrorEntity>> errorMapperProvider) {
    // The providers are kept as they are, and none is called during construction, so building this
    // factory creates no collaborator.
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.checkHealthUseCaseProvider = checkHealthUseCaseProvider;
    this.handleNetworkErrorUseCaseProvider = handleNetworkErrorUseCaseProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public LoneWorkerConnectionTestMvpPresenter<LoneWorkerConnectionTestMvpView> get() {
    // The four providers are called left to right in argument order on every get(). If one throws,
    // the providers after it are not called and no presenter is built.
    return provideLoneWorkerConnectionTestPresenter$SGUARD_v_2_32_1_SGUARDRelease(preferencesHelperProvider.get(), checkHealthUseCaseProvider.get(), handleNetworkErrorUseCaseProvider.get(), errorMapperProvider.get());
  }

  public static LoneWorkerModule_ProvideLoneWorkerConnectionTestPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<CheckHealthUseCase> checkHealthUseCaseProvider,
      Provider<HandleNetworkErrorUseCase> handleNetworkErrorUseCaseProvider,
      Provider<Mapper<ResponseBody, RetrofitErrorEntity>> errorMapperProvider) {
    return new LoneWorkerModule_ProvideLoneWorkerConnectionTestPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory(preferencesHelperProvider, checkHealthUseCaseProvider, handleNetworkErrorUseCaseProvider, errorMapperProvider);
  }

  public static LoneWorkerConnectionTestMvpPresenter<LoneWorkerConnectionTestMvpView> provideLoneWorkerConnectionTestPresenter$SGUARD_v_2_32_1_SGUARDRelease(
      PreferencesHelper preferencesHelper, CheckHealthUseCase checkHealthUseCase,
      HandleNetworkErrorUseCase handleNetworkErrorUseCase,
      Mapper<ResponseBody, RetrofitErrorEntity> errorMapper) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(LoneWorkerModule.provideLoneWorkerConnectionTestPresenter$SGUARD_v_2_32_1_SGUARDRelease(preferencesHelper, checkHealthUseCase, handleNetworkErrorUseCase, errorMapper));
  }
}
