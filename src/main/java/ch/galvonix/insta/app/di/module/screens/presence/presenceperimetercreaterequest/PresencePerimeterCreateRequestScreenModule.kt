/*
 * Dagger module that builds the presenter for the screen that creates a presence perimeter
 * request. It wires in the request-creation and perimeter-details use cases, network error
 * handling, a mapper from response bodies to error entities, the navigation router, date
 * formatting and preferences. Callers receive the presenter only through the MvpPresenter
 * interface typed to its view.
 */
package ch.galvonix.insta.app.di.module.screens.presence.presenceperimetercreaterequest

import ch.galvonix.insta.app.data.prefs.PreferencesHelper
import ch.galvonix.insta.app.screens.presence.presenceperimetercreaterequest.presenter.PresencePerimeterCreateRequestMvpPresenter
import ch.galvonix.insta.app.screens.presence.presenceperimetercreaterequest.presenter.PresencePerimeterCreateRequestMvpView
import ch.galvonix.insta.app.screens.presence.presenceperimetercreaterequest.presenter.PresencePerimeterCreateRequestPresenter
import ch.galvonix.insta.domain.interactor.presence.CreatePresencePerimeterRequestUseCase
import ch.galvonix.insta.domain.interactor.presence.GetPresencePerimeterDetailsUseCase
import ch.galvonix.insta.domain.interactor.session.HandleNetworkErrorUseCase
import ch.galvonix.insta.domain.service.dateformat.DateFormatService
import ch.galvonix.insta.domain.utils.Mapper
import ch.galvonix.insta.domain.utils.errorMapper.RetrofitErrorEntity
import com.github.terrakok.cicerone.Router
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.ResponseBody

/**
 * Silences a static-analysis rule about function count; the object has one provider.
 */
@Suppress("TooManyFunctions")
@Module
object PresencePerimeterCreateRequestScreenModule {
    @Provides
    @Singleton
    @JvmStatic
    internal fun providePresencePerimeterCreateRequestMvpPresenter(
        createPresencePerimeterRequestUseCase: CreatePresencePerimeterRequestUseCase,
        getPresencePerimeterDetailsUseCase: GetPresencePerimeterDetailsUseCase,
        handleNetworkErrorUseCase: HandleNetworkErrorUseCase,
        errorMapper: Mapper<ResponseBody, RetrofitErrorEntity>,
        router: Router,
        dateFormatService: DateFormatService,
        preferencesHelper: PreferencesHelper,
    ):
        PresencePerimeterCreateRequestMvpPresenter<PresencePerimeterCreateRequestMvpView> =
        PresencePerimeterCreateRequestPresenter(
            createPresencePerimeterRequestUseCase,
            getPresencePerimeterDetailsUseCase,
            handleNetworkErrorUseCase,
            errorMapper,
            router,
            dateFormatService,
            preferencesHelper,
        )
}
