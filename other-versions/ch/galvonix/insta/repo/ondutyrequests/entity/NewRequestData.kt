package ch.galvonix.insta.repo.ondutyrequests.entity

/** Data block for a new request — contains the user IDs. */
data class NewRequestData(
    val userIds: List<Long>,
)
