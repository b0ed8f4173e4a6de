/*
 * Named Int codes for the two request types, 1 and 2.
 */
package ch.galvonix.insta.domain.repo.ondutyrequests.entity

object RequestType {
    const val REQUEST_OFF = 1
    const val REQUEST_ON = 2
}
