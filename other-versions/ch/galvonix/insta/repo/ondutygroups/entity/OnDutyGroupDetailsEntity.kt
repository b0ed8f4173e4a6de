/*
 * Details of one group, with its user counts and list of users.
 */
package ch.galvonix.insta.repo.ondutygroups.entity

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
