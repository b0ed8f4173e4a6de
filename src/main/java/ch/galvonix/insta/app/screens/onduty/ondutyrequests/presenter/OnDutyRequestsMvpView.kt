/*
 * Declares the view contract the requests presenter drives, which receives the mapped request list
 * to display.
 */
package ch.galvonix.insta.app.screens.onduty.ondutyrequests.presenter

import ch.galvonix.insta.app.screens.onduty.ondutymain.entity.OnDutyRequestViewEntity
import ch.galvonix.insta.app.ui.base.MvpView

/**
 * View for all new requests
 *
 */
interface OnDutyRequestsMvpView : MvpView {
  fun updateRequestsData(requestsList: List<OnDutyRequestViewEntity>)
}
