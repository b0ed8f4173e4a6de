/*
 * Builds the presenter for the on-duty group details screen and hands it to the Dagger graph as
 * its MVP presenter interface. Dagger resolves the six constructor dependencies from other
 * bindings and calls the static provider once per component. It then returns that same instance to
 * every injection site that asks for OnDutyGroupDetailsMvpPresenter<OnDutyGroupDetailsMvpView>.
 */
package ch.galvonix.insta.app.di.module.screens.onduty.ondutygroupdetails

import ch.galvonix.insta.app.screens.onduty.ondutygroupdetails.entity.OnDutyGroupDetailsViewEntity
import ch.galvonix.insta.app.screens.onduty.ondutygroupdetails.presenter.OnDutyGroupDetailsMvpPresenter
import ch.galvonix.insta.app.screens.onduty.ondutygroupdetails.presenter.OnDutyGroupDetailsMvpView
import ch.galvonix.insta.app.screens.onduty.ondutygroupdetails.presenter.OnDutyGroupDetailsPresenter
import ch.galvonix.insta.domain.interactor.onduty.GetOnDutyGroupDetailsUseCase
import ch.galvonix.insta.domain.interactor.onduty.ReactOnOnDutyRequestUseCase
import ch.galvonix.insta.domain.interactor.session.HandleNetworkErrorUseCase
import ch.galvonix.insta.domain.repo.ondutygroups.entity.OnDutyGroupDetailsEntity
import ch.galvonix.insta.domain.utils.Mapper
import ch.galvonix.insta.domain.utils.errorMapper.RetrofitErrorEntity
import com.github.terrakok.cicerone.Router
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.ResponseBody

@Module
object OnDutyGroupDetailsScreenModule {

    /**
     * Dagger matches bindings by their full generic type. Both Mapper parameters therefore need
     * bindings with exactly these type arguments, and consumers must request the interface type
     * rather than OnDutyGroupDetailsPresenter itself.
     */
    @Provides
    @Singleton
    @JvmStatic
    internal fun provideOnDutyGroupDetailsMvpPresenter(
        observeGroupUseCase: GetOnDutyGroupDetailsUseCase,
        reactOnOnDutyRequestUseCase: ReactOnOnDutyRequestUseCase,
        handleNetworkErrorUseCase: HandleNetworkErrorUseCase,
        errorMapper: Mapper<ResponseBody, RetrofitErrorEntity>,
        groupsMapper: Mapper<OnDutyGroupDetailsEntity, OnDutyGroupDetailsViewEntity>,
        router: Router
    ): OnDutyGroupDetailsMvpPresenter<OnDutyGroupDetailsMvpView> = OnDutyGroupDetailsPresenter(
        getOnDutyGroupDetailsUseCase = observeGroupUseCase,
        reactOnOnDutyRequestUseCase = reactOnOnDutyRequestUseCase,
        handleNetworkErrorUseCase = handleNetworkErrorUseCase,
        errorMapper = errorMapper,
        groupsMapper = groupsMapper,
        router = router
    )
}
