/*
 * Wraps a callback that takes a group and its new checked state.
 */
package ch.galvonix.insta.app.ui.alarm.adhoc

class AdHocOnCheckListener(val checkListener: (data: Group, check: Boolean) -> Unit) {
    fun onChecked(data: Group, status: Boolean) = checkListener(data, status)
}
