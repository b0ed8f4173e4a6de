/*
 * Builds the preference stack from the bottom up: a PreferencesHelper goes into a default storage,
 * and that storage goes into a default repository.
 */
package ch.galvonix.insta.di.module.repo.preference

import ch.galvonix.insta.data.prefs.PreferencesHelper
import ch.galvonix.insta.repo.preference.DefaultPreferenceRepo
import ch.galvonix.insta.repo.preference.DefaultPreferenceStorage
import ch.galvonix.insta.repo.preference.PreferenceRepo
import ch.galvonix.insta.repo.preference.PreferenceStorage

/**
 * This module handles the injection of the dependencies of the PreferenceRepos and
 * the PreferenceStorages.
 */
object PreferenceRepoModule {

    @JvmStatic
    internal fun providePreferenceRepo(storage: PreferenceStorage): PreferenceRepo {
        return DefaultPreferenceRepo(storage)
    }

    @JvmStatic
    internal fun providePreferenceStorage(preferencesHelper: PreferencesHelper): PreferenceStorage {
        // No Retrofit instance is involved; the storage is built directly on the given
        // PreferencesHelper.
        return DefaultPreferenceStorage(preferencesHelper)
    }

}
