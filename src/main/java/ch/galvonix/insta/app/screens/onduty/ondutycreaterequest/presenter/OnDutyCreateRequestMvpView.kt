/*
 * Adds to the base view the callback that receives loaded on-duty group details.
 */
package ch.galvonix.insta.app.screens.onduty.ondutycreaterequest.presenter

import ch.galvonix.insta.app.ui.base.MvpView
import ch.galvonix.insta.domain.repo.ondutygroups.entity.OnDutyGroupDetailsEntity

interface OnDutyCreateRequestMvpView : MvpView {

    fun updateGroupData(group: OnDutyGroupDetailsEntity)
}
