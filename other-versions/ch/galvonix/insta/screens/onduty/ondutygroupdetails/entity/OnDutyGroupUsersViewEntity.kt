/*
 * Holds one group member's fields and requests; the request list may contain null entries, which
 * the mapper keeps in place.
 */
package ch.galvonix.insta.screens.onduty.ondutygroupdetails.entity

import ch.galvonix.insta.screens.onduty.ondutymain.entity.OnDutyRequestViewEntity

data class OnDutyGroupUsersViewEntity(
    val id: Long,
    val firstName: String,
    val lastName: String,
    val photo: String?,
    val status: Int,
    val requests: List<OnDutyRequestViewEntity?>
)
