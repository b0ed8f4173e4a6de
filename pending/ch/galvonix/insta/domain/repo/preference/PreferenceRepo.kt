package ch.galvonix.insta.domain.repo.preference

/**
 * All three getters return non-nullable String, so callers never receive null for a missing value.
 */
interface PreferenceRepo {

	fun getSessionId(): String

	fun getUserEmail(): String

	fun getUserPassword(): String

}
