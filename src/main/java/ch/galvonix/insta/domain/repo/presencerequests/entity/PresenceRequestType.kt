/*
 * Compile-time integer codes for the join and leave presence requests.
 */
package ch.galvonix.insta.domain.repo.presencerequests.entity

object PresenceRequestType {
    const val JOIN = 3001
    const val LEAVE = 3002
}
