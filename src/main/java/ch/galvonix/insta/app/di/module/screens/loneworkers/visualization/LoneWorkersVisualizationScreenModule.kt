/*
 * Supplies the lone-worker visualization presenter. It wires the presenter with the visualization
 * data and page use cases, network error handling, response-body error mapping, preferences, date
 * formatting and the Cicerone router used for navigation. Every dependency is resolved from the
 * enclosing Dagger graph, which must provide a binding for each one.
 */
package ch.galvonix.insta.app.di.module.screens.loneworkers.visualization

import ch.galvonix.insta.app.data.prefs.PreferencesHelper
import ch.galvonix.insta.app.screens.loneworkers.visualization.presenter.LoneWorkersVisualizationMvpPresenter
import ch.galvonix.insta.app.screens.loneworkers.visualization.presenter.LoneWorkersVisualizationMvpView
import ch.galvonix.insta.app.screens.loneworkers.visualization.presenter.LoneWorkersVisualizationPresenter
import ch.galvonix.insta.domain.interactor.loneworkers.GetLoneWorkersVisualizationDataUseCase
import ch.galvonix.insta.domain.interactor.loneworkers.GetLoneWorkersVisualizationPageUseCase
import ch.galvonix.insta.domain.interactor.session.HandleNetworkErrorUseCase
import ch.galvonix.insta.domain.service.dateformat.DateFormatService
import ch.galvonix.insta.domain.utils.Mapper
import ch.galvonix.insta.domain.utils.errorMapper.RetrofitErrorEntity

import com.github.terrakok.cicerone.Router

import dagger.Module
import dagger.Provides

import okhttp3.ResponseBody

@Module
object LoneWorkersVisualizationScreenModule {

    /**
     * There is no scope annotation, so each injection gets a freshly constructed presenter and
     * nothing is shared between screen instances.
     */
    @Provides
    @JvmStatic
    internal fun provideLoneWorkersVisualizationPresenter(
        getLoneWorkersVisualizationDataUseCase: GetLoneWorkersVisualizationDataUseCase,
        getLoneWorkersVisualizationPageUseCase: GetLoneWorkersVisualizationPageUseCase,
        handleNetworkErrorUseCase: HandleNetworkErrorUseCase,
        errorMapper: Mapper<ResponseBody, RetrofitErrorEntity>,
        preferencesHelper: PreferencesHelper,
        dateFormatService: DateFormatService,
        router: Router,

    ): LoneWorkersVisualizationMvpPresenter<LoneWorkersVisualizationMvpView> {
        // Arguments are passed by position in the constructor's parameter order, so reordering the
        // constructor's parameters requires reordering this call too.
        return LoneWorkersVisualizationPresenter(
            getLoneWorkersVisualizationDataUseCase,
            getLoneWorkersVisualizationPageUseCase,
            handleNetworkErrorUseCase,
            errorMapper,
            preferencesHelper,
            dateFormatService,
            router
        )
    }
}
