/*
 * Nested data block of a presence action, carrying only a duration.
 */
package ch.galvonix.insta.domain.repo.presencerequests.entity

data class PresenceRequestActionData(
    val duration: Long
)
