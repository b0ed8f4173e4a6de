/*
 * A code and name pair that appears in a perimeter user's actions list, Serializable so it can
 * travel with that user.
 */
package ch.galvonix.insta.domain.repo.presenceperimeters.entity

import java.io.Serializable

data class UserAction(
        val code: Int,
        val name: String
) : Serializable
