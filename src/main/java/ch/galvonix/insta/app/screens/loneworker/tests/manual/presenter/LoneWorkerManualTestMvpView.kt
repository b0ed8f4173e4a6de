/*
 * Marker view contract for the lone worker manual test screen.
 */
package ch.galvonix.insta.app.screens.loneworker.tests.manual.presenter

import ch.galvonix.insta.app.ui.base.MvpView

interface LoneWorkerManualTestMvpView : MvpView
