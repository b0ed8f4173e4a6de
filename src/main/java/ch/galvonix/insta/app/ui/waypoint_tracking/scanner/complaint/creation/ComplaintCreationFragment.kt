/*
 * Builds and sends a complaint made of a title, a description, an optional photo and an optional
 * GPS fix. onCreateView inflates the layout, injects and attaches the presenter, and ties the send
 * button to the description text. onViewCreated asks the presenter for text blocks for
 * Singleton.locationPointId, requests location permission and wires the buttons. The permission
 * listener, the image callbacks (uploadFile, uploadFinish, removeImage) and the send click all
 * share the coordinate, hasLocation and filePath fields. After the presenter sends,
 * sendComplaintCompleted publishes an update event and closes the screen through
 * WaypointScannerActivity.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner.complaint.creation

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
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import ch.galvonix.insta.R
import ch.galvonix.insta.app.Singleton
import ch.galvonix.insta.app.common.RxBus
import ch.galvonix.insta.app.data.network.model.InputItemResponse
import ch.galvonix.insta.app.data.network.model.WPCommentDataRequest
import ch.galvonix.insta.app.data.network.model.WPCommentGPSResponse
import ch.galvonix.insta.app.data.network.model.WPCommentLocationResponse
import ch.galvonix.insta.app.data.network.model.WPCommentRequest
import ch.galvonix.insta.app.data.network.model.entity.Coordinate
import ch.galvonix.insta.app.data.network.model.entity.TaskFile
import ch.galvonix.insta.app.localization.L
import ch.galvonix.insta.app.service.DefaultGpsService
import ch.galvonix.insta.app.ui.waypoint_tracking.extensions.TextBlockWidget
import ch.galvonix.insta.app.ui.waypoint_tracking.listener.OnUndoClickListener
import ch.galvonix.insta.app.ui.waypoint_tracking.listener.setSafeOnClickListener
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.WaypointScannerActivity
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.base.DetailBaseFragment
import ch.galvonix.insta.app.utils.CommonUtils
import ch.galvonix.insta.databinding.FragmentComplaintCreationBinding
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

/**
 * The presenter calls back into this view through addTextBlock, uploadFinish and
 * sendComplaintCompleted. The other interface methods are empty or only log.
 */
class ComplaintCreationFragment : DetailBaseFragment(), ComplaintCreationFragmentMvpView {

  /**
   * Set in onCreateView and cleared in onDestroyView. Every access goes through binding?., so late
   * callbacks such as the delayed handler or the location listener do nothing once the view is
   * gone.
   */
  private var _binding: FragmentComplaintCreationBinding? = null

  private val binding get() = _binding

  /**
   * Mirrors whether the send button is enabled, so it is true only while the description holds
   * non-blank text. closeSceneWithoutConfirmDialog resets it to false.
   */
  var isChangeData: Boolean = false

  @Inject
  lateinit var mPresenter: ComplaintCreationFragmentPresenter<ComplaintCreationFragmentMvpView>

  companion object {
    const val TAG = "ComplaintCreationFragment"
    
    fun newInstance(): ComplaintCreationFragment {
      return ComplaintCreationFragment()
    }
  }

  private var textBlockList: List<String>? = null
  private val coordinate = Coordinate()
  private var accuracy: Float = 12f
  /**
   * Only the location listener sets this. The send click attaches a location only when it is true,
   * so the initial coordinate and accuracy values are never sent.
   */
  private var hasLocation = false
  /**
   * An empty string means there is no image. saveImageFile sets it to the local copy's path,
   * uploadFinish replaces that with the uploaded file's path, and removeImage or a failed save
   * reset it to empty.
   */
  private var filePath = ""

  /**
   * Chain: once all permissions are granted and the fragment is still added, GPS is switched on,
   * then the last known location is read once. A null location, meaning no cached fix, leaves
   * hasLocation false. There are no continuous updates.
   */
  private var mLocationForComplaint: MultiplePermissionsListener = object :
    MultiplePermissionsListener {
    override fun onPermissionRationaleShouldBeShown(
      permissions: MutableList<PermissionRequest>?,
      token: PermissionToken?
    ) {
      CommonUtils.requestLocationAlert(activity, token)
    }

    @SuppressLint("MissingPermission")
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
      // isAdded is checked first because requireContext() throws when the fragment is detached.
      if (report.areAllPermissionsGranted() && isAdded) {
        DefaultGpsService(requireContext()).turnGPSOn { isGPSEnable: Boolean ->
          if (isGPSEnable) {
            mFusedLocationClient?.lastLocation?.apply {
              addOnSuccessListener(requireContext() as Activity) { location ->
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
  }

  private fun chooseImage() {
    // Both cameraImage and cameraBtn route here. cameraImage is stored in the inherited igIvImage
    // before selectImage(true) runs.
    igIvImage = binding?.cameraImage
    
    selectImage(true)
  }

  private fun closeSceneWithoutConfirmDialog() {
    // The close happens only when the host is a WaypointScannerActivity. Under any other host this
    // method does nothing.
    val scannerActivity = activity
    if (scannerActivity != null && scannerActivity is WaypointScannerActivity) {
      isChangeData = false
      scannerActivity.closeComplaintCreationFragment()
    }
  }

  override fun addSpecialInput(items: List<InputItemResponse>) {
  }

  private fun getPosition() {
    CommonUtils.requestLocationPermission(activity, mLocationForComplaint)
  }

  /**
   * The custom keyboard is bound first to the title field and then straight away to the
   * description field. After init it therefore targets the description until a label's keyboard
   * listener rebinds it.
   */
  private fun initTextBlock() {
    val titleInputConnection = binding?.titleEdit?.onCreateInputConnection(EditorInfo())
    binding?.textBlockKeyboard?.setInputConnection(titleInputConnection, binding?.titleTextInputLayout?.editText)

    binding?.textBlockLbl?.setListener(object: TextBlockWidget.ITextBlockListener {
      // Text-block mode for the title: hides the overlay and the custom keyboard, then shows the
      // system keyboard on the title field.
      override fun onTextBlockListener(){
        Timber.d("onTextBlockListener - textBlockLbl")
        binding?.dismissLayout?.visibility = GONE
        binding?.textBlockKeyboard?.visibility = GONE
        binding?.titleTextInputLayout?.editText?.let { showKeyboard(it) }
        binding?.titleTextInputLayout?.editText?.requestFocus()
      }
    })

    binding?.textBlockLbl?.setListener(object: TextBlockWidget.IKeyboardListener {
      // Keyboard mode for the title: hides the system keyboard, then after 200 ms rebinds the
      // custom keyboard to the title and shows it with the overlay. The delayed block uses
      // binding?. and so does nothing if the view was destroyed in the meantime.
      override fun onKeyboardListener(){
        Timber.d("onKeyboardListener - textBlockLbl")
        binding?.titleTextInputLayout?.editText?.clearFocus()
        binding?.titleTextInputLayout?.editText?.let { hideKeyboard(it) }
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
          binding?.textBlockKeyboard?.setInputConnection(titleInputConnection, binding?.titleTextInputLayout?.editText)
          binding?.dismissLayout?.visibility = VISIBLE
          binding?.textBlockKeyboard?.visibility = VISIBLE
        }, 200)
      }
    })

    val descriptionInputConnection = binding?.descriptionEdit?.onCreateInputConnection(EditorInfo())
    binding?.textBlockKeyboard?.setInputConnection(descriptionInputConnection, binding?.descriptionTextInputLayout?.editText)

    binding?.descriptionLbl?.setListener(object: TextBlockWidget.ITextBlockListener {
      override fun onTextBlockListener(){
        Timber.d("onTextBlockListener - descriptionLbl")
        binding?.dismissLayout?.visibility = GONE
        binding?.textBlockKeyboard?.visibility = GONE
        binding?.descriptionTextInputLayout?.editText?.let { showKeyboard(it) }
        binding?.descriptionTextInputLayout?.editText?.requestFocus()
      }
    })

    binding?.descriptionLbl?.setListener(object: TextBlockWidget.IKeyboardListener {
      // Same as the title's keyboard listener, but it rebinds to the description connection.
      override fun onKeyboardListener(){
        Timber.d("onKeyboardListener - descriptionLbl")
        binding?.descriptionTextInputLayout?.editText?.let { hideKeyboard(it) }
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
          binding?.textBlockKeyboard?.setInputConnection(descriptionInputConnection, binding?.descriptionTextInputLayout?.editText)
          binding?.dismissLayout?.visibility = VISIBLE
          binding?.textBlockKeyboard?.visibility = VISIBLE
        }, 200)
      }
    })

    // Tapping the overlay leaves both input modes: it hides both system keyboards, hides the
    // custom keyboard and the overlay, and clears focus from both fields.
    binding?.dismissLayout?.setSafeOnClickListener {
      binding?.titleTextInputLayout?.editText?.let { hideKeyboard(it) }
      binding?.descriptionTextInputLayout?.editText?.let { hideKeyboard(it) }
      binding?.dismissLayout?.visibility = GONE
      binding?.textBlockKeyboard?.visibility = GONE
      binding?.titleTextInputLayout?.editText?.clearFocus()
      binding?.descriptionTextInputLayout?.editText?.clearFocus()
    }
  }

  /**
   * The text-block result from the presenter. Text-block input is initialised only when items are
   * present. An empty list disables both label buttons, the same as when there is no location
   * point id.
   */
  override fun addTextBlock(items: List<String>) {
    if (items.isNotEmpty()){
      initTextBlock()
      textBlockList = items
      binding?.textBlockKeyboard?.setTextBlock(items)
      binding?.textBlockKeyboard?.setData(childFragmentManager)
      binding?.textBlockKeyboard?.setUndoListener(OnUndoClickListener { value ->
        // Cut the text back to where the undone value starts
        if (isAdded && !isHidden) {
          val currentText = binding?.textBlockKeyboard?.editText?.text?.toString()
          // Only the last occurrence counts, the block inserted last, and everything from it
          // onward is dropped. For example, "def abc def" with value "def" gives index 8, leaving
          // "def abc ". A value not found (index -1) leaves the text untouched.
          val index = currentText?.lastIndexOf(value)
          if (index != null && currentText != null) {
            if (index >= 0) {
              // The prefix is written back through clear and append on the same Editable. If the
              // index is 0, the field is left empty.
              binding?.textBlockKeyboard?.editText?.text?.clear()
              val newValue = currentText.substring(0, index) // < not inclusive
              binding?.textBlockKeyboard?.editText?.text?.append(newValue)
            }
          }
        }
      })


    }
    else{
      binding?.textBlockLbl?.disableButton()
      binding?.descriptionLbl?.disableButton()
    }
  }

  override fun checkCondition() {
    Timber.d("checkCondition")
  }

  override fun checkValidateToSend(isAllow: Boolean) {
    Timber.d("checkValidateToSend")
  }

  override fun initContentLayout() {
    Timber.d("initContentLayout")
  }

  override fun initLocalization() {
    
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // The binding is inflated without being attached to the container. Injection must come before
    // mPresenter.onAttach, because the lateinit presenter throws if it is read before it is
    // assigned.
    _binding = FragmentComplaintCreationBinding.inflate(inflater, container, false)
    
    val view = binding?.root

    getApplicationComponent()?.inject(this)

    mPresenter.onAttach(this)

    binding?.descriptionTextInputLayout?.editText?.addTextChangedListener(object : TextWatcher{
      override fun afterTextChanged(s: Editable?) {
        //do nothing
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        //do nothing
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The check trims whitespace, so a description of only spaces keeps send disabled. The
        // title is not checked.
        binding?.sendBtn?.isEnabled = s?.trim()?.isNotEmpty() == true
        isChangeData = binding?.sendBtn?.isEnabled == true
      }

    })

    return view
  }

  override fun onDestroyView() {
    // The binding is dropped before the presenter detaches. Any presenter callback after this
    // point finds binding null and does not touch the views.
    _binding = null
    mPresenter.onDetach()
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // A non-empty id is parsed with toInt() and used to load text blocks. With an empty id the
    // text-block buttons are disabled directly.
    if (Singleton.locationPointId.isNotEmpty()) {
      mPresenter.getTextBlockByAssetID(Singleton.locationPointId.toInt())
    } else {
      binding?.textBlockLbl?.disableButton()
      binding?.descriptionLbl?.disableButton()
    }
    
    // Location is requested each time the view is created. A fix arriving later still updates the
    // fields used at send time.
    getPosition()

    // Setup image localization
    binding?.imageItemTitle?.text = L.get(R.string.image)
    binding?.textBlockLbl?.setTitle(L.get(R.string.text_block))
    binding?.descriptionLbl?.setTitle(L.get(R.string.complaint_description), true)

    binding?.discardBtn?.setSafeOnClickListener { processDiscard() }
    binding?.sendBtn?.setSafeOnClickListener {
      val complaint = WPCommentRequest().apply {
        data = WPCommentDataRequest()
        data?.apply {
          subject = binding?.titleEdit?.text.toString()
          comment = binding?.descriptionEdit?.text.toString()
        }

        // In offline mode the image path goes into fileLocalPrimary and data.files is left unset.
        // Online, files becomes an empty list or a single-element list holding filePath.
        if (mPresenter.isWPOfflineMode()) {
          fileLocalPrimary = filePath
        } else {
          if (filePath.isEmpty()) {
            data?.files = RealmList()
          } else {
            data?.files = RealmList(filePath)
          }
        }

        Timber.d("coordinate.longitude ${coordinate.longitude}")
        Timber.d("coordinate.latitude ${coordinate.latitude}")
        // only attach a location once a fix was received
        if (hasLocation) {
          data?.location = WPCommentLocationResponse().apply {
            gps = WPCommentGPSResponse().apply {
              accuracy = this@ComplaintCreationFragment.accuracy
              longitude = coordinate.longitude
              latitude = coordinate.latitude
            }
          }
        }
      }
      
      // On success the presenter is expected to call sendComplaintCompleted, which closes the
      // screen.
      mPresenter.sendComplaint(complaint, Singleton.locationPointId)
    }
    
    binding?.cameraImage?.setSafeOnClickListener { chooseImage() }
    binding?.cameraBtn?.setSafeOnClickListener { chooseImage() }

    binding?.discardBtn?.text = L.get(R.string.complaint_discard)
    binding?.sendBtn?.text = L.get(R.string.complaint_send)
  }

  /**
   * Returns silently when the view is gone. Any non-empty description asks for confirmation,
   * including whitespace that the send button ignores. OK closes through
   * closeSceneWithoutConfirmDialog and Cancel only logs. With no description the screen closes
   * directly.
   */
  fun processDiscard() {
    val hasDescription = binding?.descriptionEdit?.text?.isNotEmpty() ?: return
    if (hasDescription) {
      AlertDialog.Builder(context)
        .setMessage(L.get(R.string.complaint_discard_confirm))
        .setCancelable(false)
        .setPositiveButton(
          L.get(R.string.ok).uppercase(Locale.getDefault())
        ) { _: DialogInterface?, _: Int -> closeSceneWithoutConfirmDialog() }
        .setNegativeButton(
          L.get(R.string.cancel).uppercase(Locale.getDefault())
        ) { _: DialogInterface?, _: Int -> Timber.d("") }
        .show()
    } else {
      val scannerActivity = activity
      if (scannerActivity != null && scannerActivity is WaypointScannerActivity) {
        scannerActivity.closeComplaintCreationFragment()
      }
    }
  }

  override fun removeImage() {
    super.removeImage()
    // Clearing the path means the next send carries no file.
    filePath = ""
  }

  override fun sendComplaintCompleted() {
    // Publishes true on SUBJECT_UPDATE_WP_INFO_ITEM before closing, so subscribers can refresh the
    // waypoint item.
    RxBus.publish(RxBus.SUBJECT_UPDATE_WP_INFO_ITEM, true)
    closeSceneWithoutConfirmDialog()
  }

  override fun setUp(view: View?) {
  }

  override fun uploadFile(file: File?, type: String?) {
    // The local copy is saved first, which sets filePath, and only then is the upload started. If
    // uploadFinish arrives before send, the uploaded path wins. Otherwise send uses the local
    // copy's path.
    saveImageFile(file)
    
    mPresenter.uploadFile(file, type)
  }

  override fun uploadFinish(taskFile: TaskFile) {
    Timber.d("uploadFinish")
    // This replaces the local copy's path that saveImageFile stored.
    filePath = taskFile.path
    hideLoading()
  }

  override fun uploadVoiceFile(file: File?, type: String?) {
    Timber.d("uploadVoiceFile")
  }

  /**
   * Copies the picked file into filesDir/offline under a name built from the current time in
   * milliseconds plus ".jpg". filePath points at the copy before any bytes are written. Either
   * caught exception resets filePath to empty, so a failed copy attaches no image.
   */
  private fun saveImageFile(file: File?) {
    try {
      val fileName = "${System.currentTimeMillis()}.jpg"
      val directoryPath = "${context?.filesDir?.absolutePath}${File.separator}offline"
      val directory = File(directoryPath)

      // If folder doesn't exists then create it
      if (!directory.exists()) {
        // The result of mkdirs is not checked here. A directory that cannot be created shows up
        // later as a FileNotFoundException from FileOutputStream.
        directory.mkdirs()
      }

      val mediaFile = File(directory, fileName)
      filePath = mediaFile.absolutePath
      Timber.e("saveImageFile - filePath $filePath")
      
      FileOutputStream(mediaFile).also {
        it.write(file?.readBytes())
        it.close()
      }
    } catch (e: FileNotFoundException) {
      e.printStackTrace()
      filePath = ""
    } catch (e: IOException) {
      e.printStackTrace()
      filePath = ""
    }
  }
}
