/*
 * Holds a group's fields and mapped user list as built by the details mapper, with both counts
 * copied unchanged.
 */
package ch.galvonix.insta.screens.onduty.ondutygroupdetails.entity

data class OnDutyGroupDetailsViewEntity(
    val id: Long,
    val name: String,
    val status: Int,
    val createdAt: Long,
    val totalUsers: Int,
    val activeUsers: Int,
    val icon: String,
    val users: List<OnDutyGroupUsersViewEntity>
)
