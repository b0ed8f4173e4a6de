/*
 * Relative request paths for on-duty groups; each %d slot takes an integer group id through string
 * formatting before the request.
 */
package ch.galvonix.insta.common.api

object OnDutyEndPoint {
    const val CREATE_REQUEST = "/groups/%d/users/requests"
    /**
     * Fixed query: status 0, at most two results.
     */
    const val GET_ACTIVE_USER_REQUESTS = "/groups/users/requests?status=0&limit=2"
    const val REACT_REQUEST = "/groups/users/requests/actions"
    const val GET_GROUPS = "/groups?filter[type]=2&scope=userRequestStat"
    const val GET_GROUP_DETAILS = "/groups/%d?scope=userRequests"
    const val GET_REQUEST_HISTORY = "/groups/users/requests"
}
