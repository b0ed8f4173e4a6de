/*
 * Contract for opening and closing the app's shared dialogs, used so screens do not build them
 * directly.
 */
package ch.galvonix.insta.app.screens.common.dialogs

import android.content.Context
import ch.galvonix.insta.app.utils.dialog.DialogResultListener

interface Dialogs {
    fun closeLoneWorkerPauseDialog()

    fun openLogoutDialog(context: Context)

    fun openLoneWorkerPauseDialog(context: Context, listener: DialogResultListener)
}
