/*
 * Integer channel type codes; the set skips 5 and 6, and IOT precedes DS.
 */
package ch.galvonix.insta.domain.repo.loneworkers.entity

object LoneWorkerContactType {
    const val SMS = 1
    const val CALL = 2
    const val PUSH = 3
    const val EMAIL = 4
    const val DS = 8
    const val IOT = 7
}
