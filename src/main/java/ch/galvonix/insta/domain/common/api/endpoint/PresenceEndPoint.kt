/*
 * Holds relative paths for location actions and areas. A %d slot takes the integer that follows
 * /location/areas/.
 */
package ch.galvonix.insta.domain.common.api.endpoint

object PresenceEndPoint {

    const val CREATE_REQUEST = "/location/actions"

    const val GET_PERIMETERS = "/location/areas?scope=basic,userStat&filter[status]=1"

    /**
     * Formatting with 5 gives /location/areas/5?scope=basic,userStat.
     */
    const val GET_PERIMETER_DETAILS = "/location/areas/%d?scope=basic,userStat"

    const val GET_PERIMETER_ACTIVE_USERS = "/location/areas/%d/users?scope=userGroups"

}
