package ch.galvonix.insta.domain.repo.presenceperimeters.entity

/**
 * If state == null, the user is Not joined
 */
object UserPerimeterJoinState {
	const val AUTOMATICALLY = 0
	const val MANUAL = 1
	/**
	 * Typed Nothing?, so it cannot be const and it equals only a null state.
	 */
	val NOT_JOINED = null
}
