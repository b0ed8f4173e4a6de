/*
 * Presenter contract for the GPS test screen; it adds nothing to MvpPresenter.
 */
package ch.galvonix.insta.app.screens.loneworker.tests.gps.presenter

import ch.galvonix.insta.app.ui.base.MvpPresenter

interface LoneWorkerGpsTestMvpPresenter<V : LoneWorkerGpsTestMvpView> : MvpPresenter<V>
