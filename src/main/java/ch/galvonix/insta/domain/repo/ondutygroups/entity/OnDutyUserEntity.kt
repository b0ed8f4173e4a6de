/*
 * Compact user record nesting a RequestStatEntity instead of a full request list.
 */
package ch.galvonix.insta.domain.repo.ondutygroups.entity

data class OnDutyUserEntity(
    val id: Long,
    val status: Int,
    val requestStat: RequestStatEntity
)
