/*
 * Adds one callback to MvpView, which receives the full mapped request list to display.
 */
package ch.galvonix.insta.screens.onduty.ondutyrequests.presenter

import ch.galvonix.insta.screens.onduty.ondutymain.entity.OnDutyRequestViewEntity
import ch.galvonix.insta.ui.base.MvpView

interface OnDutyRequestsMvpView : MvpView {

    fun updateRequestsData(requests: List<OnDutyRequestViewEntity>)
}
