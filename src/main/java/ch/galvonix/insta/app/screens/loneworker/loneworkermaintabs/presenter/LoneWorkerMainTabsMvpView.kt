/*
 * Marker view contract for the main tabs, adding nothing to MvpView.
 */
package ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.presenter

import ch.galvonix.insta.app.ui.base.MvpView

interface LoneWorkerMainTabsMvpView : MvpView
