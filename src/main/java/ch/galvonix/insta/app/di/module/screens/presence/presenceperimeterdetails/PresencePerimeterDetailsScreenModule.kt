/*
 * Dagger module that supplies the presenter for a presence perimeter's details screen. The
 * presenter receives use cases for loading the perimeter's active users and details and for
 * creating a perimeter request. It also gets network error handling, a mapper from response bodies
 * to error entities, preferences, date formatting and the navigation router. The presenter is
 * exposed only as the MvpPresenter interface bound to its view.
 */
package ch.galvonix.insta.app.di.module.screens.presence.presenceperimeterdetails

import ch.galvonix.insta.app.data.prefs.PreferencesHelper
import ch.galvonix.insta.app.screens.presence.presenceperimeterdetail.presenter.PresencePerimeterDetailsMvpPresenter
import ch.galvonix.insta.app.screens.presence.presenceperimeterdetail.presenter.PresencePerimeterDetailsMvpView
import ch.galvonix.insta.app.screens.presence.presenceperimeterdetail.presenter.PresencePerimeterDetailsPresenter
import ch.galvonix.insta.domain.interactor.presence.CreatePresencePerimeterRequestUseCase
import ch.galvonix.insta.domain.interactor.presence.GetPresencePerimeterActiveUsersUseCase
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
object PresencePerimeterDetailsScreenModule {
    @Provides
    @Singleton
    @JvmStatic
    internal fun providePresencePerimeterDetailsMvpPresenter(
        getPresencePerimeterActiveUsersUseCase: GetPresencePerimeterActiveUsersUseCase,
        getPresencePerimeterDetailsUseCase: GetPresencePerimeterDetailsUseCase,
        createPresencePerimeterRequestUseCase: CreatePresencePerimeterRequestUseCase,
        handleNetworkErrorUseCase: HandleNetworkErrorUseCase,
        errorMapper: Mapper<ResponseBody, RetrofitErrorEntity>,
        preferencesHelper: PreferencesHelper,
        dateFormatService: DateFormatService,
        router: Router,
    ):
        PresencePerimeterDetailsMvpPresenter<PresencePerimeterDetailsMvpView> =
        PresencePerimeterDetailsPresenter(
            getPresencePerimeterActiveUsersUseCase,
            getPresencePerimeterDetailsUseCase,
            createPresencePerimeterRequestUseCase,
            handleNetworkErrorUseCase,
            errorMapper,
            preferencesHelper,
            dateFormatService,
            router,
        )
}
