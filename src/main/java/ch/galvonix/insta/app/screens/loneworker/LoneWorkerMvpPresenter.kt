/*
 * Presenter contract for the lone worker screen: the activity reports setUp completion, marks each
 * pause dialog answer as handled, and sends pause events.
 */
package ch.galvonix.insta.app.screens.loneworker

import android.content.Context

import ch.galvonix.insta.app.data.prefs.model.loneworkerpause.LoneWorkerPauseRequest
import ch.galvonix.insta.app.ui.base.MvpPresenter

interface LoneWorkerMvpPresenter<V : LoneWorkerMvpView> : MvpPresenter<V> {
    fun onViewInitialized(context: Context?)
    fun setLoneworkerPauseRequestSatisfied(isLoneworkerPauseRequestSatisfied: Boolean)
    fun sendLoneWorkerPauseEvent(request: LoneWorkerPauseRequest)
}
