/*
 * Supplies the on-duty group-details presenter to the dependency graph as a Factory. Six providers
 * are stored at construction. Each get() fetches one instance from each provider and passes them,
 * in order, through the static provide method to OnDutyGroupDetailsScreenModule. A null result
 * from the module is turned into an exception, not returned. The factory keeps no instance between
 * calls, so repeated get() calls re-run the module method each time.
 */
package ch.galvonix.insta.app.di.module.screens.onduty.ondutygroupdetails;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.screens.onduty.ondutygroupdetails.entity.OnDutyGroupDetailsViewEntity;
import ch.galvonix.insta.app.screens.onduty.ondutygroupdetails.presenter.OnDutyGroupDetailsMvpPresenter;
import ch.galvonix.insta.app.screens.onduty.ondutygroupdetails.presenter.OnDutyGroupDetailsMvpView;
import ch.galvonix.insta.domain.interactor.onduty.GetOnDutyGroupDetailsUseCase;
import ch.galvonix.insta.domain.interactor.onduty.ReactOnOnDutyRequestUseCase;
import ch.galvonix.insta.domain.interactor.session.HandleNetworkErrorUseCase;
import ch.galvonix.insta.domain.repo.ondutygroups.entity.OnDutyGroupDetailsEntity;
import ch.galvonix.insta.domain.utils.Mapper;
import ch.galvonix.insta.domain.utils.errorMapper.RetrofitErrorEntity;

import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

import okhttp3.ResponseBody;

public final class OnDutyGroupDetailsScreenModule_ProvideOnDutyGroupDetailsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory implements Factory<OnDutyGroupDetailsMvpPresenter<OnDutyGroupDetailsMvpView>> {

  /**
   * Despite its name, this provider feeds the getOnDutyGroupDetailsUseCase parameter of the
   * provide method. Its element type is GetOnDutyGroupDetailsUseCase.
   */
  private final Provider<GetOnDutyGroupDetailsUseCase> observeGroupUseCaseProvider;


  private final Provider<ReactOnOnDutyRequestUseCase> reactOnOnDutyRequestUseCaseProvider;


  private final Provider<HandleNetworkErrorUseCase> handleNetworkErrorUseCaseProvider;


  /**
   * Two Mapper providers are held here and below. Their type arguments differ (ResponseBody to
   * RetrofitErrorEntity versus OnDutyGroupDetailsEntity to OnDutyGroupDetailsViewEntity), which is
   * what keeps them from being interchanged at compile time.
   */
  private final Provider<Mapper<ResponseBody, RetrofitErrorEntity>> errorMapperProvider;


  private final Provider<Mapper<OnDutyGroupDetailsEntity, OnDutyGroupDetailsViewEntity>> groupsMapperProvider;


  private final Provider<Router> routerProvider;


  @Override
  public OnDutyGroupDetailsMvpPresenter<OnDutyGroupDetailsMvpView> get() {
    // The order here must follow the provide method's parameters: errorMapper comes fourth and
    // groupsMapper fifth. Swapping the two mapper arguments fails to compile because their generic
    // types differ. Any exception thrown by a provider escapes before the module is called.
    return provideOnDutyGroupDetailsMvpPresenter$SGUARD_v_2_32_1_SGUARDRelease(observeGroupUseCaseProvider.get(), reactOnOnDutyRequestUseCaseProvider.get(), handleNetworkErrorUseCaseProvider.get(), errorMapperProvider.get(), groupsMapperProvider.get(), routerProvider.get());
  }

  /**
   * Assigns each provider to its field unchanged. Nothing is fetched here, so dependency creation
   * is deferred until get().
   */
  public OnDutyGroupDetailsScreenModule_ProvideOnDutyGroupDetailsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory(
      Provider<GetOnDutyGroupDetailsUseCase> observeGroupUseCaseProvider,
      Provider<ReactOnOnDutyRequestUseCase> reactOnOnDutyRequestUseCaseProvider,
      Provider<HandleNetworkErrorUseCase> handleNetworkErrorUseCaseProvider,
      Provider<Mapper<ResponseBody, RetrofitErrorEntity>> errorMapperProvider,
      Provider<Mapper<OnDutyGroupDetailsEntity, OnDutyGroupDetailsViewEntity>> groupsMapperProvider,
      Provider<Router> routerProvider) {
    this.observeGroupUseCaseProvider = observeGroupUseCaseProvider;
    this.reactOnOnDutyRequestUseCaseProvider = reactOnOnDutyRequestUseCaseProvider;
    this.handleNetworkErrorUseCaseProvider = handleNetworkErrorUseCaseProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.groupsMapperProvider = groupsMapperProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Static builder that only forwards its six providers, in the same order, to the constructor.
   */
  public static OnDutyGroupDetailsScreenModule_ProvideOnDutyGroupDetailsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory create(
      Provider<GetOnDutyGroupDetailsUseCase> observeGroupUseCaseProvider,
      Provider<ReactOnOnDutyRequestUseCase> reactOnOnDutyRequestUseCaseProvider,
      Provider<HandleNetworkErrorUseCase> handleNetworkErrorUseCaseProvider,
      Provider<Mapper<ResponseBody, RetrofitErrorEntity>> errorMapperProvider,
      Provider<Mapper<OnDutyGroupDetailsEntity, OnDutyGroupDetailsViewEntity>> groupsMapperProvider,
      Provider<Router> routerProvider) {
    return new OnDutyGroupDetailsScreenModule_ProvideOnDutyGroupDetailsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory(observeGroupUseCaseProvider, reactOnOnDutyRequestUseCaseProvider, handleNetworkErrorUseCaseProvider, errorMapperProvider, groupsMapperProvider, routerProvider);
  }

  /**
   * Usable directly with ready-made dependencies. The module's return value goes through
   * checkNotNullFromProvides, which throws a NullPointerException on null. The unchecked raw cast
   * then gives it back the parameterized presenter type.
   */
  public static OnDutyGroupDetailsMvpPresenter<OnDutyGroupDetailsMvpView> provideOnDutyGroupDetailsMvpPresenter$SGUARD_v_2_32_1_SGUARDRelease(
      GetOnDutyGroupDetailsUseCase getOnDutyGroupDetailsUseCase,
      ReactOnOnDutyRequestUseCase reactOnOnDutyRequestUseCase,
      HandleNetworkErrorUseCase handleNetworkErrorUseCase,
      Mapper<ResponseBody, RetrofitErrorEntity> errorMapper,
      Mapper<OnDutyGroupDetailsEntity, OnDutyGroupDetailsViewEntity> groupsMapper, Router router) {
    return (OnDutyGroupDetailsMvpPresenter) Preconditions.checkNotNullFromProvides(OnDutyGroupDetailsScreenModule.provideOnDutyGroupDetailsMvpPresenter$SGUARD_v_2_32_1_SGUARDRelease(getOnDutyGroupDetailsUseCase, reactOnOnDutyRequestUseCase, handleNetworkErrorUseCase, errorMapper, groupsMapper, router));
  }
}
