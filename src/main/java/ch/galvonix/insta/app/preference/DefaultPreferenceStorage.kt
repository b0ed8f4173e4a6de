/*
 * Adapts PreferencesHelper to the PreferenceStorage interface. Each property is a getter with no
 * backing field that calls the helper on every read, so nothing is cached here and each value
 * reflects what the helper returns at that moment.
 */
package ch.galvonix.insta.app.preference

import ch.galvonix.insta.app.data.prefs.PreferencesHelper
import ch.galvonix.insta.data.repo.preference.PreferenceStorage

// Reads session and user credentials from the PreferencesHelper.
class DefaultPreferenceStorage(private val preferencesHelper: PreferencesHelper) :
    PreferenceStorage {
    override val sessionId: String get() {
        return preferencesHelper.getSessionId()
    }

    override val userEmail: String get() {
        return preferencesHelper.getCurrentUserEmail()
    }

    override val userPassword: String get() {
        return preferencesHelper.getCurrentUserPassword()
    }
}
