/*
 * Presenter contract for lone-worker screens, adding the hook the view calls after setup.
 */
package ch.galvonix.insta.app.screens.loneworkers

import android.content.Context

import ch.galvonix.insta.app.ui.base.MvpPresenter

interface LoneWorkersMvpPresenter<V : LoneWorkersMvpView> : MvpPresenter<V> {

    fun onViewInitialized(context: Context?)
}
