/*
 * Supplies the presenter for creating an on-duty request. It combines the group-details and
 * create-request use cases with network error handling, response-body error mapping, preferences
 * and the Cicerone router. All of these come from the enclosing Dagger graph.
 */
package ch.galvonix.insta.app.di.module.screens.onduty.ondutycreaterequest

import ch.galvonix.insta.app.data.prefs.PreferencesHelper
import ch.galvonix.insta.app.screens.onduty.ondutycreaterequest.presenter.OnDutyCreateRequestMvpPresenter
import ch.galvonix.insta.app.screens.onduty.ondutycreaterequest.presenter.OnDutyCreateRequestMvpView
import ch.galvonix.insta.app.screens.onduty.ondutycreaterequest.presenter.OnDutyCreateRequestPresenter
import ch.galvonix.insta.domain.interactor.onduty.CreateOnDutyRequestUseCase
import ch.galvonix.insta.domain.interactor.onduty.GetOnDutyGroupDetailsUseCase
import ch.galvonix.insta.domain.interactor.session.HandleNetworkErrorUseCase
import ch.galvonix.insta.domain.utils.Mapper
import ch.galvonix.insta.domain.utils.errorMapper.RetrofitErrorEntity

import com.github.terrakok.cicerone.Router

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.ResponseBody

@Module
object OnDutyCreateRequestScreenModule {

    @Provides
    @Singleton
    @JvmStatic
    internal fun provideOnDutyCreateRequestPresenter(
        getOnDutyGroupDetailsUseCase: GetOnDutyGroupDetailsUseCase,
        createOnDutyRequestUseCase: CreateOnDutyRequestUseCase,
        handleNetworkErrorUseCase: HandleNetworkErrorUseCase,
        errorMapper: Mapper<ResponseBody, RetrofitErrorEntity>,
        preferencesHelper: PreferencesHelper,
        router: Router,
    ): OnDutyCreateRequestMvpPresenter<OnDutyCreateRequestMvpView> {
        // Arguments are passed by position in the constructor's parameter order, so a change to
        // that order must be mirrored here.
        return OnDutyCreateRequestPresenter(
            getOnDutyGroupDetailsUseCase,
            createOnDutyRequestUseCase,
            handleNetworkErrorUseCase,
            errorMapper,
            preferencesHelper,
            router,
        )
    }
}
