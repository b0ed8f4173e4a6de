/*
 * Supplies the presenter for the on-duty requests list, feeding the requests and reaction use
 * cases, network error handling and two mappers into OnDutyRequestsPresenter. Unlike the main and
 * group-details providers, this one takes no Router, so the presenter gets no navigation
 * dependency from here.
 */
package ch.galvonix.insta.app.di.module.screens.onduty.ondutyrequests

import ch.galvonix.insta.app.screens.onduty.ondutymain.entity.OnDutyRequestViewEntity
import ch.galvonix.insta.app.screens.onduty.ondutyrequests.presenter.OnDutyRequestsMvpPresenter
import ch.galvonix.insta.app.screens.onduty.ondutyrequests.presenter.OnDutyRequestsMvpView
import ch.galvonix.insta.app.screens.onduty.ondutyrequests.presenter.OnDutyRequestsPresenter
import ch.galvonix.insta.domain.interactor.onduty.GetOnDutyRequestsUseCase
import ch.galvonix.insta.domain.interactor.onduty.ReactOnOnDutyRequestUseCase
import ch.galvonix.insta.domain.interactor.session.HandleNetworkErrorUseCase
import ch.galvonix.insta.domain.repo.ondutyrequests.entity.OnDutyRequestEntity
import ch.galvonix.insta.domain.utils.Mapper
import ch.galvonix.insta.domain.utils.errorMapper.RetrofitErrorEntity
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.ResponseBody

@Module
object OnDutyRequestsScreenModule {

    @Provides
    @Singleton
    @JvmStatic
    internal fun provideOnDutyRequestsMvpPresenter(
        getOnDutyRequestsUseCase: GetOnDutyRequestsUseCase,
        reactOnOnDutyRequestUseCase: ReactOnOnDutyRequestUseCase,
        handleNetworkErrorUseCase: HandleNetworkErrorUseCase,
        requestViewMapper: Mapper<OnDutyRequestEntity, OnDutyRequestViewEntity>,
        errorMapper: Mapper<ResponseBody, RetrofitErrorEntity>
    ): OnDutyRequestsMvpPresenter<OnDutyRequestsMvpView> = OnDutyRequestsPresenter(
        getOnDutyRequestsUseCase = getOnDutyRequestsUseCase,
        reactOnOnDutyRequestUseCase = reactOnOnDutyRequestUseCase,
        handleNetworkErrorUseCase = handleNetworkErrorUseCase,
        requestViewMapper = requestViewMapper,
        errorMapper = errorMapper
    )
}
