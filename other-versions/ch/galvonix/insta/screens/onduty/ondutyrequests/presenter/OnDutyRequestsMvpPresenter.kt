/*
 * Declares the two actions a presenter for the request list offers: loading all requests and
 * reacting to one.
 */
package ch.galvonix.insta.screens.onduty.ondutyrequests.presenter

import ch.galvonix.insta.repo.ondutyrequests.entity.ReactOnRequestEntity
import ch.galvonix.insta.ui.base.MvpPresenter

interface OnDutyRequestsMvpPresenter<V : OnDutyRequestsMvpView> : MvpPresenter<V> {

    fun getAllRequests()

    fun reactOnRequest(action: ReactOnRequestEntity)
}
