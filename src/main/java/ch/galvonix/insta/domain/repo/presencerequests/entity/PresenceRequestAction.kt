/*
 * Immutable payload for one presence action, with its duration nested in data.
 */
package ch.galvonix.insta.domain.repo.presencerequests.entity

data class PresenceRequestAction(
    val areaId: Long,
    val type: Int,
    val code: Int,
    val time: Long,
    val data: PresenceRequestActionData
)
