/*
 * Builds the presenter for the on-duty group-details screen. get() asks six stored providers for a
 * GetOnDutyGroupDetailsUseCase, a ReactOnOnDutyRequestUseCase, a network-error use case, a
 * ResponseBody error mapper, a mapper from OnDutyGroupDetailsEntity to
 * OnDutyGroupDetailsViewEntity and a Cicerone Router. It passes them in that order to
 * OnDutyGroupDetailsScreenModule's provider method. The constructor and create only store
 * providers, and the static provide method wraps the module call so that a null result is
 * rejected.
 */
package ch.galvonix.insta.di.module.screens.onduty.ondutygroupdetails;

import ch.galvonix.insta.core.utils.Mapper;
import ch.galvonix.insta.core.utils.errorMapper.RetrofitErrorEntity;
import ch.galvonix.insta.interactor.onduty.GetOnDutyGroupDetailsUseCase;
import ch.galvonix.insta.interactor.onduty.ReactOnOnDutyRequestUseCase;
import ch.galvonix.insta.interactor.session.HandleNetworkErrorUseCase;
import ch.galvonix.insta.repo.ondutygroups.entity.OnDutyGroupDetailsEntity;
import ch.galvonix.insta.screens.onduty.ondutygroupdetails.entity.OnDutyGroupDetailsViewEntity;
import ch.galvonix.insta.screens.onduty.ondutygroupdetails.presenter.OnDutyGroupDetailsMvpPresenter;
import ch.galvonix.insta.screens.onduty.ondutygroupdetails.presenter.OnDutyGroupDetailsMvpView;

import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import dagger.internal.Preconditions;

public final class OnDutyGroupDetailsScreenModule_ProvideOnDutyGroupDetailsMvpPresenter$SGUARD_v_2_26_1_SGUARDReleaseFactory implements Provider {
  /**
   * This field supplies a GetOnDutyGroupDetailsUseCase and feeds the observeGroupUseCase parameter
   * of the module method.
   */
  private final Provider<GetOnDutyGroupDetailsUseCase> observeGroupUseCaseProvider;

  private final Provider<ReactOnOnDutyRequestUseCase> reactOnOnDutyRequestUseCaseProvider;

  private final Provider<HandleNetworkErrorUseCase> handleNetworkErrorUseCaseProvider;

  /**
   * Both Mapper providers share the raw Mapper type, and only their generic arguments tell the
   * error mapper from the groups mapper. Keep their order matched across the constructor, create
   * and the provide method.
   */
  private final Provider<Mapper<ResponseBody, RetrofitErrorEntity>> errorMapperProvider;

  /**
   * Supplies the mapper from repository group-detail entities to the view entities the presenter
   * works with.
   */
  private final Provider<Mapper<OnDutyGroupDetailsEntity, OnDutyGroupDetailsViewEntity>> groupsMapperProvider;

  private final Provider<Router> routerProvider;

  /**
   * Stores each provider unchanged. No provider is queried here, so every dependency is looked up
   * only when get() runs.
   */
  public OnDutyGroupDetailsScreenModule_ProvideOnDutyGroupDetailsMvpPresenter$SGUARD_v_2_26_1_SGUARDReleaseFactory(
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

  @Override
  public OnDutyGroupDetailsMvpPresenter<OnDutyGroupDetailsMvpView> get() {
    // Arguments are evaluated left to right, so observeGroupUseCaseProvider is asked first and
    // routerProvider last. An exception from one stops the later lookups, and no presenter is
    // built.
    return provideOnDutyGroupDetailsMvpPresenter$SGUARD_v_2_26_1_SGUARDRelease(observeGroupUseCaseProvider.get(), reactOnOnDutyRequestUseCaseProvider.get(), handleNetworkErrorUseCaseProvider.get(), errorMapperProvider.get(), groupsMapperProvider.get(), routerProvider.get());
  }

  /**
   * Forwards to the constructor with the same six providers in the same order.
   */
  public static OnDutyGroupDetailsScreenModule_ProvideOnDutyGroupDetailsMvpPresenter$SGUARD_v_2_26_1_SGUARDReleaseFactory create(
      Provider<GetOnDutyGroupDetailsUseCase> observeGroupUseCaseProvider,
      Provider<ReactOnOnDutyRequestUseCase> reactOnOnDutyRequestUseCaseProvider,
      Provider<HandleNetworkErrorUseCase> handleNetworkErrorUseCaseProvider,
      Provider<Mapper<ResponseBody, RetrofitErrorEntity>> errorMapperProvider,
      Provider<Mapper<OnDutyGroupDetailsEntity, OnDutyGroupDetailsViewEntity>> groupsMapperProvider,
      Provider<Router> routerProvider) {
    return new OnDutyGroupDetailsScreenModule_ProvideOnDutyGroupDetailsMvpPresenter$SGUARD_v_2_26_1_SGUARDReleaseFactory(observeGroupUseCaseProvider, reactOnOnDutyRequestUseCaseProvider, handleNetworkErrorUseCaseProvider, errorMapperProvider, groupsMapperProvider, routerProvider);
  }

  /**
   * Takes built objects directly and needs no provider. get() delegates here after resolving all
   * six providers.
   */
  public static OnDutyGroupDetailsMvpPresenter<OnDutyGroupDetailsMvpView> provideOnDutyGroupDetailsMvpPresenter$SGUARD_v_2_26_1_SGUARDRelease(
      GetOnDutyGroupDetailsUseCase observeGroupUseCase,
      ReactOnOnDutyRequestUseCase reactOnOnDutyRequestUseCase,
      HandleNetworkErrorUseCase handleNetworkErrorUseCase,
      Mapper<ResponseBody, RetrofitErrorEntity> errorMapper,
      Mapper<OnDutyGroupDetailsEntity, OnDutyGroupDetailsViewEntity> groupsMapper, Router router) {
    // A null from the module method goes to Preconditions.checkNotNull with the message below
    // rather than back to the caller.
    return Preconditions.checkNotNull(OnDutyGroupDetailsScreenModule.provideOnDutyGroupDetailsMvpPresenter$SGUARD_v_2_26_1_SGUARDRelease(observeGroupUseCase, reactOnOnDutyRequestUseCase, handleNetworkErrorUseCase, errorMapper, groupsMapper, router),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
