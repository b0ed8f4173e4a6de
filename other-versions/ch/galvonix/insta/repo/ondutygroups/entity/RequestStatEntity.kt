package ch.galvonix.insta.repo.ondutygroups.entity

/**
 * Carries two integers, active and answer, as a user's request statistics.
 */
data class RequestStatEntity(
    val active: Int,
    val answer: Int
)
