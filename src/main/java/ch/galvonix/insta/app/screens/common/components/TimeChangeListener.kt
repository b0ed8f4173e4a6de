/*
 * Callback that receives the full hours, minutes and seconds from ExtendedTimePicker.
 */
package ch.galvonix.insta.app.screens.common.components

interface TimeChangeListener {
    fun onTimeChanged(hours: Int, minutes: Int, seconds: Int)
}
