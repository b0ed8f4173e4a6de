/*
 * Wraps a callback that receives an ad hoc user and that user's new checked state.
 */
package ch.galvonix.insta.app.ui.alarm.adhoc

import ch.galvonix.insta.app.data.network.model.AdHocUserResponse

class AdHocOnCheckUserListener(val checkListener: (adHocUserResponse: AdHocUserResponse, check: Boolean) -> Unit) {
    fun onChecked(user: AdHocUserResponse, status: Boolean) = checkListener(user, status)
}
