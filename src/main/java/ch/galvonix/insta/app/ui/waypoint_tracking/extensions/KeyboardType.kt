/*
 * Names the two input sources a text-block keyboard can present.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.extensions

enum class KeyboardType {
    TEXT_BLOCK, KEYBOARD
}
