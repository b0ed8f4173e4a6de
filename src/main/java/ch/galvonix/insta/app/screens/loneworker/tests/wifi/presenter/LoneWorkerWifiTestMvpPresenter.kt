/*
 * Declares the presenter type for the Wi-Fi test, parameterized by its view.
 */
package ch.galvonix.insta.app.screens.loneworker.tests.wifi.presenter

import ch.galvonix.insta.app.ui.base.MvpPresenter

interface LoneWorkerWifiTestMvpPresenter<V : LoneWorkerWifiTestMvpView> : MvpPresenter<V>
