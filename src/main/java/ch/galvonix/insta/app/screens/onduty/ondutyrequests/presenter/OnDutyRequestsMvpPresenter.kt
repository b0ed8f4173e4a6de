/*
 * Declares the presenter contract for the requests screen: loading every request and sending a
 * reaction on a single request.
 */
package ch.galvonix.insta.app.screens.onduty.ondutyrequests.presenter

import ch.galvonix.insta.app.ui.base.MvpPresenter
import ch.galvonix.insta.domain.repo.ondutyrequests.entity.ReactOnRequestEntity

/**
 * Presenter for all requests
 *
 */
interface OnDutyRequestsMvpPresenter<V : OnDutyRequestsMvpView> : MvpPresenter<V> {
  fun getAllRequests()
  fun reactOnRequest(action: ReactOnRequestEntity)
}
