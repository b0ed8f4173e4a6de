/*
 * Named Int status codes, from 0 for new through 4 for expired.
 */
package ch.galvonix.insta.domain.repo.ondutyrequests.entity

object RequestStatus {
    const val NEW = 0
    const val ACCEPTED = 1
    const val REJECTED = 2
    const val CANCELLED = 3
    const val EXPIRED = 4
}
