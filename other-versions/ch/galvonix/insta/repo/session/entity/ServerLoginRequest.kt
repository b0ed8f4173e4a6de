/*
 * Device registration payload; deviceType defaults to "GCM" when it is omitted.
 */
package ch.galvonix.insta.repo.session.entity

data class ServerLoginRequest(val token: String, val udid: String, val deviceType: String = "GCM")
