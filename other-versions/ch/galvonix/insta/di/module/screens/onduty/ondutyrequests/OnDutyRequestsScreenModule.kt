/*
 * Provides the on-duty requests screen presenter to Dagger, built from the requests use case, the
 * request reaction use case, network error handling and two mappers.
 */
package ch.galvonix.insta.di.module.screens.onduty.ondutyrequests

import ch.galvonix.insta.core.utils.Mapper
import ch.galvonix.insta.core.utils.errorMapper.RetrofitErrorEntity
import ch.galvonix.insta.interactor.onduty.GetOnDutyRequestsUseCase
import ch.galvonix.insta.interactor.onduty.ReactOnOnDutyRequestUseCase
import ch.galvonix.insta.interactor.session.HandleNetworkErrorUseCase
import ch.galvonix.insta.repo.ondutyrequests.entity.OnDutyRequestEntity
import ch.galvonix.insta.screens.onduty.ondutymain.entity.OnDutyRequestViewEntity
import ch.galvonix.insta.screens.onduty.ondutyrequests.presenter.OnDutyRequestsMvpPresenter
import ch.galvonix.insta.screens.onduty.ondutyrequests.presenter.OnDutyRequestsMvpView
import ch.galvonix.insta.screens.onduty.ondutyrequests.presenter.OnDutyRequestsPresenter

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.ResponseBody

@Module
object OnDutyRequestsScreenModule {

    @JvmStatic
    @Provides
    @Singleton
    internal fun provideOnDutyRequestsMvpPresenter(
            getOnDutyRequestsUseCase: GetOnDutyRequestsUseCase,
            reactOnOnDutyRequestUseCase: ReactOnOnDutyRequestUseCase,
            handleNetworkErrorUseCase: HandleNetworkErrorUseCase,
            requestViewMapper: Mapper<OnDutyRequestEntity, OnDutyRequestViewEntity>,
            errorMapper: Mapper<ResponseBody, RetrofitErrorEntity>
    ) : OnDutyRequestsMvpPresenter<OnDutyRequestsMvpView> =
            OnDutyRequestsPresenter(getOnDutyRequestsUseCase, reactOnOnDutyRequestUseCase, handleNetworkErrorUseCase, requestViewMapper, errorMapper)
}
