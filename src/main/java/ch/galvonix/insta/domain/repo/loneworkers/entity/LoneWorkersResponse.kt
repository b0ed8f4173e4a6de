/*
 * One serializable page of lone workers, with count, offset and page size.
 */
package ch.galvonix.insta.domain.repo.loneworkers.entity

import java.io.Serializable

data class LoneWorkersResponse(
    val count: Int,
    val users: List<LoneWorkerUserEntity>,
    val offset: Int,
    val pageSize: Int
) : Serializable
