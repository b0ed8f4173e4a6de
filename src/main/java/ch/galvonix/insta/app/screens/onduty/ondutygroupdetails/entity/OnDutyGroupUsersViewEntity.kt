/*
 * Holds one group member for display; its request list can hold null entries next to mapped
 * requests.
 */
package ch.galvonix.insta.app.screens.onduty.ondutygroupdetails.entity

import ch.galvonix.insta.app.screens.onduty.ondutymain.entity.OnDutyRequestViewEntity

data class OnDutyGroupUsersViewEntity(
    val id: Long,
    val firstName: String,
    val lastName: String,
    val photo: String?,
    val status: Int,
    val requests: List<OnDutyRequestViewEntity?>,
)
