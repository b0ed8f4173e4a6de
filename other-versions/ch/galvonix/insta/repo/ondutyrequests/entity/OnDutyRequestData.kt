package ch.galvonix.insta.repo.ondutyrequests.entity

/** Payload of the request — target list and rejected list. */
data class OnDutyRequestData(
    val target: List<Long>,
    val reject: List<Long>,
)
