package ch.galvonix.insta.repo.ondutyrequests.entity

/**
 * Action codes for reacting on a request.
 */
object RequestAction {
    /**
     * Codes are sent as ReactOnRequestEntity.code and equal the matching RequestStatus values 1–3.
     */
    const val ACCEPT = 1
    const val REJECT = 2
    const val CANCEL = 3
}
