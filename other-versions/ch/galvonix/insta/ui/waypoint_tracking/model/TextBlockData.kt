/*
 * Immutable holder for a single title string, compared by value.
 */
package ch.galvonix.insta.ui.waypoint_tracking.model

data class TextBlockData (

    val title: String

)
