/*
 * Presenter for the GPS test screen that only hands out two header styling strings from
 * PreferencesHelper; the fragment parses both as colors.
 */
package ch.galvonix.insta.app.screens.loneworker.tests.gps.presenter

import ch.galvonix.insta.app.data.prefs.PreferencesHelper
import ch.galvonix.insta.app.ui.base.BasePresenter

class LoneWorkerGpsTestPresenter<V : LoneWorkerGpsTestMvpView> constructor(
    private val preferencesHelper: PreferencesHelper
) : BasePresenter<V>(), LoneWorkerGpsTestMvpPresenter<V> {

    override fun getAppHeaderFont(): String? =
        preferencesHelper.appHeaderFont

    override fun getColorHeader(): String? =
        preferencesHelper.colorAppHeaderBg
}
