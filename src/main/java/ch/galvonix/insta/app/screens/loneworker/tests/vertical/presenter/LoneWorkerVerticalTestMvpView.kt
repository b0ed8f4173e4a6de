/*
 * Adds no members to MvpView, so views need no extra callbacks.
 */
package ch.galvonix.insta.app.screens.loneworker.tests.vertical.presenter

import ch.galvonix.insta.app.ui.base.MvpView

interface LoneWorkerVerticalTestMvpView : MvpView
