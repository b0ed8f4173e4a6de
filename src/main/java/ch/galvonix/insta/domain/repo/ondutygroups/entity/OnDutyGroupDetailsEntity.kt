/*
 * Describes one group in detail; unlike the list entry, icon is non-null and members are listed in
 * full.
 */
package ch.galvonix.insta.domain.repo.ondutygroups.entity

data class OnDutyGroupDetailsEntity(
    val id: Long,
    val name: String,
    val status: Int,
    val createdAt: Long,
    val totalUsers: Int,
    val activeUsers: Int,
    val icon: String,
    val users: List<OnDutyGroupUsersEntity>
)
