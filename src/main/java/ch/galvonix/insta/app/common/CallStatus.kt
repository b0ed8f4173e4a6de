/*
 * Lists the four states a call can be in, from IDLE to PENDING.
 */
package ch.galvonix.insta.app.common

enum class CallStatus {
    IDLE,
    EXTERNAL_CALL,
    IN_PROGRESS,
    PENDING
}
