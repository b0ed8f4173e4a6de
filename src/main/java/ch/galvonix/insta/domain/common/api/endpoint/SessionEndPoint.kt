/*
 * Holds the relative path of the active system session call.
 */
package ch.galvonix.insta.domain.common.api.endpoint

object SessionEndPoint {

    const val ACTIVE_SESSION = "/system/session"

}
