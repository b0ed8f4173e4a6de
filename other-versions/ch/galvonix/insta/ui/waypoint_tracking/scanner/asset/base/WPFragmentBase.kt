/*
 * Gives waypoint scanner fragments a toolbar menu and keyboard helpers. initRightIcon puts the
 * menu icon into the host activity's toolbar and wires it to a dialog with two buttons. Each
 * button closes the dialog and, when the host is a WaypointScannerActivity, asks it to show either
 * the complaint creation fragment or the scanner fragment. The title and button texts come from
 * Language lookups by TextIds.
 */
package ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.base

import android.app.AlertDialog
import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat

import ch.galvonix.insta.R
import ch.galvonix.insta.localization.Language
import ch.galvonix.insta.localization.TextIds
import ch.galvonix.insta.ui.base.BaseFragment
import ch.galvonix.insta.ui.base.compoment.IGImageView
import ch.galvonix.insta.ui.waypoint_tracking.scanner.WaypointScannerActivity

import timber.log.Timber

abstract class WPFragmentBase: BaseFragment() {


    /**
     * Builds the menu dialog from dialog_complaint again on every tap of the icon; when the
     * fragment has no activity, nothing is shown.
     */
    private fun showWPMenuDialog() {
        Timber.d("showWPMenuDialog")
        val act = activity
        act?.let {
            val alert = AlertDialog.Builder(it, R.style.AppCompatAlertDialogStyle)
            val inflater = layoutInflater
            val view = inflater.inflate(R.layout.dialog_complaint, null)

        alert.setView(view)

        val complaintAdd: AppCompatButton = view.findViewById(R.id.dialog_complaint)
        val hardwareScanner: AppCompatButton = view.findViewById(R.id.dialog_scanner)

            complaintAdd.text = Language.getText(TextIds.COMPLAINT_ADD.toString())
            hardwareScanner.text = Language.getText(TextIds.HARDWARE_SCANNER.toString())

        alert.setTitle(Language.getText(TextIds.COMPLAINT_MENU.toString()))

        val alertDialog: AlertDialog = alert.create()

            // GLOBAL_BOLD
            alertDialog.findViewById<TextView>(R.id.alertTitle)?.setTypeface(null, Typeface.BOLD)

        // The listeners are attached right after show() in the same call, so they are in place
        // before any tap can reach them.
        alertDialog.show()

        complaintAdd.setOnClickListener {
            alertDialog.dismiss()
                // The safe cast means that with any other host activity type, a tap only closes
                // the dialog.
                val parentActivity = activity as? WaypointScannerActivity
            parentActivity?.showComplaintCreationFragment()
        }

        hardwareScanner.setOnClickListener {
            alertDialog.dismiss()
                val parentActivity = activity as? WaypointScannerActivity
            parentActivity?.showScannerFragment()
        }
        }
    }

    fun View.hideKeyboard() {
        val imm: InputMethodManager = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(this.windowToken, 0)
    }

    /**
     * Call this only once the host's toolbar is inflated, because it looks the icon up in the
     * activity's views, not the fragment's.
     */
    protected fun initRightIcon(){
        Timber.d("initRightIcon")
        requireActivity().findViewById<IGImageView>(R.id.toolbar_nav_ivRightIcon).apply {
            setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_wp_menu))
            visibility = View.VISIBLE
            setOnClickListener {
                Timber.d("ivRightIcon.setOnClickListener")
                showWPMenuDialog()
            }
        }
    }
    fun View.showKeyboard() {
        val imm = this.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(this, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
