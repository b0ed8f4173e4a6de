/*
 * Supplies header styling for the Wi-Fi test by returning stored header colour and font values
 * from the preferences helper.
 */
package ch.galvonix.insta.app.screens.loneworker.tests.wifi.presenter

import ch.galvonix.insta.app.data.prefs.PreferencesHelper
import ch.galvonix.insta.app.ui.base.BasePresenter

class LoneWorkerWifiTestPresenter<V : LoneWorkerWifiTestMvpView>(private val preferencesHelper: PreferencesHelper) :
    BasePresenter<V>(), LoneWorkerWifiTestMvpPresenter<V> {
    override fun getColorHeader(): String? {
        return preferencesHelper.colorAppHeaderBg
    }

    /**
     * The fragment parses this value as the title's text colour.
     */
    override fun getAppHeaderFont(): String? {
        return preferencesHelper.appHeaderFont
    }
}
