/*
 * Serializable lone worker with required id and names, nullable state fields, and non-null device
 * and contact lists.
 */
package ch.galvonix.insta.domain.repo.loneworkers.entity

import java.io.Serializable

data class LoneWorkerUserEntity(
    val id: Long,
    val firstName: String,
    val lastName: String,
    val lwState: Int?,
    val photo: String?,
    val mboStatus: Int?,
    val lastPingAt: Long?,
    val devices: List<LoneWorkerDevice>,
    val contacts: List<LoneWorkerContact>
) : Serializable
