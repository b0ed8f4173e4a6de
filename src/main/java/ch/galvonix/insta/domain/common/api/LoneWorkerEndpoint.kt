/*
 * Holds a fixed API path constant.
 */
package ch.galvonix.insta.domain.common.api

object LoneWorkerEndpoint {

    /**
     * Relative path, starting with a slash, for the health check.
     */
    const val CHECK_HEALTH = "/system/version"

}
