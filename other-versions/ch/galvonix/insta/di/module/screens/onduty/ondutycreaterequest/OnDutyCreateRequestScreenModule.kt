/*
 * Assembles the presenter for the on-duty create-request screen from two on-duty use cases, a
 * network error handler, an error-body mapper, preferences and the Cicerone router.
 */
package ch.galvonix.insta.di.module.screens.onduty.ondutycreaterequest

import ch.galvonix.insta.core.utils.Mapper
import ch.galvonix.insta.core.utils.errorMapper.RetrofitErrorEntity
import ch.galvonix.insta.data.prefs.PreferencesHelper
import ch.galvonix.insta.interactor.onduty.CreateOnDutyRequestUseCase
import ch.galvonix.insta.interactor.onduty.GetOnDutyGroupDetailsUseCase
import ch.galvonix.insta.interactor.session.HandleNetworkErrorUseCase
import ch.galvonix.insta.screens.onduty.ondutycreaterequest.presenter.OnDutyCreateRequestMvpPresenter
import ch.galvonix.insta.screens.onduty.ondutycreaterequest.presenter.OnDutyCreateRequestMvpView
import ch.galvonix.insta.screens.onduty.ondutycreaterequest.presenter.OnDutyCreateRequestPresenter

import com.github.terrakok.cicerone.Router

import javax.inject.Singleton

import okhttp3.ResponseBody

object OnDutyCreateRequestScreenModule {

    @JvmStatic
    @Singleton
    internal fun provideOnDutyCreateRequestPresenter(getOnDutyGroupDetailsUseCase: GetOnDutyGroupDetailsUseCase,
                                            createOnDutyRequestUseCase: CreateOnDutyRequestUseCase,
                                            handleNetworkErrorUseCase: HandleNetworkErrorUseCase,
                                            errorMapper: Mapper<ResponseBody, RetrofitErrorEntity>,
                                            preferencesHelper: PreferencesHelper,
                                            router: Router): OnDutyCreateRequestMvpPresenter<OnDutyCreateRequestMvpView> {

        // Arguments pass straight through in declaration order. The mapper must turn a Retrofit
        // ResponseBody into a RetrofitErrorEntity to match the generic type the presenter takes.
        return OnDutyCreateRequestPresenter(getOnDutyGroupDetailsUseCase,
                createOnDutyRequestUseCase,
                handleNetworkErrorUseCase,
                errorMapper,
                preferencesHelper,
                router)
    }


}
