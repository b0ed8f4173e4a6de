/*
 * Bundles a ServerLoginRequest with the key and credentials that doServerLoginApiCall receives.
 */
package ch.galvonix.insta.domain.repo.session.entity

data class SessionRequestEntity(
    val serverLoginRequest: ServerLoginRequest,
    val apiKey: String,
    val email: String,
    val password: String
)
