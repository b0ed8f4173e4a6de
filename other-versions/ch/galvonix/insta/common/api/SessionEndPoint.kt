/*
 * Holds the relative path of the version-2 active-session endpoint.
 */
package ch.galvonix.insta.common.api

object SessionEndPoint {
    const val ACTIVE_SESSION = "/api/v2/system/session"
}
