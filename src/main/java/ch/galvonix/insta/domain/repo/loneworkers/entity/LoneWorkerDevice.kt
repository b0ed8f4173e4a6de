/*
 * Serializable, all-nullable description of one device, including its battery level and version
 * strings.
 */
package ch.galvonix.insta.domain.repo.loneworkers.entity

import java.io.Serializable

data class LoneWorkerDevice(
    val id: Long?,
    val agent: String?,
    val pnsType: String?,
    val batteryLevel: Int?,
    val version: String?,
    val name: String?
) : Serializable
