/*
 * Binds PreferenceRepo to DefaultPreferenceRepo, built over a DefaultPreferenceStorage that adapts
 * PreferencesHelper to the data-layer PreferenceStorage interface.
 */
package ch.galvonix.insta.app.di.module.repo.preference

import ch.galvonix.insta.app.data.prefs.PreferencesHelper
import ch.galvonix.insta.app.preference.DefaultPreferenceStorage
import ch.galvonix.insta.data.repo.preference.DefaultPreferenceRepo
import ch.galvonix.insta.data.repo.preference.PreferenceStorage
import ch.galvonix.insta.domain.repo.preference.PreferenceRepo
import dagger.Module
import dagger.Provides

@Module
object PreferenceRepoModule {

    /**
     * Neither provider is scoped, so each PreferenceRepo injection builds a new repo and a new
     * storage around the PreferencesHelper binding.
     */
    @Provides
    @JvmStatic
    internal fun providePreferenceRepo(storage: PreferenceStorage): PreferenceRepo {
        return DefaultPreferenceRepo(storage)
    }

    @Provides
    @JvmStatic
    internal fun providePreferenceStorage(preferencesHelper: PreferencesHelper): PreferenceStorage {
        return DefaultPreferenceStorage(preferencesHelper)
    }
}
