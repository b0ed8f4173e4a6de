/*
 * One page of requests, with items plus count, offset and pageSize for paging.
 */
package ch.galvonix.insta.domain.repo.ondutyrequests.entity

data class OnDutyRequestResponse(
    val count: Int,
    val items: List<OnDutyRequestEntity>,
    val offset: Int,
    val pageSize: Int
)
