/*
 * Adds to the base MVP presenter the startup hooks the events activity calls, plus sending a lone
 * worker pause event and marking a pause request handled.
 */
package ch.galvonix.insta.app.screens.events

import android.content.Context

import ch.galvonix.insta.app.data.prefs.model.loneworkerpause.LoneWorkerPauseRequest
import ch.galvonix.insta.app.ui.base.MvpPresenter

interface EventsMvpPresenter<V : EventsMvpView> : MvpPresenter<V>
{
	fun onViewInitialized(context: Context?)
	fun onServiceInitialized(context: Context)
	fun sendLoneWorkerPauseEvent(request: LoneWorkerPauseRequest)
	fun setLoneworkerPauseRequestSatisfied(isLoneworkerPauseRequestSatisfied: Boolean)

}
