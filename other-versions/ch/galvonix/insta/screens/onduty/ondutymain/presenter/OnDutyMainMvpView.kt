/*
 * Declares the callbacks through which the on-duty presenter pushes loaded groups and mapped
 * request view entities into the screen.
 */
package ch.galvonix.insta.screens.onduty.ondutymain.presenter

import ch.galvonix.insta.repo.ondutygroups.entity.OnDutyGroupEntity
import ch.galvonix.insta.screens.onduty.ondutymain.entity.OnDutyRequestViewEntity
import ch.galvonix.insta.ui.base.MvpView

interface OnDutyMainMvpView : MvpView {

    fun updateRequestsData(requests: List<OnDutyRequestViewEntity>)

    fun updateGroupsData(groups: List<OnDutyGroupEntity>)

}
