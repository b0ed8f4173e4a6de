/*
 * One group in a list, with its counts, status, icon and a single user entity.
 */
package ch.galvonix.insta.repo.ondutygroups.entity

data class OnDutyGroupEntity(val id: Long,
                             val name: String,
                             val icon: String,
                             val status: Int,
                             val createdAt: Long,
                             val totalUsers: Int,
                             val activeUsers: Int,
                             val user: OnDutyUserEntity)
