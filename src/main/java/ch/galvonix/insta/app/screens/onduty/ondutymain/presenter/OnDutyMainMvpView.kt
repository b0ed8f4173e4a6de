package ch.galvonix.insta.app.screens.onduty.ondutymain.presenter

import ch.galvonix.insta.app.screens.onduty.ondutymain.entity.OnDutyRequestViewEntity
import ch.galvonix.insta.app.ui.base.MvpView
import ch.galvonix.insta.domain.repo.ondutygroups.entity.OnDutyGroupEntity

/**
 * OnDuty main MVP view interface.
 *
 * @see MvpView
 * @see OnDutyMainMvpPresenter
 */
interface OnDutyMainMvpView : MvpView {

    /**
     * Update groups data.
     *
     * @param groups the groups.
     */
    fun updateGroupsData(groups: List<OnDutyGroupEntity>)

    /**
     * Update request data.
     *
     * @param requests the mapped requests.
     */
    fun updateRequestsData(requests: List<OnDutyRequestViewEntity>)
}
