/*
 * View contract for the GPS test screen; it adds nothing to MvpView.
 */
package ch.galvonix.insta.app.screens.loneworker.tests.gps.presenter

import ch.galvonix.insta.app.ui.base.MvpView

interface LoneWorkerGpsTestMvpView : MvpView
