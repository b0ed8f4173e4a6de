/*
 * Implements Dialogs with a logout confirmation and a lone-worker pause request. The logout dialog
 * is built again on every call. The pause dialog is built once and kept in a field, so labels and
 * listener from the first open call are reused for this object's lifetime. Displayed text comes
 * through L.get.
 */
package ch.galvonix.insta.app.screens.common.dialogs

import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import ch.galvonix.insta.R
import ch.galvonix.insta.app.localization.L
import ch.galvonix.insta.app.ui.base.BaseActivity
import ch.galvonix.insta.app.ui.main.MainActivity
import ch.galvonix.insta.app.utils.dialog.CustomDialog
import ch.galvonix.insta.app.utils.dialog.DialogResultListener
import timber.log.Timber
import java.util.Locale

class DefaultDialogs : Dialogs {

    /**
     * Cached pause dialog, null until the first openLoneWorkerPauseDialog call; later calls reuse
     * it.
     */
    private var loneWorkerPauseRequestDialog: CustomDialog? = null

    override fun closeLoneWorkerPauseDialog() {
        // Cancels only a dialog that exists and is showing; otherwise the call does nothing.
        if (loneWorkerPauseRequestDialog != null && loneWorkerPauseRequestDialog!!.isShowing) {
            loneWorkerPauseRequestDialog?.cancel()
        }
    }

    override fun openLogoutDialog(context: Context) {
        Timber.d("openLogoutConfirmDialog")
        val builder: AlertDialog.Builder = AlertDialog.Builder(context, R.style.AlertDialogCustom)
        builder.setTitle(
            L.get(R.string.labelLogout) +
                " " +
                context.resources.getString(R.string.versionName)
        )
        // A changed-settings flag on MainActivity selects the alternative logout message.
        if (MainActivity.settingChanged) {
            builder.setMessage(L.get(R.string.logoutMessage2))
        } else {
            builder.setMessage(L.get(R.string.logoutMessage))
        }
        builder.setPositiveButton(
            L.get(R.string.labelLogout).uppercase(Locale.getDefault())
        ) { dialog: DialogInterface?, which: Int ->
            (context as? BaseActivity)?.logoutUser()
        }
        builder.setNegativeButton(
            L.get(R.string.aid_cancel).uppercase(Locale.getDefault())
        ) { dialog, which -> dialog.dismiss() }
        val alert: AlertDialog = builder.create()
        alert.show()
        // The title view is looked up after show(), when the dialog's views exist, and is made
        // bold only if found.
        val messageView: TextView? = alert.findViewById(R.id.alertTitle)
        messageView?.setTypeface(null, Typeface.BOLD)
    }

    override fun openLoneWorkerPauseDialog(context: Context, listener: DialogResultListener) {
        Timber.d("showLoneWorkerPauseRequestDialog")
        // Built only once, so a listener passed on a later call is ignored in favour of the first
        // one.
        if (loneWorkerPauseRequestDialog == null) {
            loneWorkerPauseRequestDialog =
                CustomDialog.Builder()
                    .header(L.get(R.string.LONEWORKER_TITLE))
                    .body(L.get(R.string.LONEWORKER_BODY))
                    .positiveButtonLabel(L.get(R.string.LONEWORKER_CONFIRM_BTN))
                    .negativeButtonLabel(L.get(R.string.LONEWORKER_DECLINE_BTN))
                    .isCancellable(false)
                    .setDontShowAgain(false)
                    .dialogActionListener(listener)
                    .build()
        }
        loneWorkerPauseRequestDialog?.show(context)
    }
}
