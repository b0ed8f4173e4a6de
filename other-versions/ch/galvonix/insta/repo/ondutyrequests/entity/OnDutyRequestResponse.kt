package ch.galvonix.insta.repo.ondutyrequests.entity

/** Paginated list of requests. */
data class OnDutyRequestResponse(
    val count: Int,
    val items: List<OnDutyRequestEntity>,
    val offset: Int,
    val pageSize: Int,
)
