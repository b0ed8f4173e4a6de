/*
 * Holds the list of user ids sent as a new request's data.
 */
package ch.galvonix.insta.domain.repo.ondutyrequests.entity

data class NewRequestData(
    val userIds: List<Long>
)
