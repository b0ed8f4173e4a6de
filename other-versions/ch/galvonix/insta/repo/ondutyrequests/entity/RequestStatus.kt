/*
 * Plain Int constants for OnDutyRequestEntity.status; codes 1 to 3 equal the matching
 * RequestAction codes.
 */
package ch.galvonix.insta.repo.ondutyrequests.entity

/**
 * Request status codes.
 */
object RequestStatus {
    const val NEW = 0
    const val ACCEPTED = 1
    const val REJECTED = 2
    const val CANCELLED = 3
    const val EXPIRED = 4
}
