/*
 * Supplies the presenter for the main presence screen. It combines the data-loading and
 * perimeter-request use cases with network error handling, the error-body mapper, stored
 * preferences, the router and a date formatting service. Dagger resolves each argument from other
 * bindings and, through the @Singleton scope, keeps one PresenceMainPresenter per component for
 * every injection of the interface type.
 */
package ch.galvonix.insta.app.di.module.screens.presence.presencemain

import ch.galvonix.insta.app.data.prefs.PreferencesHelper
import ch.galvonix.insta.app.screens.presence.presencemain.presenter.PresenceMainMvpPresenter
import ch.galvonix.insta.app.screens.presence.presencemain.presenter.PresenceMainMvpView
import ch.galvonix.insta.app.screens.presence.presencemain.presenter.PresenceMainPresenter
import ch.galvonix.insta.domain.interactor.presence.CreatePresencePerimeterRequestUseCase
import ch.galvonix.insta.domain.interactor.presence.GetPresenceMainDataUseCase
import ch.galvonix.insta.domain.interactor.session.HandleNetworkErrorUseCase
import ch.galvonix.insta.domain.service.dateformat.DateFormatService
import ch.galvonix.insta.domain.utils.Mapper
import ch.galvonix.insta.domain.utils.errorMapper.RetrofitErrorEntity
import com.github.terrakok.cicerone.Router
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.ResponseBody

@Module
object PresenceMainScreenModule {

    /**
     * Arguments are passed by name, so reordering the constructor's parameters needs no change
     * here, but adding one does. Removing any binding these parameters need makes Dagger fail the
     * graph at compile time.
     */
    @Provides
    @Singleton
    @JvmStatic
    internal fun providePresenceMainMvpPresenter(
        getPresenceMainDataUseCase: GetPresenceMainDataUseCase,
        createPresencePerimeterRequestUseCase: CreatePresencePerimeterRequestUseCase,
        handleNetworkErrorUseCase: HandleNetworkErrorUseCase,
        errorMapper: Mapper<ResponseBody, RetrofitErrorEntity>,
        preferencesHelper: PreferencesHelper,
        router: Router,
        dateFormatService: DateFormatService
    ): PresenceMainMvpPresenter<PresenceMainMvpView> = PresenceMainPresenter(
        getPresenceMainDataUseCase = getPresenceMainDataUseCase,
        createPresencePerimeterRequestUseCase = createPresencePerimeterRequestUseCase,
        handleNetworkErrorUseCase = handleNetworkErrorUseCase,
        errorMapper = errorMapper,
        preferencesHelper = preferencesHelper,
        router = router,
        dateFormatService = dateFormatService
    )
}
