/*
 * Supplies the on-duty main screen presenter to Dagger, wiring into it the main-data use case, the
 * request reaction use case, network error handling, a request-to-view-entity mapper, an
 * error-body mapper and the router.
 */
package ch.galvonix.insta.di.module.screens.onduty.ondutymain

import ch.galvonix.insta.core.utils.Mapper
import ch.galvonix.insta.core.utils.errorMapper.RetrofitErrorEntity
import ch.galvonix.insta.interactor.onduty.GetOnDutyMainDataUseCase
import ch.galvonix.insta.interactor.onduty.ReactOnOnDutyRequestUseCase
import ch.galvonix.insta.interactor.session.HandleNetworkErrorUseCase
import ch.galvonix.insta.repo.ondutyrequests.entity.OnDutyRequestEntity
import ch.galvonix.insta.screens.onduty.ondutymain.entity.OnDutyRequestViewEntity
import ch.galvonix.insta.screens.onduty.ondutymain.presenter.OnDutyMainMvpPresenter
import ch.galvonix.insta.screens.onduty.ondutymain.presenter.OnDutyMainMvpView
import ch.galvonix.insta.screens.onduty.ondutymain.presenter.OnDutyMainPresenter

import com.github.terrakok.cicerone.Router

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.ResponseBody

@Module
object OnDutyMainScreenModule {

    @JvmStatic
    @Provides
    @Singleton
    internal fun provideOnDutyMainMvpPresenter(
            getOnDutyMainDataUseCase: GetOnDutyMainDataUseCase,
            reactOnOnDutyRequestUseCase: ReactOnOnDutyRequestUseCase,
            handleNetworkErrorUseCase: HandleNetworkErrorUseCase,
            requestViewMapper: Mapper<OnDutyRequestEntity, OnDutyRequestViewEntity>,
            errorMapper: Mapper<ResponseBody, RetrofitErrorEntity>,
            router: Router
    ) : OnDutyMainMvpPresenter<OnDutyMainMvpView> =
            OnDutyMainPresenter(getOnDutyMainDataUseCase, reactOnOnDutyRequestUseCase, handleNetworkErrorUseCase, requestViewMapper, errorMapper, router)
}
