/*
 * Supplies the presenter for the on-duty main screen. It wires the main-data and request-reaction
 * use cases, network error handling, a request-to-view mapper, an error-body mapper and the
 * navigation router into OnDutyMainPresenter. Because the provider is scoped @Singleton, the
 * component keeps one presenter, so its state outlives a single view attachment for as long as
 * that component lives.
 */
package ch.galvonix.insta.app.di.module.screens.onduty.ondutymain

import ch.galvonix.insta.app.screens.onduty.ondutymain.entity.OnDutyRequestViewEntity
import ch.galvonix.insta.app.screens.onduty.ondutymain.presenter.OnDutyMainMvpPresenter
import ch.galvonix.insta.app.screens.onduty.ondutymain.presenter.OnDutyMainMvpView
import ch.galvonix.insta.app.screens.onduty.ondutymain.presenter.OnDutyMainPresenter
import ch.galvonix.insta.domain.interactor.onduty.GetOnDutyMainDataUseCase
import ch.galvonix.insta.domain.interactor.onduty.ReactOnOnDutyRequestUseCase
import ch.galvonix.insta.domain.interactor.session.HandleNetworkErrorUseCase
import ch.galvonix.insta.domain.repo.ondutyrequests.entity.OnDutyRequestEntity
import ch.galvonix.insta.domain.utils.Mapper
import ch.galvonix.insta.domain.utils.errorMapper.RetrofitErrorEntity
import com.github.terrakok.cicerone.Router
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.ResponseBody

@Module
object OnDutyMainScreenModule {

    /**
     * Callers receive only the OnDutyMainMvpPresenter<OnDutyMainMvpView> type. The request mapper
     * is the same Mapper<OnDutyRequestEntity, OnDutyRequestViewEntity> type that the requests
     * screen module asks for.
     */
    @Provides
    @Singleton
    @JvmStatic
    internal fun provideOnDutyMainMvpPresenter(
        getOnDutyMainDataUseCase: GetOnDutyMainDataUseCase,
        reactOnOnDutyRequestUseCase: ReactOnOnDutyRequestUseCase,
        handleNetworkErrorUseCase: HandleNetworkErrorUseCase,
        requestViewMapper: Mapper<OnDutyRequestEntity, OnDutyRequestViewEntity>,
        errorMapper: Mapper<ResponseBody, RetrofitErrorEntity>,
        router: Router
    ): OnDutyMainMvpPresenter<OnDutyMainMvpView> = OnDutyMainPresenter(
        getOnDutyMainDataUseCase = getOnDutyMainDataUseCase,
        reactOnOnDutyRequestUseCase = reactOnOnDutyRequestUseCase,
        handleNetworkErrorUseCase = handleNetworkErrorUseCase,
        requestViewMapper = requestViewMapper,
        errorMapper = errorMapper,
        router = router
    )
}
