/*
 * Named Int codes for accepting, rejecting or cancelling a request, numbered 1 to 3.
 */
package ch.galvonix.insta.domain.repo.ondutyrequests.entity

object RequestAction {
    const val ACCEPT = 1
    const val REJECT = 2
    const val CANCEL = 3
}
