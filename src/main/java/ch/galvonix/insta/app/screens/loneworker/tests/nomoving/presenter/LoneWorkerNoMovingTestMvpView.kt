/*
 * Marker view contract for the no-movement test screen; it adds nothing to MvpView.
 */
package ch.galvonix.insta.app.screens.loneworker.tests.nomoving.presenter

import ch.galvonix.insta.app.ui.base.MvpView

interface LoneWorkerNoMovingTestMvpView : MvpView
