/*
 * Wraps a lambda so group checkbox changes reach the code that built it.
 */
package ch.galvonix.insta.ui.alarm.adhoc

class AdHocOnCheckListener(val checkListener: (data: Group, isChecked: Boolean) -> Unit) {
    fun onChecked(data: Group, isChecked: Boolean) = checkListener(data, isChecked)
}
