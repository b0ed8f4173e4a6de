package ch.galvonix.insta.repo.ondutyrequests.entity

/** A possible action attached to a request. */
data class OnDutyRequestActionEntity(
    val code: Int,
    val name: String,
)
