/*
 * Holds the relative request path, with its filters, scopes and version, for fetching lone-worker
 * users.
 */
package ch.galvonix.insta.domain.common.api.endpoint

object LoneWorkersEndPoint {

    const val GET_LONE_WORKERS = "/users?filter[lwView]=1&filter[deviceType]=APS,GCM&scope=devices,contacts&version=2"
}
