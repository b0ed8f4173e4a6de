package ch.galvonix.insta.repo.ondutyrequests.entity

/**
 * Represents a single duty request.
 *
 * @param id Request ID.
 * @param name Name of the request.
 * @param userId ID of the user.
 * @param type Request type, see [RequestType].
 * @param status Current request status, see [RequestStatus].
 * @param data Payload with target and reject user IDs.
 * @param createdAt Creation timestamp.
 * @param expiredAt Expiry timestamp.
 * @param actions Possible actions.
 * @param info Status description.
 * @param groupId Group ID, may be null.
 */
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
    val groupId: Long? = null,
)
