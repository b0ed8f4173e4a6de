/*
 * Body of the login POST, pairing the device payload with the credentials.
 */
package ch.galvonix.insta.repo.session.entity

data class SessionRequestEntity(
    val serverLoginRequest: ServerLoginRequest, val apiKey: String, val email: String,
    val password: String
)
