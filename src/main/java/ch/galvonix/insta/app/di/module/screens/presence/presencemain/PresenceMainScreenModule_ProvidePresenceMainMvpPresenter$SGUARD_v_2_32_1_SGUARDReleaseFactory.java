/*
 * Supplies the presence main-screen presenter to a Dagger graph by wrapping
 * PresenceMainScreenModule's static provider method as a Factory. Seven Providers are stored at
 * construction without being resolved. Each get() resolves them in a fixed order: the two use
 * cases, the network-error handler, the error mapper, preferences, the Cicerone Router and the
 * date-format service. It hands them positionally to the static helper, which calls the module and
 * rejects a null presenter. The constructor, create, get() and the helper all list the
 * dependencies in this same order, so a change to one must be made in all of them.
 */
package ch.galvonix.insta.app.di.module.screens.presence.presencemain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ch.galvonix.insta.app.data.prefs.PreferencesHelper;
import ch.galvonix.insta.app.screens.presence.presencemain.presenter.PresenceMainMvpPresenter;
import ch.galvonix.insta.app.screens.presence.presencemain.presenter.PresenceMainMvpView;
import ch.galvonix.insta.domain.interactor.presence.CreatePresencePerimeterRequestUseCase;
import ch.galvonix.insta.domain.interactor.presence.GetPresenceMainDataUseCase;
import ch.galvonix.insta.domain.interactor.session.HandleNetworkErrorUseCase;
import ch.galvonix.insta.domain.service.dateformat.DateFormatService;
import ch.galvonix.insta.domain.utils.Mapper;
import ch.galvonix.insta.domain.utils.errorMapper.RetrofitErrorEntity;

import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

import okhttp3.ResponseBody;

public final class PresenceMainScreenModule_ProvidePresenceMainMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory
    implements Factory<PresenceMainMvpPresenter<PresenceMainMvpView>> {
  private final Provider<GetPresenceMainDataUseCase> getPresenceMainDataUseCaseProvider;

  private final Provider<CreatePresencePerimeterRequestUseCase>
      createPresencePerimeterRequestUseCaseProvider;

  private final Provider<HandleNetworkErrorUseCase> handleNetworkErrorUseCaseProvider;

  private final Provider<Mapper<ResponseBody, RetrofitErrorEntity>> errorMapperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * The Router is only passed through to the module method; this factory does no navigation
   * itself.
   */
  private final Provider<Router> routerProvider;

  private final Provider<DateFormatService> dateFormatServiceProvider;

  public PresenceMainScreenModule_ProvidePresenceMainMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory(
      Provider<GetPresenceMainDataUseCase> getPresenceMainDataUseCaseProvider,
      Provider<CreatePresencePerimeterRequestUseCase> createPresencePerimeterRequestUseCaseProvider,
      Provider<HandleNetworkErrorUseCase> handleNetworkErrorUseCaseProvider,
      Provider<Mapper<ResponseBody, RetrofitErrorEntity>> errorMapperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Router> routerProvider,
      Provider<DateFormatService> dateFormatServiceProvider) {
    // Assignment only: no Provider is called, so a dependency that is costly or failing to build
    // has no effect until get() runs.
    this.getPresenceMainDataUseCaseProvider = getPresenceMainDataUseCaseProvider;
    this.createPresencePerimeterRequestUseCaseProvider =
        createPresencePerimeterRequestUseCaseProvider;
    this.handleNetworkErrorUseCaseProvider = handleNetworkErrorUseCaseProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.routerProvider = routerProvider;
    this.dateFormatServiceProvider = dateFormatServiceProvider;
  }

  /**
   * Each call builds the argument list anew and calls the module method again; this class stores
   * no presenter, so any sharing between calls comes from the Providers or from outside this
   * factory.
   */
  @Override
  public PresenceMainMvpPresenter<PresenceMainMvpView> get() {
    // Arguments are evaluated left to right, so an exception from, say, preferencesHelperProvider
    // means routerProvider and dateFormatServiceProvider are never asked and the module method is
    // not called.
    return providePresenceMainMvpPresenter$SGUARD_v_2_32_1_SGUARDRelease(
        getPresenceMainDataUseCaseProvider.get(),
        createPresencePerimeterRequestUseCaseProvider.get(),
        handleNetworkErrorUseCaseProvider.get(),
        errorMapperProvider.get(),
        preferencesHelperProvider.get(),
        routerProvider.get(),
        dateFormatServiceProvider.get());
  }

  /**
   * Mirrors the constructor with the same seven parameters in the same order and adds no
   * validation.
   */
  public static PresenceMainScreenModule_ProvidePresenceMainMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory
      create(
          Provider<GetPresenceMainDataUseCase> getPresenceMainDataUseCaseProvider,
          Provider<CreatePresencePerimeterRequestUseCase>
              createPresencePerimeterRequestUseCaseProvider,
          Provider<HandleNetworkErrorUseCase> handleNetworkErrorUseCaseProvider,
          Provider<Mapper<ResponseBody, RetrofitErrorEntity>> errorMapperProvider,
          Provider<PreferencesHelper> preferencesHelperProvider,
          Provider<Router> routerProvider,
          Provider<DateFormatService> dateFormatServiceProvider) {
    return new PresenceMainScreenModule_ProvidePresenceMainMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory(
        getPresenceMainDataUseCaseProvider,
        createPresencePerimeterRequestUseCaseProvider,
        handleNetworkErrorUseCaseProvider,
        errorMapperProvider,
        preferencesHelperProvider,
        routerProvider,
        dateFormatServiceProvider);
  }

  /**
   * Calls the module's provider method and rejects a null result.
   */
  public static PresenceMainMvpPresenter<PresenceMainMvpView>
      providePresenceMainMvpPresenter$SGUARD_v_2_32_1_SGUARDRelease(
          GetPresenceMainDataUseCase getPresenceMainDataUseCase,
          CreatePresencePerimeterRequestUseCase createPresencePerimeterRequestUseCase,
          HandleNetworkErrorUseCase handleNetworkErrorUseCase,
          Mapper<ResponseBody, RetrofitErrorEntity> errorMapper,
          PreferencesHelper preferencesHelper,
          Router router,
          DateFormatService dateFormatService) {
    // A non-null presenter passes through unchanged; a null one makes checkNotNullFromProvides
    // throw a NullPointerException, so callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(
        PresenceMainScreenModule.providePresenceMainMvpPresenter$SGUARD_v_2_32_1_SGUARDRelease(
            getPresenceMainDataUseCase,
            createPresencePerimeterRequestUseCase,
            handleNetworkErrorUseCase,
            errorMapper,
            preferencesHelper,
            router,
            dateFormatService));
  }
}
