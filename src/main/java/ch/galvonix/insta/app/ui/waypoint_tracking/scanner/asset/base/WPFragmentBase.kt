/*
 * Base for waypoint asset fragments. It wires the activity's right toolbar icon to a small menu
 * dialog. From that dialog the user either opens complaint creation or goes back to the scanner,
 * both through WaypointScannerActivity when it is the host. It also offers View extensions to show
 * or hide the soft keyboard.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.base

import android.app.AlertDialog
import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat

import ch.galvonix.insta.app.R
import ch.galvonix.insta.app.localization.L
import ch.galvonix.insta.app.ui.base.BaseFragment
import ch.galvonix.insta.app.ui.base.compoment.IGImageView
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.WaypointScannerActivity

import timber.log.Timber

abstract class WPFragmentBase : BaseFragment() {

    private fun showWPMenuDialog() {
        Timber.d("showWPMenuDialog")
        activity?.let {
            val builder = AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle)
            val view = layoutInflater.inflate(R.layout.dialog_wp_menu, null)
            builder.setView(view)

            // The !! throws if dialog_wp_menu lacks either button.
            val igBtnComplaint = view.findViewById<AppCompatButton>(R.id.igBtnComplaint)!!
            val igBtnCancel = view.findViewById<AppCompatButton>(R.id.igBtnCancel)!!

            igBtnComplaint.text = L.get(R.string.complaint)
            igBtnCancel.text = L.get(R.string.go_back)
            // The layout also holds the activity's menu buttons; this menu has its own.
            view.findViewById<View>(R.id.btComplaint).visibility = View.GONE
            view.findViewById<View>(R.id.btScanner).visibility = View.GONE

            builder.setTitle(L.get(R.string.complaint_title))
            val dialog: AlertDialog = builder.create()
            // The lookup runs before show(). The safe call leaves the title style unchanged when
            // the view is not found.
            val alertTitle = dialog.findViewById<TextView>(R.id.alertTitle)
            alertTitle?.setTypeface(null, Typeface.BOLD)

            dialog.show()
            // Each button dismisses the dialog first. If the host is not a
            // WaypointScannerActivity, the safe cast makes the dismissal the only effect.
            igBtnComplaint.setOnClickListener {
                dialog.dismiss()
                (activity as? WaypointScannerActivity)?.showComplaintCreationFragment()
            }
            igBtnCancel.setOnClickListener {
                dialog.dismiss()
                (activity as? WaypointScannerActivity)?.showScannerFragment()
            }
        }
    }

    /**
     * The activity's layout must already contain ivRightIcon; otherwise the !! throws. Each call
     * replaces the icon's image and click listener.
     */
    protected fun initRightIcon() {
        Timber.d("initRightIcon")
        requireActivity().findViewById<IGImageView>(R.id.ivRightIcon)!!.also {
            it.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_dots_vertical))
            it.visibility = View.VISIBLE
            it.setOnClickListener {
                Timber.d("ivRightIcon.setOnClickListener")
                showWPMenuDialog()
            }
        }
    }

    /**
     * Flag 0 requests showing without forcing; the view should be focusable for the request to
     * take effect.
     */
    fun View.showKeyboard() {
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(this, 0)
    }

    /**
     * Uses the view's window token, so the view must be attached to a window for the keyboard to
     * close.
     */
    fun View.hideKeyboard() {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
    }

}
