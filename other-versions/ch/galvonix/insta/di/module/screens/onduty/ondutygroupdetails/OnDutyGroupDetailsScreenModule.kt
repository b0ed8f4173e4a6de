/*
 * Tells Dagger how to build the group-details screen presenter: two on-duty use cases, the network
 * error handler, an error-body mapper, a group-to-view-entity mapper and the navigation router are
 * taken from the graph and passed straight to the presenter constructor.
 */
package ch.galvonix.insta.di.module.screens.onduty.ondutygroupdetails

import ch.galvonix.insta.core.utils.Mapper
import ch.galvonix.insta.core.utils.errorMapper.RetrofitErrorEntity
import ch.galvonix.insta.interactor.onduty.GetOnDutyGroupDetailsUseCase
import ch.galvonix.insta.interactor.onduty.ReactOnOnDutyRequestUseCase
import ch.galvonix.insta.interactor.session.HandleNetworkErrorUseCase
import ch.galvonix.insta.repo.ondutygroups.entity.OnDutyGroupDetailsEntity
import ch.galvonix.insta.screens.onduty.ondutygroupdetails.entity.OnDutyGroupDetailsViewEntity
import ch.galvonix.insta.screens.onduty.ondutygroupdetails.presenter.OnDutyGroupDetailsMvpPresenter
import ch.galvonix.insta.screens.onduty.ondutygroupdetails.presenter.OnDutyGroupDetailsMvpView
import ch.galvonix.insta.screens.onduty.ondutygroupdetails.presenter.OnDutyGroupDetailsPresenter

import com.github.terrakok.cicerone.Router

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.ResponseBody

@Module
object OnDutyGroupDetailsScreenModule {

    @JvmStatic
    @Provides
    @Singleton
    internal fun provideOnDutyGroupDetailsMvpPresenter(
            observeGroupUseCase: GetOnDutyGroupDetailsUseCase,
            reactOnOnDutyRequestUseCase: ReactOnOnDutyRequestUseCase,
            handleNetworkErrorUseCase: HandleNetworkErrorUseCase,
            errorMapper: Mapper<ResponseBody, RetrofitErrorEntity>,
            groupsMapper: Mapper<OnDutyGroupDetailsEntity, OnDutyGroupDetailsViewEntity>,
            router: Router
    ): OnDutyGroupDetailsMvpPresenter<OnDutyGroupDetailsMvpView> =
            OnDutyGroupDetailsPresenter(observeGroupUseCase, reactOnOnDutyRequestUseCase,
                    handleNetworkErrorUseCase, errorMapper, groupsMapper, router)
}
