/*
 * Backs the speaker test screen. The header colour and font are read from stored preferences.
 * Starting a test calls AudioService.activeMaxSoundVolume and then plays the requested sound, and
 * stopping hands off to AudioService.stop.
 */
package ch.galvonix.insta.app.screens.loneworker.tests.speaker.presenter

import android.content.Context

import ch.galvonix.insta.app.data.prefs.PreferencesHelper
import ch.galvonix.insta.app.service.AudioService
import ch.galvonix.insta.app.ui.base.BasePresenter

class LoneWorkerSpeakerTestPresenter<V : LoneWorkerSpeakerTestMvpView>(
    private val preferencesHelper: PreferencesHelper
): BasePresenter<V>(), LoneWorkerSpeakerTestMvpPresenter<V> {
    override fun getAppHeaderFont(): String? =
        preferencesHelper.appHeaderFont

    override fun getColorHeader(): String? =
        preferencesHelper.colorAppHeaderBg

    override fun startSpeakerTest(context: Context, sound: String?) {
        AudioService.activeMaxSoundVolume(context)
        // A null sound falls back to "fire.wav", the same default the fragment names in its
        // instruction text.
        AudioService.playSound(context, sound ?: "fire.wav", -1)
    }

    override fun stopSpeakerTest() {
        AudioService.stop()
    }
}
