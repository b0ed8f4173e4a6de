/*
 * Holds a single title string as an immutable value.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.model

data class TextBlockData(val title: String)
