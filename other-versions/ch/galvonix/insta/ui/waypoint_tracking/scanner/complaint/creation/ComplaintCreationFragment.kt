/*
 * Screen for writing a complaint about the current location point: a subject, a description that
 * must not be blank, an optional photo and, when one is available, the device's last known GPS
 * position, all packed into a WPCommentRequest and passed to the presenter. The presenter is
 * injected and attached in onCreateView and detached in onDestroyView. A picked image is first
 * copied into the app's offline folder and then uploaded, and filePath carries either that local
 * path or the uploaded path into the request. Location permission is requested as soon as the view
 * is created, and any fix found fills coordinate, accuracy and hasLocation for the send handler.
 * When the asset has text blocks, they feed a block keyboard for the subject and description
 * fields, with an undo that trims the last inserted block.
 */
package ch.galvonix.insta.ui.waypoint_tracking.scanner.complaint.creation

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import ch.galvonix.insta.Singleton
import ch.galvonix.insta.common.RxBus
import ch.galvonix.insta.data.network.model.InputItemResponse
import ch.galvonix.insta.data.network.model.WPCommentDataRequest
import ch.galvonix.insta.data.network.model.WPCommentGPSResponse
import ch.galvonix.insta.data.network.model.WPCommentLocationResponse
import ch.galvonix.insta.data.network.model.WPCommentRequest
import ch.galvonix.insta.data.network.model.entity.Coordinate
import ch.galvonix.insta.data.network.model.entity.TaskFile
import ch.galvonix.insta.databinding.FragmentComplaintCreationBinding
import ch.galvonix.insta.localization.Language
import ch.galvonix.insta.localization.TextIds
import ch.galvonix.insta.ui.waypoint_tracking.extensions.TextBlockWidget
import ch.galvonix.insta.ui.waypoint_tracking.listener.OnUndoClickListener
import ch.galvonix.insta.ui.waypoint_tracking.listener.setSafeOnClickListener
import ch.galvonix.insta.ui.waypoint_tracking.scanner.WaypointScannerActivity
import ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.base.DetailBaseFragment
import ch.galvonix.insta.utils.CommonUtils
import ch.galvonix.insta.utils.GpsUtils

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

import io.realm.RealmList

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale

import javax.inject.Inject

import timber.log.Timber

class ComplaintCreationFragment : DetailBaseFragment(), ComplaintCreationFragmentMvpView {


    /**
     * True while the description holds non-whitespace text, matching the send button's enabled
     * state; closeSceneWithoutConfirmDialog resets it to false before closing.
     */
    var isChangeData: Boolean = false
    /**
     * Filled by applicationComponent?.inject in onCreateView; being lateinit, any use before
     * injection throws.
     */
    @Inject
    lateinit var mPresenter: ComplaintCreationFragmentPresenter<ComplaintCreationFragmentMvpView>

    /**
     * Null before onCreateView and after onDestroyView; every access goes through ?. so delayed
     * runnables, location callbacks and presenter callbacks that arrive after the view is gone
     * change nothing.
     */
    private var _binding: FragmentComplaintCreationBinding? = null

    private var textBlockList: List<String>? = null
    /**
     * Written only by the location callback and read by the send handler, and only when
     * hasLocation is true.
     */
    private val coordinate = Coordinate()
    /**
     * The initial 12.0f never reaches a request, because accuracy is read only when hasLocation is
     * true, and the callback that sets hasLocation assigns accuracy first.
     */
    private var accuracy: Float = 12.0f
    /**
     * Stays false when permission is denied, GPS is not enabled or there is no last location, so
     * the complaint is then sent without a location block.
     */
    private var hasLocation = false
    /**
     * Empty means no image; saveImageFile sets the local copy's path, uploadFinish replaces it
     * with the uploaded file's path, and removeImage or a failed copy resets it to empty.
     */
    private var filePath: String = ""

    /**
     * Labels and button texts are set in onViewCreated instead.
     */
    override fun initLocalization() {}

    override fun initContentLayout() {
        Timber.d("initContentLayout")
    }

    override fun checkCondition() {
        Timber.d("checkCondition")
    }

    override fun checkValidateToSend(isValid: Boolean) {
        Timber.d("checkValidateToSend")
    }


    override fun setUp(view: View?) {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentComplaintCreationBinding.inflate(inflater, container, false)



        val view = _binding?.root

        // Injection must run before the presenter is attached on the next line.
        applicationComponent?.inject(this)
        mPresenter.onAttach(this)
        _binding?.descriptionTextInputLayout?.editText?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                // Only the description decides whether sending is possible; the subject may stay
                // empty. Example: a description of three spaces trims to empty, so send stays
                // disabled and isChangeData becomes false.
                _binding?.sendBtn?.isEnabled = text.trim().isNotEmpty()
                isChangeData = _binding?.sendBtn?.isEnabled == true
            }

            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

        })
        return view
    }

    override fun onDestroyView() {
        // Dropping the binding before detaching the presenter makes any later view update a no-op.
        _binding = null
        mPresenter.onDetach()
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A non-empty locationPointId is parsed as an Int to request text blocks; without one,
        // both label buttons are disabled, the same as in addTextBlock's empty-list branch.
        if(Singleton.locationPointId.isNotEmpty()){
            mPresenter.getTextBlockByAssetID(Singleton.locationPointId.toInt())
        } else{
            _binding?.textBlockLbl?.disableButton()
            _binding?.descriptionLbl?.disableButton()
        }


        // Starts the permission request right away, so a position may already be known by the time
        // send is pressed.
        getPosition()

        _binding?.imageItemTitle?.text = Language.getText(TextIds.IMAGE.toString())
        _binding?.textBlockLbl?.setTitle(Language.getText(TextIds.SUBJECT.toString()))
        _binding?.descriptionLbl?.setTitle(Language.getText(TextIds.COMPLAINT_DESCRIPTION_LABEL.toString()
        ), true)

        _binding?.discardBtn?.setSafeOnClickListener {
            processDiscard()
        }
        _binding?.sendBtn?.setSafeOnClickListener {
            // Subject and description are copied from the fields as they stand; the subject may be
            // an empty string.
            val complaint = WPCommentRequest()
            complaint.data = WPCommentDataRequest()
            complaint.data?.subject = _binding?.titleEdit?.text.toString()
            complaint.data?.comment = _binding?.descriptionEdit?.text.toString()
            // Offline mode puts the path, possibly empty, in fileLocalPrimary and leaves files
            // unset; online, files gets an empty list when there is no image, or a one-element
            // list with filePath.
            if (mPresenter.isWPOfflineMode) {
                complaint.fileLocalPrimary = filePath
            } else if (filePath.isEmpty()) {
                complaint.data?.files = RealmList()
            } else {
                complaint.data?.files = RealmList(filePath)
            }
            Timber.d("coordinate.longitude " + coordinate.longitude)
            Timber.d("coordinate.latitude " + coordinate.latitude)
            // Location is attached only once a fix has been received in the location callback.
            if (hasLocation) {
                complaint.data?.location = WPCommentLocationResponse()
                complaint.data?.location?.gps = WPCommentGPSResponse()
                complaint.data?.location?.gps?.accuracy = accuracy
                complaint.data?.location?.gps?.longitude = coordinate.longitude
                complaint.data?.location?.gps?.latitude = coordinate.latitude
            }
            // The screen stays open here; closing happens in sendComplaintCompleted.
            mPresenter.sendComplaint(complaint, Singleton.locationPointId)
        }
        // The image view and the camera button both start the same image selection.
        _binding?.cameraImage?.setSafeOnClickListener {
            chooseImage()
        }
        _binding?.cameraBtn?.setSafeOnClickListener {
            chooseImage()
        }
        _binding?.discardBtn?.text = Language.getText(TextIds.COMPLAINT_DISCARD.toString())
        _binding?.sendBtn?.text = Language.getText(TextIds.COMPLAINT_SAVE.toString())

    }

    /**
     * Passes cameraImage to setIgIvImage before calling selectImage(true).
     */
    private fun chooseImage() {
        setIgIvImage(_binding?.cameraImage)
        selectImage(true)
    }

    /**
     * Called from addTextBlock only when blocks exist. Each label gets two listeners: one hides
     * the block keyboard and shows the system keyboard on its field, and the other hides the
     * system keyboard and then, 200 ms later, attaches the block keyboard to that field and shows
     * it along with the dismiss overlay.
     */
    private fun initTextBlock() {
        // Both input connections are created up front and kept in locals, so the delayed runnables
        // below can attach the matching one again.
        val inputConnectionSubject = _binding?.titleEdit?.onCreateInputConnection(EditorInfo())
        _binding?.textBlockKeyboard?.setInputConnection(inputConnectionSubject, _binding?.titleTextInputLayout?.editText)

        _binding?.textBlockLbl?.setListener(object : TextBlockWidget.ITextBlockListener {
            override fun onTextBlockListener() {
                Timber.d("onTextBlockListener - textBlockLbl")
                _binding?.dismissLayout?.visibility = View.GONE
                _binding?.textBlockKeyboard?.visibility = View.GONE
                _binding?.titleTextInputLayout?.editText?.let { showKeyboard(it) }
                _binding?.titleTextInputLayout?.editText?.requestFocus()
            }
        })
        _binding?.textBlockLbl?.setListener(object : TextBlockWidget.IKeyboardListener {
            override fun onKeyboardListener() {
                Timber.d("onKeyboardListener - textBlockLbl")
                _binding?.titleTextInputLayout?.editText?.clearFocus()
                _binding?.titleTextInputLayout?.editText?.let { hideKeyboard(it) }
                // The runnable runs on the main looper after 200 ms and reads _binding only then,
                // so it does nothing if the view was destroyed in the meantime.
                val mHandler = Handler(Looper.getMainLooper())
                mHandler.postDelayed({
                    _binding?.textBlockKeyboard?.setInputConnection(inputConnectionSubject,
                        _binding?.titleTextInputLayout?.editText)
                    _binding?.dismissLayout?.visibility = View.VISIBLE
                    _binding?.textBlockKeyboard?.visibility = View.VISIBLE
                }, 200)
            }
        })

        val inputConnectionDes = _binding?.descriptionEdit?.onCreateInputConnection(EditorInfo())
        _binding?.textBlockKeyboard?.setInputConnection(inputConnectionDes, _binding?.descriptionTextInputLayout?.editText)

        _binding?.descriptionLbl?.setListener(object : TextBlockWidget.ITextBlockListener {
            override fun onTextBlockListener() {
                Timber.d("onTextBlockListener - descriptionLbl")
                _binding?.dismissLayout?.visibility = View.GONE
                _binding?.textBlockKeyboard?.visibility = View.GONE
                _binding?.descriptionTextInputLayout?.editText?.let { showKeyboard(it) }
                _binding?.descriptionTextInputLayout?.editText?.requestFocus()

            }
        })
        _binding?.descriptionLbl?.setListener(object : TextBlockWidget.IKeyboardListener {
            override fun onKeyboardListener() {
                Timber.d("onKeyboardListener - descriptionLbl")
                _binding?.descriptionTextInputLayout?.editText?.let { hideKeyboard(it) }
                val mHandler = Handler(Looper.getMainLooper())
                mHandler.postDelayed({
                    _binding?.textBlockKeyboard?.setInputConnection(inputConnectionDes,
                        _binding?.descriptionTextInputLayout?.editText)
                    _binding?.dismissLayout?.visibility = View.VISIBLE
                    _binding?.textBlockKeyboard?.visibility = View.VISIBLE
                }, 200)
            }
        })

        // Tapping the dismiss overlay closes both keyboards and clears focus from both fields.
        _binding?.dismissLayout?.setSafeOnClickListener {
            _binding?.titleTextInputLayout?.editText?.let { hideKeyboard(it) }
            _binding?.descriptionTextInputLayout?.editText?.let { hideKeyboard(it) }
            _binding?.dismissLayout?.visibility = View.GONE
            _binding?.textBlockKeyboard?.visibility = View.GONE
            _binding?.titleTextInputLayout?.editText?.clearFocus()
            _binding?.descriptionTextInputLayout?.editText?.clearFocus()
        }

    }


    /**
     * Closes only when the host is a WaypointScannerActivity, clearing isChangeData first.
     */
    private fun closeSceneWithoutConfirmDialog() {
        if (activity != null && activity is WaypointScannerActivity) {
            isChangeData = false
            (activity as WaypointScannerActivity?)!!.closeComplaintCreationFragment()
        }
    }

    /**
     * Asks for confirmation whenever the description has any characters, even whitespace. Example:
     * a description of two spaces keeps send disabled but still triggers the dialog, while an
     * empty description closes at once.
     */
    fun processDiscard() {
        // Nothing happens while the description field is unavailable
        val hasDescription = _binding?.descriptionEdit?.text?.let { it.length > 0 } ?: return
        if (hasDescription) {
            // The dialog cannot be cancelled, so the user must pick a button; OK closes the
            // screen, and Cancel only logs and leaves the text in place.
            AlertDialog.Builder(this.context)
                .setMessage(Language.getText(TextIds.COMPLAINT_DISCARD_MESSAGE.toString()))
                .setCancelable(false)
                .setPositiveButton(Language.getText(TextIds.OK.toString()).uppercase(Locale.getDefault())) { dialog: DialogInterface?, which: Int ->
                    closeSceneWithoutConfirmDialog()
                }
                .setNegativeButton(Language.getText(TextIds.CANCEL.toString()).uppercase(Locale.getDefault())
                ) { dialog: DialogInterface?, which: Int ->
                    Timber.d("")
                }
                .show()
        } else {
            // Closes directly without touching isChangeData.
            if (activity != null && activity is WaypointScannerActivity) {
                (activity as WaypointScannerActivity?)!!.closeComplaintCreationFragment()
            }
        }
    }

    /**
     * Clearing filePath means the next send attaches no file.
     */
    override fun removeImage() {
        super.removeImage()
        filePath = ""
    }

    /**
     * Publishes true on the RxBus under 87, then closes, which also resets isChangeData.
     */
    override fun sendComplaintCompleted() {
        RxBus.publish(87, true)
        closeSceneWithoutConfirmDialog()
    }


    /**
     * The local copy is made before the upload starts, so filePath holds the local path until
     * uploadFinish replaces it.
     */
    override fun uploadFile(selectedFile: File?, path: String?) {
        saveImageFile(selectedFile)
        mPresenter.uploadFile(selectedFile, path)
    }

    /**
     * An empty list disables both label buttons, so the block keyboard is never wired up.
     */
    override fun addTextBlock(items: List<String>) {
        if (items.isNotEmpty()) {
            initTextBlock()
            textBlockList = items
            _binding?.textBlockKeyboard?.setTextBlock(items)
            _binding?.textBlockKeyboard?.setData(childFragmentManager)
            _binding?.textBlockKeyboard?.setUndoListener(OnUndoClickListener { text ->
                if (!isAdded || isHidden) return@OnUndoClickListener

                // Works on the text of the field returned by the block keyboard; if there is none,
                // undo does nothing.
                val textEdit = _binding?.textBlockKeyboard?.getEditText()?.text?.toString()
                    ?: return@OnUndoClickListener

                // Undo cuts the text at the last match of the removed block, the one inserted
                // last, and drops everything after it. With "Door open. Light off." and "Light
                // off." the field becomes "Door open. ". If the block is not found, the text stays
                // unchanged.
                val pos = textEdit.lastIndexOf(text)

                if (pos < 0)
                    return@OnUndoClickListener

                // The field is cleared and then the prefix is appended, so with pos 0 the field
                // ends up empty.
                _binding?.textBlockKeyboard?.getEditText()?.getText()?.clear()
                _binding?.textBlockKeyboard?.getEditText()?.getText()?.append(textEdit.substring(0, pos))
            })

        } else {
            _binding?.textBlockLbl?.disableButton()
            _binding?.descriptionLbl?.disableButton()
        }
    }

    /**
     * Replaces the local path with the uploaded file's path and ends the loading state.
     */
    override fun uploadFinish(model: TaskFile) {
        Timber.d("uploadFinish")
        filePath = model.path
        hideLoading()
    }

    /**
     * Special inputs are not used on this screen.
     */
    override fun addSpecialInput(items: List<InputItemResponse>) {}


    /**
     * Voice files are only logged here, not uploaded.
     */
    override fun uploadVoiceFile(filePath: File?, path: String?) {
        Timber.d("uploadVoiceFile")
    }

    /**
     * Proceeds only if every requested permission is granted; after turnGPSOn reports GPS as
     * enabled, it reads the last known location once rather than asking for updates.
     */
    @SuppressLint("MissingPermission")
    private var mLocationForComplaint: MultiplePermissionsListener =
        object : MultiplePermissionsListener {
            override fun onPermissionsChecked(report: MultiplePermissionsReport) {

                // isAdded is checked because requireContext throws when the fragment is not
                // attached.
                if (report.areAllPermissionsGranted() && isAdded) {
                    val gps = GpsUtils(requireContext())
                    gps.turnGPSOn { isGPSEnable ->
                        if (isGPSEnable) {
                            if (mFusedLocationClient != null) {
                                // The success listener is registered against the activity, so Play
                                // Services drops it when that activity stops.
                                mFusedLocationClient?.lastLocation?.addOnSuccessListener(
                                    requireContext() as Activity
                                ) { location ->
                                    // Got last known location. In some rare situations this can be null.
                                    if (location != null) {
                                        accuracy = location.accuracy
                                        coordinate.latitude = location.latitude
                                        coordinate.longitude = location.longitude
                                        hasLocation = true
                                    }
                                }
                            }
                        }
                    }
                }
            }

            override fun onPermissionRationaleShouldBeShown(
                permissions: List<PermissionRequest?>?,
                token: PermissionToken?,
            ) {
                // Shows the location explanation dialog and hands it the token so the request can
                // be continued or cancelled.
                CommonUtils.requestLocationAlert(activity, token)
            }
        }
    /**
     * Uses mLocationForComplaint as the result listener for the permission request.
     */
    private fun getPosition() {
        CommonUtils.requestLocationPermission(activity, mLocationForComplaint)
    }

    /**
     * Copies the picked image into app-private storage so the request can point to a local file.
     */
    private fun saveImageFile(selectedFile: File?) {
        try {
            // The name is the current time in milliseconds plus .jpg, inside filesDir/offline,
            // which is created when missing.
            val file = "${System.currentTimeMillis()}.jpg"
            val filepath = StringBuilder().append(context?.filesDir?.absolutePath).append(File.separator).append("offline").toString()
            val folder = File(filepath)
            if (!folder.exists()) folder.mkdirs()
            val imageFile = File(folder, file)
            // filePath is set before writing, so the catch blocks reset it to empty if the copy
            // fails.
            filePath = imageFile.absolutePath
            Timber.e("saveImageFile - filePath $filePath")
            val fos = FileOutputStream(imageFile)
            fos.write(selectedFile?.readBytes())
            fos.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            filePath = ""

        } catch (e: IOException) {
            e.printStackTrace()
            filePath = ""

        }
    }

    companion object {
        /**
         * Tag string, apparently for identifying the fragment in transactions; newInstance takes
         * no arguments and sets no state.
         */
        const val TAG = "ComplaintCreationFragment"
        fun newInstance(): ComplaintCreationFragment {
            return ComplaintCreationFragment()
        }
    }
}
