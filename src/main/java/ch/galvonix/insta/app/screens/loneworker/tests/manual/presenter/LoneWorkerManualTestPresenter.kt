/*
 * Presenter that reads the header colour and header font values from stored preferences for the
 * manual test screen.
 */
package ch.galvonix.insta.app.screens.loneworker.tests.manual.presenter

import ch.galvonix.insta.app.data.prefs.PreferencesHelper
import ch.galvonix.insta.app.ui.base.BasePresenter

class LoneWorkerManualTestPresenter<V : LoneWorkerManualTestMvpView>(
    private val preferencesHelper: PreferencesHelper
) : BasePresenter<V>(), LoneWorkerManualTestMvpPresenter<V> {

    /**
     * A null value makes the fragment leave the header background unchanged.
     */
    override fun getColorHeader(): String? {
        return preferencesHelper.colorAppHeaderBg
    }

    override fun getAppHeaderFont(): String? {
        return preferencesHelper.appHeaderFont
    }
}
