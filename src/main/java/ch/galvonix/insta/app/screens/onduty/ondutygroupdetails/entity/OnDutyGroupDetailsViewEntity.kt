/*
 * Holds one group's details for the screen, with its member list already mapped into view
 * entities.
 */
package ch.galvonix.insta.app.screens.onduty.ondutygroupdetails.entity

data class OnDutyGroupDetailsViewEntity(
    val id: Long,
    val name: String,
    val status: Int,
    val createdAt: Long,
    val totalUsers: Int,
    val activeUsers: Int,
    val icon: String,
    val users: List<OnDutyGroupUsersViewEntity>,
)
