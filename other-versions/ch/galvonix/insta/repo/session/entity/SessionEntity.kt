/*
 * Body of the active-session PUT, holding the session id and credentials.
 */
package ch.galvonix.insta.repo.session.entity

data class SessionEntity(
    val sessionId: String,
    val apiKey: String,
    val email: String,
    val password: String
)
