/*
 * Marks the view type of the Wi-Fi test, adding nothing to MvpView.
 */
package ch.galvonix.insta.app.screens.loneworker.tests.wifi.presenter

import ch.galvonix.insta.app.ui.base.MvpView

interface LoneWorkerWifiTestMvpView : MvpView
