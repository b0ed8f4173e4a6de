/*
 * Integer codes for user status: one for active, zero for inactive.
 */
package ch.galvonix.insta.domain.repo.common

object UserStatus {
    const val ACTIVE = 1
    const val INACTIVE = 0
}
