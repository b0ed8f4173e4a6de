package ch.galvonix.insta.repo.ondutygroups.entity

/**
 * Pairs a user id and integer status with two integer request figures.
 */
data class OnDutyUserEntity(
    val id: Long,
    val status: Int,
    val requestStat: RequestStatEntity
)
