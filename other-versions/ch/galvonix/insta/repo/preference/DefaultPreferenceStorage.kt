/*
 * Backs PreferenceStorage with PreferencesHelper, fetching a new value from it on every get;
 * userEmail and userPassword come from the helper's current-user fields.
 */
package ch.galvonix.insta.repo.preference

import ch.galvonix.insta.data.prefs.PreferencesHelper

class DefaultPreferenceStorage(private val preferencesHelper: PreferencesHelper) :
    PreferenceStorage {

    override val sessionId: String
        get() = preferencesHelper.sessionId

    override val userEmail: String
        get() = preferencesHelper.currentUserEmail

    override val userPassword: String
        get() = preferencesHelper.currentUserPassword
}
