/*
 * Describes one perimeter with one nested user entry; because it is Serializable,
 * PresencePerimeterUserEntity and the lists inside it must stay Serializable too.
 */
package ch.galvonix.insta.domain.repo.presenceperimeters.entity

import java.io.Serializable

data class PresencePerimeterEntity(
        val id: Long,
        val name: String,
        val type: Int,
        val logo: String?,
        val status: Int,
        val activeUsers: Int,
        val user: PresencePerimeterUserEntity
) : Serializable {}
