/*
 * Wraps a lambda so a single user's checkbox change is passed back with that user.
 */
package ch.galvonix.insta.ui.alarm.adhoc

import ch.galvonix.insta.data.network.model.AdHocUserResponse

class AdHocOnCheckUserListener(val checkListener: (user: AdHocUserResponse, isChecked: Boolean) -> Unit) {
    fun onChecked(user: AdHocUserResponse, isChecked: Boolean) = checkListener(user, isChecked)
}
