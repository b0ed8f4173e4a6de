package ch.galvonix.insta.repo.ondutyrequests.entity

/** Payload for creating a new request. */
data class NewRequestEntity(
    val type: Int,
    val comment: String = "",
    val data: NewRequestData,
)
