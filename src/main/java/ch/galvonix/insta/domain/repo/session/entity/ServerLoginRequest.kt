/*
 * Login request body, where deviceType is "GCM" unless another value is passed.
 */
package ch.galvonix.insta.domain.repo.session.entity

data class ServerLoginRequest(
    val token: String,
    val udid: String,
    val deviceType: String = "GCM"
)
