/*
 * Supplies the lone-worker settings presenter, built by a direct constructor call from stored
 * preferences and the date formatting service.
 */
package ch.galvonix.insta.app.di.module.screens.loneworkers.settings

import ch.galvonix.insta.app.data.prefs.PreferencesHelper
import ch.galvonix.insta.app.screens.loneworkers.settings.presenter.LoneWorkersSettingsMvpPresenter
import ch.galvonix.insta.app.screens.loneworkers.settings.presenter.LoneWorkersSettingsMvpView
import ch.galvonix.insta.app.screens.loneworkers.settings.presenter.LoneWorkersSettingsPresenter
import ch.galvonix.insta.domain.service.dateformat.DateFormatService

import dagger.Module
import dagger.Provides

@Module
object LoneWorkersSettingsScreenModule {

    /**
     * Both arguments are resolved from the enclosing graph. With no scope annotation, every
     * injection point gets a newly constructed presenter, so no state carries over between
     * screens.
     */
    @Provides
    @JvmStatic
    internal fun provideLoneWorkersSettingsPresenter(
        preferencesHelper: PreferencesHelper,
        dateFormatService: DateFormatService,
    ): LoneWorkersSettingsMvpPresenter<LoneWorkersSettingsMvpView> {
        return LoneWorkersSettingsPresenter(preferencesHelper, dateFormatService)
    }
}
