/*
 * Request body passed to createRequest; only comment has a default, so type and data must always
 * be given.
 */
package ch.galvonix.insta.domain.repo.ondutyrequests.entity

data class NewRequestEntity(
    val type: Int,
    val comment: String = "",
    val data: NewRequestData
)
