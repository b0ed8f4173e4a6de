/*
 * Two lists of Long ids that form the data field of a received request.
 */
package ch.galvonix.insta.domain.repo.ondutyrequests.entity

data class OnDutyRequestData(
    val target: List<Long>,
    val reject: List<Long>,
)
