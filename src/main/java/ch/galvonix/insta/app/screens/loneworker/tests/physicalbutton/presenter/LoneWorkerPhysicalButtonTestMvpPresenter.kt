/*
 * Declares the presenter contract for the physical button test, which listens for button events
 * through a Context.
 */
package ch.galvonix.insta.app.screens.loneworker.tests.physicalbutton.presenter

import android.content.Context
import ch.galvonix.insta.app.ui.base.MvpPresenter

interface LoneWorkerPhysicalButtonTestMvpPresenter<V: LoneWorkerPhysicalButtonTestMvpView> : MvpPresenter<V> {

    fun registerButtonEventListener(context: Context)
    /**
     * Pass the Context that was given to registerButtonEventListener, since Android unregisters
     * receivers on that same Context.
     */
    fun unregisterButtonEventListener(context: Context)

}
