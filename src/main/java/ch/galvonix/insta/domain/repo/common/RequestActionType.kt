/*
 * Holds one integer constant, the presence request action code.
 */
package ch.galvonix.insta.domain.repo.common

object RequestActionType {
    const val PRESENCE = 3
}
