package ch.galvonix.insta.app.preference

import ch.galvonix.insta.app.data.prefs.PreferencesHelper
import ch.galvonix.insta.data.repo.preference.PreferenceStorage

// Reads session and user credentials from the PreferencesHelper.
class DefaultPreferenceStorage(private val preferencesHelper: PreferencesHelper) :
    PreferenceStorage {
    override fun getSessionId(): String {
        return preferencesHelper.getSessionId()
    }

    override fun getUserEmail(): String {
        return preferencesHelper.getCurrentUserEmail()
    }

    override fun getUserPassword(): String {
        return preferencesHelper.getCurrentUserPassword()
    }
}
