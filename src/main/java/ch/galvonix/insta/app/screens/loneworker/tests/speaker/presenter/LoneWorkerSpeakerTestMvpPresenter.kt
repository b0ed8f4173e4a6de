/*
 * Contract for the speaker test presenter: start playing a sound given by name, which may be null,
 * and stop it again.
 */
package ch.galvonix.insta.app.screens.loneworker.tests.speaker.presenter

import android.content.Context

import ch.galvonix.insta.app.ui.base.MvpPresenter

interface LoneWorkerSpeakerTestMvpPresenter<V : LoneWorkerSpeakerTestMvpView> : MvpPresenter<V>{
    fun startSpeakerTest(context: Context, sound: String?)
    fun stopSpeakerTest()
}
