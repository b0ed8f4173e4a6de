/*
 * Holds relative paths for group and user-request calls. The paths containing %d need an integer
 * put in with String.format before use.
 */
package ch.galvonix.insta.domain.common.api.endpoint

object OnDutyEndPoint {

    const val GET_ACTIVE_USER_REQUESTS = "/groups/users/requests?status=0&limit=2"

    const val GET_REQUEST_HISTORY = "/groups/users/requests"

    const val GET_GROUPS = "/groups?filter[type]=2&scope=userRequestStat"

    /**
     * For example, formatting with 7 gives /groups/7?scope=userRequests.
     */
    const val GET_GROUP_DETAILS = "/groups/%d?scope=userRequests"

    const val CREATE_REQUEST = "/groups/%d/users/requests"

    const val REACT_REQUEST = "/groups/users/requests/actions"

}
