/*
 * Presenter contract for the presence screen, called once the drawer is set up.
 */
package ch.galvonix.insta.app.screens.presence

import android.content.Context

import ch.galvonix.insta.app.ui.base.MvpPresenter

interface PresenceMvpPresenter<V : PresenceMvpView>: MvpPresenter<V> {
    fun onViewInitialized(context: Context?)
}
