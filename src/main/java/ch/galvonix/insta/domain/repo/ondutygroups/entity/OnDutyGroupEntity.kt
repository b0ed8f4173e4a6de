/*
 * One entry of the group list; icon is nullable and user is a single object, not a list.
 */
package ch.galvonix.insta.domain.repo.ondutygroups.entity

data class OnDutyGroupEntity(
    val id: Long,
    val name: String,
    val icon: String?,
    val status: Int,
    val createdAt: Long,
    val totalUsers: Int,
    val activeUsers: Int,
    val user: OnDutyUserEntity
)
