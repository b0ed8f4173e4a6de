package ch.galvonix.insta.repo.ondutygroups.entity

/**
 * Names the integer status codes: 1 means ACTIVE and 0 means INACTIVE.
 */
object UserStatus {
    const val ACTIVE = 1
    const val INACTIVE = 0
}
