/*
 * Presenter contract for the lone worker manual test screen, bound to its view type.
 */
package ch.galvonix.insta.app.screens.loneworker.tests.manual.presenter

import ch.galvonix.insta.app.ui.base.MvpPresenter

interface LoneWorkerManualTestMvpPresenter<V : LoneWorkerManualTestMvpView> : MvpPresenter<V>
