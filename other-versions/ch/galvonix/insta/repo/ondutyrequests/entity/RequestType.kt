/*
 * Plain Int constants for the type field of OnDutyRequestEntity and NewRequestEntity.
 */
package ch.galvonix.insta.repo.ondutyrequests.entity

/**
 * Request type codes.
 */
object RequestType {
    const val REQUEST_OFF = 1
    const val REQUEST_ON = 2
}
