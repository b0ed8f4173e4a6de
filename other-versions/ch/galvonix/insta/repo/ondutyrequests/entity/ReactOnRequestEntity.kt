package ch.galvonix.insta.repo.ondutyrequests.entity

/** Payload for reacting on a request with an action code. */
data class ReactOnRequestEntity(
    val requestId: String,
    val code: Int,
)
