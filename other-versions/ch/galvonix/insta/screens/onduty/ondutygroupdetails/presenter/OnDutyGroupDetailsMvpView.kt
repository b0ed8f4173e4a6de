/*
 * View contract for the group details screen; it receives group data already mapped into a view
 * entity.
 */
package ch.galvonix.insta.screens.onduty.ondutygroupdetails.presenter

import ch.galvonix.insta.screens.onduty.ondutygroupdetails.entity.OnDutyGroupDetailsViewEntity
import ch.galvonix.insta.ui.base.MvpView

interface OnDutyGroupDetailsMvpView : MvpView {
    fun updateGroupDetails(onDutyGroupDetails: OnDutyGroupDetailsViewEntity)
}
