/*
 * One request as returned by getActiveRequests or getRequestHistory; only groupId is nullable, and
 * it defaults to null.
 */
package ch.galvonix.insta.domain.repo.ondutyrequests.entity

data class OnDutyRequestEntity(
    val id: String,
    val name: String,
    val userId: Long,
    val type: Int,
    val status: Int,
    val data: OnDutyRequestData,
    val createdAt: Long,
    val expiredAt: Long,
    val actions: List<OnDutyRequestActionEntity>,
    val info: String,
    val groupId: Long? = null
)
