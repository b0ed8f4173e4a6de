package ch.galvonix.insta.app.screens.onduty.ondutymain.presenter

import ch.galvonix.insta.app.ui.base.MvpPresenter
import ch.galvonix.insta.domain.repo.ondutyrequests.entity.ReactOnRequestEntity

/**
 * OnDuty main MVP presenter interface.
 *
 * @see OnDutyMainMvpView
 */
interface OnDutyMainMvpPresenter<V : OnDutyMainMvpView> : MvpPresenter<V> {

    /**
     * Get api data.
     */
    fun getApiData()

    /**
     * Show group details.
     *
     * @param groupId the group id to navigate to.
     * @param userId the user id to check if user is in group.
     */
    fun showGroupDetails(groupId: Long, userId: Long)

    /**
     * Show all requests.
     */
    fun showAllRequests()

    /**
     * Create request.
     *
     * @param type the onduty request type.
     * @param groupId Id of group to navigate to.
     * @param userId the users id to check if user is in group.
     */
    fun createRequest(type: Int, groupId: Long, userId: Long)

    /**
     * React on request.
     *
     * @param action the reaction action.
     */
    fun reactOnRequest(action: ReactOnRequestEntity)
}
