package ch.galvonix.insta.domain.repo.presenceperimeters.entity

import java.io.Serializable

/**
 * Check the nullable photo, state and timeTill before use; actions and groups are never null.
 */
data class PresencePerimeterUserEntity(
        val id: Long,
        val firstName: String,
        val lastName: String,
        val photo: String?,
        val state: Int?,       // null state can be consider as "NOT JOINED"
        val timeTill: Long?,
        val actions: List<UserAction>,
        val groups: List<UserGroup>
) : Serializable
