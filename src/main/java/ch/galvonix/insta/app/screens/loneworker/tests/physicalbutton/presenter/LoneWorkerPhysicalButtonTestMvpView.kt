/*
 * Declares what the button test screen shows: a pass or fail result and instructions to release.
 */
package ch.galvonix.insta.app.screens.loneworker.tests.physicalbutton.presenter

import ch.galvonix.insta.app.ui.base.MvpView

interface LoneWorkerPhysicalButtonTestMvpView: MvpView {
    fun setTestResult(isSuccess: Boolean)

    fun updateInstructionsToRelease()

}
