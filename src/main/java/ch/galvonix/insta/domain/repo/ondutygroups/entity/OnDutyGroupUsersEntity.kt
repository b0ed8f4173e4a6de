/*
 * Describes one member of a group, with that member's requests embedded.
 */
package ch.galvonix.insta.domain.repo.ondutygroups.entity

import ch.galvonix.insta.domain.repo.ondutyrequests.entity.OnDutyRequestEntity

data class OnDutyGroupUsersEntity(
    val id: Long,
    val firstName: String,
    val lastName: String,
    val photo: String?,
    val status: Int,
    val requests: List<OnDutyRequestEntity>,
    var isSelected: Boolean = false
)
