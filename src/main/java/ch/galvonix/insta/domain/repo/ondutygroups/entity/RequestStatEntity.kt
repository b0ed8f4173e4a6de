/*
 * Two integer counters, active and answer, nested in OnDutyUserEntity as requestStat.
 */
package ch.galvonix.insta.domain.repo.ondutygroups.entity

data class RequestStatEntity(
    val active: Int,
    val answer: Int
)
