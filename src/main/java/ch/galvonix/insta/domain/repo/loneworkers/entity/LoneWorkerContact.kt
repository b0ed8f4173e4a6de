/*
 * Serializable record of one lone-worker contact channel; every field is nullable, so parsed input
 * may omit any of them.
 */
package ch.galvonix.insta.domain.repo.loneworkers.entity

import java.io.Serializable

data class LoneWorkerContact(
    val id: Long?,
    val status: Int?,
    val userId: Long?,
    val channelId: Long?,
    val data: String?,
    val channelName: String?,
    val channelType: Int?,
    val flagTested: Int?
) : Serializable
