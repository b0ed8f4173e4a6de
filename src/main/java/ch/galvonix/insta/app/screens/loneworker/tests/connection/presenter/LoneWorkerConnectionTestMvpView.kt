/*
 * Declares the callbacks the presenter uses to show that the test started and whether it passed.
 */
package ch.galvonix.insta.app.screens.loneworker.tests.connection.presenter

import android.content.Context
import ch.galvonix.insta.app.ui.base.MvpView

interface LoneWorkerConnectionTestMvpView : MvpView {
    fun setTestStarted()
    fun setTestResult(context: Context, isSuccess: Boolean)
}
