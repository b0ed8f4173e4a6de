/*
 * Declares the single view callback that a presenter uses to hand a mapped group details entity to
 * the screen.
 */
package ch.galvonix.insta.app.screens.onduty.ondutygroupdetails.presenter

import ch.galvonix.insta.app.screens.onduty.ondutygroupdetails.entity.OnDutyGroupDetailsViewEntity
import ch.galvonix.insta.app.ui.base.MvpView

interface OnDutyGroupDetailsMvpView : MvpView {
    fun updateGroupDetails(group: OnDutyGroupDetailsViewEntity)
}
