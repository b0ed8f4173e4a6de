/*
 * Callback through which the create-request presenter hands loaded group details to its view.
 */
package ch.galvonix.insta.screens.onduty.ondutycreaterequest.presenter

import ch.galvonix.insta.repo.ondutygroups.entity.OnDutyGroupDetailsEntity
import ch.galvonix.insta.ui.base.MvpView

interface OnDutyCreateRequestMvpView : MvpView {

    fun updateGroupData(groupDetails : OnDutyGroupDetailsEntity)
}
