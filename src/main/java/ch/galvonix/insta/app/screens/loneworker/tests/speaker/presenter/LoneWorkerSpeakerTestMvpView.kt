/*
 * Marker view for the speaker test screen; it adds nothing to MvpView.
 */
package ch.galvonix.insta.app.screens.loneworker.tests.speaker.presenter

import ch.galvonix.insta.app.ui.base.MvpView

interface LoneWorkerSpeakerTestMvpView : MvpView {
}
