/*
 * Request body for reactOnRequest, identifying a request by its string id and giving an Int code.
 */
package ch.galvonix.insta.domain.repo.ondutyrequests.entity

data class ReactOnRequestEntity(
    val requestId: String,
    val code: Int
)
