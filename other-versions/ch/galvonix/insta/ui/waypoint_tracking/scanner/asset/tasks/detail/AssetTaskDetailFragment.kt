/*
 * Shows the detail form of one task at a location point, builds its input components from the
 * presenter's data, and sends the edited values back through the presenter. newInstance stores the
 * point id and task. onCreateView restores them and injects the presenter. onViewCreated asks for
 * text blocks and special input. onResume asks for the task items until updateData has run once.
 * updateData builds the components, keeps copies of the items as a baseline, and runs
 * checkCondition. Edits and uploads add requests to a list in Singleton and run checkCondition
 * again; the Save button sends that list.
 */
package ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.tasks.detail

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputConnection

import ch.galvonix.insta.Singleton
import ch.galvonix.insta.common.RxBus
import ch.galvonix.insta.common.TaskPermission
import ch.galvonix.insta.data.network.model.InputItemResponse
import ch.galvonix.insta.data.network.model.WPTaskComponentResponse
import ch.galvonix.insta.data.network.model.WPTaskDetailDataRequest
import ch.galvonix.insta.data.network.model.WPTaskDetailItemRequest
import ch.galvonix.insta.data.network.model.WPTaskDetailRequest
import ch.galvonix.insta.data.network.model.WPTaskResponse
import ch.galvonix.insta.data.network.model.entity.TaskFile
import ch.galvonix.insta.databinding.FragmentAssetTasksDetailBinding
import ch.galvonix.insta.localization.Language
import ch.galvonix.insta.localization.TextIds
import ch.galvonix.insta.ui.waypoint_tracking.listener.OnUndoClickListener
import ch.galvonix.insta.ui.waypoint_tracking.listener.setSafeOnClickListener
import ch.galvonix.insta.ui.waypoint_tracking.scanner.WaypointScannerActivity
import ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.base.DetailBaseFragment
import ch.galvonix.insta.utils.CommonUtils
import com.google.gson.Gson

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale

import javax.inject.Inject

import timber.log.Timber

/**
 * Bundle keys written in newInstance and read back in onCreateView.
 */
private const val ARG_POINT_ID: String = "ARG_POINT_ID"
private const val ARG_WP_TASK: String = "ARG_WP_TASK"

class AssetTaskDetailFragment : DetailBaseFragment(), AssetTaskDetailFragmentMvpView {

    private var specialList: List<InputItemResponse>? = null

    private var textBlockList: List<String>? = null

    private var _binding: FragmentAssetTasksDetailBinding? = null

    private val binding get() = _binding

    @Inject
    lateinit var mPresenter: AssetTaskDetailFragmentPresenter<AssetTaskDetailFragmentMvpView>

    private var pointID: String = ""

    private var taskID: String = ""

    private var description: String = ""

    /**
     * Set to true when special input or text blocks arrive non-empty, and never set back to false.
     * updateData passes it to every text field it builds, so text fields only get it if those
     * lists arrived before the items.
     */
    private var isAddButton: Boolean = false

    /**
     * Set by cloneInitialItems after the first non-empty updateData. From then on onResume stops
     * requesting items, so coming back to this fragment does not rebuild the form.
     */
    private var isItemsCreated: Boolean = false

    /**
     * Copies of the items taken when they first arrive. They are the baseline for checkChangeData
     * and are also passed to the presenter's sendTasks.
     */
    private var initialItems: MutableList<WPTaskComponentResponse>? = null

    /**
     * The list the components were built from. checkValidate and checkChangeData read its current
     * values.
     */
    private var wpTaskDetailItems: MutableList<WPTaskComponentResponse>? = null

    /**
     * Set by newInstance, or parsed from the Bundle JSON in onCreateView when the system recreates
     * the fragment.
     */
    private lateinit var wpTaskResponse: WPTaskResponse

    /**
     * Pairs current and initial items by id and writes the change flag to Singleton. The first
     * pair whose values differ sets the flag to true and ends the search. A pair with equal values
     * sets it to false. A pair where both values are null, or an id found in only one list, does
     * not touch the flag. Example: initial [{1,"a"},{2,null}] and current [{1,"a"},{2,"b"}]: pair
     * 1 writes false, then pair 2 has a new value where the old one was null, so it writes true
     * and returns.
     */
    private fun checkChangeData() {
        Timber.d("checkChangeData")
        if (wpTaskDetailItems != null && wpTaskDetailItems?.isNotEmpty() == true) {
            var newItem: WPTaskComponentResponse
            var oldItem: WPTaskComponentResponse
            wpTaskDetailItems?.let {
                for (i in it.indices) {
                    newItem = it[i]
                    initialItems?.let { items ->
                        for (j in items.indices) {
                            oldItem = items[j]

                            if (newItem.id == oldItem.id) {

                                /* Compare 2 data, true = new data changed previous data */
                                Timber.e("checkChangeData newItem ${newItem.id}, ${newItem.value}")
                                Timber.e("checkChangeData oldItem ${oldItem.id}, ${oldItem.value}")

                                // Values are compared by toString, so Int 1 and String "1" count
                                // as unchanged.
                                if (newItem.value != null && oldItem.value != null) {
                                    if (newItem.value.toString() == oldItem.value.toString()) {
                                        Singleton.setWPDetailChangeData(false)
                                    } else {
                                        Singleton.setWPDetailChangeData(true)
                                        return
                                    }
                                } else if (newItem.value == null && oldItem.value != null) {
                                    Singleton.setWPDetailChangeData(true)
                                    return
                                } else if (newItem.value != null && oldItem.value == null) {
                                    Singleton.setWPDetailChangeData(true)
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Enables the send button only when every REQUIRED component has a value. A required
     * SimpleConfirmation must also have a value equal to 1. A null list disables the button.
     */
    private fun checkValidate() {
        Timber.e("checkValidate")
        if (wpTaskDetailItems == null) {
            checkValidateToSend(false)
            return
        }

        // An empty list returns without changing the button's enabled state.
        if (wpTaskDetailItems?.isNullOrEmpty() == true) {
            return
        }

        wpTaskDetailItems?.let {
            for (i in it.indices) {
                val comp: WPTaskComponentResponse = it[i]
                if (CommonUtils.checkTaskPermission(TaskPermission.REQUIRED, comp.flags)
                ) {
                    if (comp.value == null) {
                        checkValidateToSend(false)
                        return
                    } else if (getControlType(comp.type) == "SimpleConfirmation" && comp.value != 1) {
                        checkValidateToSend(false)
                        return
                    }
                }
            }
        }

        checkValidateToSend(true)
    }

    /**
     * Builds the baseline from the response's items, storing copy() of each one. When the response
     * has no items, the baseline ends up as an empty list.
     */
    private fun cloneInitialItems(wpTaskResponse: WPTaskResponse) {
        initialItems?.clear()
        initialItems = mutableListOf()
        wpTaskResponse.items?.let {
            for (i in it.indices) {
                val comp: WPTaskComponentResponse = it[i]
                initialItems?.add(
                    comp.copy()
                )
            }
        }
        // Stops onResume from requesting the items again.
        isItemsCreated = true
    }

    companion object {
        const val TAG: String = "AssetTaskDetailFragment"

        /**
         * wpTaskResponse is passed as a field, and as Gson JSON in the Bundle for a fragment the
         * system recreates. onCreateView and onViewCreated read it.
         */
        fun newInstance(pointID: String, wpTaskResponse: WPTaskResponse): AssetTaskDetailFragment {
            val args = Bundle()
            args.putString(ARG_POINT_ID, pointID)
            args.putString(ARG_WP_TASK, Gson().toJson(wpTaskResponse))
            val fragment = AssetTaskDetailFragment()
            fragment.arguments = args
            fragment.wpTaskResponse = wpTaskResponse
            return fragment
        }
    }

    /**
     * Maps a component type number to the name that updateData switches on. Numbers not listed,
     * such as 16, and null all fall back to "Sub_Title", so they are rendered as titles.
     */
    private fun getControlType(taskType: Int?) = when (taskType) {
        1, 2, 4, 5 -> "TextField"
        3 -> "Sub_Title" // title
        6 -> "Image"
        7 -> "Date"
        8 -> "Time"
        9 -> "DateTime"
        10 -> "Single"
        11 -> "Multi"
        12 -> "Coordinate"
        13 -> "Audio"
        14 -> "TreeOne"
        15 -> "TreeMulti"
        17 -> "DivideLine"
        18 -> "Break"
        19 -> "SimpleConfirmation"
        99 -> "Title"
        else -> "Sub_Title"
    }

    /**
     * Writes the file's bytes to filesDir/offline/<current millis>.jpg when type is 0, and to .mp4
     * for any other type. It returns the absolute path, or an empty string if opening or writing
     * throws FileNotFoundException or IOException.
     */
    private fun saveImageFile(file: File?, type: Int = 0): String {
        var filePath = ""
        try {
            val fileName = if (type == 0) {
                "${System.currentTimeMillis()}.jpg"
            } else {
                "${System.currentTimeMillis()}.mp4"
            }
            val externalDir =
                File(context?.filesDir?.absolutePath + File.separator + "offline")
            // The result of mkdirs is not checked. If the folder is missing, FileOutputStream
            // below throws FileNotFoundException and the empty path is returned.
            if (!externalDir.exists()) {
                externalDir.mkdirs()
            }

            val outputFile = File(externalDir, fileName)
            val outputPath = outputFile.absolutePath

            Timber.e("saveImageFile - filePath $outputPath")

            val outStream = FileOutputStream(outputFile)

            outStream.write(
                file?.let {
                    it.readBytes()
                }
            )
            outStream.close()
            // The path is only returned after the write and close have both succeeded.
            filePath = outputPath

        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return filePath
    }

    /**
     * Walks the view tree depth-first so that every nested input is enabled or disabled, not only
     * the top container.
     */
    private fun setViewAndChildrenEnabled(view: View, enabled: Boolean) {
        view.isEnabled = enabled
        if (view is ViewGroup) {
            val childCount = view.childCount
            for (index in 0 until childCount) {
                setViewAndChildrenEnabled(view.getChildAt(index), enabled)
            }
        }
    }

    private fun showWPTaskDetailUI() {
        Timber.d("showWPTaskDetailUI")
        binding?.tasksDetailLayout?.visibility = View.VISIBLE

        // A disabled task locks and dims the content and shows Reopen. Otherwise only Save is
        // shown. Either way the loading indicator from onViewCreated is hidden here.
        if (wpTaskResponse.isDisable) {
            // llContent is the layout assigned in initContentLayout. Disabling does nothing if it
            // was not set.
            llContent?.let {
                setViewAndChildrenEnabled(it, false)
            }
            binding?.igBtnReopen?.visibility = View.VISIBLE
            binding?.tasksDetailLayout?.isEnabled = false
            binding?.tasksDetailLayout?.alpha = 0.5f
        } else {
            binding?.igBtnSend?.visibility = View.VISIBLE
        }
        hideLoading()
    }

    /**
     * Stores the special input units and passes them to the text-block keyboard.
     */
    override fun addSpecialInput(items: List<InputItemResponse>) {
        Timber.d("addSpecialInput")
        specialList = items
        if (items.isNotEmpty()) isAddButton = true
        binding?.textBlockKeyboard?.setSpecialUnit(items)
    }

    /**
     * Stores the text blocks, gives them and the child fragment manager to the keyboard, and
     * installs an undo handler.
     */
    override fun addTextBlock(items: List<String>) {
        Timber.d("addTextBlock")
        textBlockList = items
        if (items.isNotEmpty()) isAddButton = true
        binding?.textBlockKeyboard?.setTextBlock(items, true)
        binding?.textBlockKeyboard?.setData(childFragmentManager)
        binding?.textBlockKeyboard?.setUndoListener(OnUndoClickListener {
            // Undo cuts the text from the last occurrence of the undone block, the one inserted
            // last, onward. For example, "Hello ab Hello cd" with "Hello" becomes "Hello ab ". Nothing changes when the block is
            // not found or the fragment is hidden or detached.
            if (this.isAdded && !this.isHidden) {
                val str = binding?.textBlockKeyboard?.getEditText()?.text?.toString()
                val posUndo = str?.lastIndexOf(it)
                if (str != null && posUndo != null && posUndo >= 0) {
                    binding?.textBlockKeyboard?.getEditText()?.text?.clear()
                    binding?.textBlockKeyboard?.getEditText()?.text?.append(
                        str.substring(
                            0,
                            posUndo
                        )
                    )
                }
            }
        })
    }

    /**
     * Validation runs first, then change detection. Both read wpTaskDetailItems, so the call has
     * no effect on either until updateData has set that list.
     */
    override fun checkCondition() {
        checkValidate()
        checkChangeData()
    }

    /**
     * The single place where the send button's enabled state is set.
     */
    override fun checkValidateToSend(isEnable: Boolean) {
        Timber.e("checkValidateToSend $isEnable")
        binding?.igBtnSend?.isEnabled = isEnable
    }

    override fun hideTextBlock() {
        binding?.textblockLayout?.visibility = View.GONE
        binding?.dismissLayout?.visibility = View.GONE
        binding?.textBlockKeyboard?.visibility = View.GONE
    }

    /**
     * Must run after the binding is inflated; onCreateView calls it right after inflating.
     */
    override fun initContentLayout() {
        llContent = binding?.tasksContentLayout
    }

    override fun initLocalization() {
        Timber.d("initLocalization")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The container is handed to the base class only when the system supplies one.
        _binding = FragmentAssetTasksDetailBinding.inflate(inflater, container, false).also {
            container?.let { v -> setContainer(v) }
        }
        initContentLayout()
        // Injection must happen before onAttach, because mPresenter is lateinit.
        applicationComponent?.inject(this)
        mPresenter.onAttach(this)

        pointID = arguments?.getString(ARG_POINT_ID).toString()
        // The field set by newInstance only exists on that instance; a recreated fragment parses
        // the JSON from its arguments instead.
        if (!::wpTaskResponse.isInitialized) {
            wpTaskResponse = Gson().fromJson(arguments?.getString(ARG_WP_TASK), WPTaskResponse::class.java)
        }
        taskID = wpTaskResponse.taskId.toString()
        description = wpTaskResponse.description.toString()
        return binding?.root
    }

    override fun onResume() {
        Timber.d("onResume")
        super.onResume()
        // Requests items on each resume until updateData has built the form once.
        if (!isItemsCreated) {
            mPresenter.getItemsOfTask(pointID, taskID)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loading indicator stays visible until showWPTaskDetailUI or an offline upload hides
        // it.
        showLoading()
        binding?.igBtnSend?.text = Language.getText(TextIds.SAVE.toString())
        binding?.igBtnReopen?.text = Language.getText(TextIds.REOPEN.toString())
        binding?.assetNote?.text = wpTaskResponse.assetNote
        // Clears the shared request list so that entries already in it are not sent with this
        // task.
        Singleton.getTaskDetailItemsRequest().clear()
        mPresenter.getTextBlockByAssetID(pointID.toInt())
        mPresenter.getSpecialInput()

        // Reopen does not call the presenter. It runs the same publish-and-close steps as a
        // successful send.
        binding?.igBtnReopen?.setSafeOnClickListener {
            Timber.d("igBtnReopen - ${taskID.toInt()}")
            sendTasksSuccess()
        }

        // Copies the current Singleton requests into a new list, wraps them with the task id and
        // point id, and hands them to the presenter together with the initial baseline.
        binding?.igBtnSend?.setSafeOnClickListener {
            val wpTaskDetailRequest = WPTaskDetailRequest()
            wpTaskDetailRequest.locationPointId = pointID.toInt()
            val taskDetailItems: MutableList<WPTaskDetailItemRequest> = mutableListOf()
            for (taskDetailItemsRequest in Singleton.getTaskDetailItemsRequest()) taskDetailItems.add(
                taskDetailItemsRequest
            )
            Timber.d("sendTasks - ${taskID.toInt()}")
            wpTaskDetailRequest.detailData =
                WPTaskDetailDataRequest(taskID.toInt(), taskDetailItems)
            mPresenter.sendTasks(wpTaskDetailRequest, initialItems)
        }
    }

    override fun sendTasksSuccess() {
        // Runs after a successful send and also on Reopen.
        RxBus.publish(86, true)
        // The fragment only closes itself when hosted by WaypointScannerActivity; in any other
        // activity it stays open.
        if (activity is WaypointScannerActivity) {
            (activity as WaypointScannerActivity).closeWPTaskDetailFragment(wpTaskResponse)
        }
    }

    override fun setInputConnection(inputConnection: InputConnection?) {
        binding?.textBlockKeyboard?.setInputConnection(inputConnection)
    }

    /**
     * The dismiss area hides the same three views that hideTextBlock hides.
     */
    override fun setUp(view: View?) {
        Timber.d("setUp")
        binding?.dismissLayout?.setSafeOnClickListener {
            binding?.textblockLayout?.visibility = View.GONE
            binding?.textBlockKeyboard?.visibility = View.GONE
            binding?.dismissLayout?.visibility = View.GONE
        }

    }

    /**
     * Shows nothing when the description is empty. The dialog cannot be cancelled from outside;
     * its OK button only closes it.
     */
    fun showDescriptionDialog() {
        if (description.isNotEmpty()) {
            AlertDialog.Builder(context)
                .setMessage(description)
                .setCancelable(false)
                .setPositiveButton(
                    Language.getText(TextIds.OK.toString()).uppercase(Locale.getDefault())
                ) { _, _ ->
                }
                .show()
        }
    }

    override fun showTextBlock() {
        binding?.textblockLayout?.visibility = View.VISIBLE
        binding?.dismissLayout?.visibility = View.VISIBLE
        binding?.textBlockKeyboard?.visibility = View.VISIBLE
    }

    /**
     * Builds one component per item in the order received. A null response or empty items list
     * builds nothing and leaves the loading indicator visible. isItemsCreated also stays false, so
     * the next onResume requests the items again.
     */
    override fun updateData(wpTaskResponse: WPTaskResponse?) {
        Timber.d("updateData")
        val items = wpTaskResponse?.items
        if (wpTaskResponse != null && !items.isNullOrEmpty()) {

            for (item: WPTaskComponentResponse in items) {
                Timber.d("Control received: ${item.name} - ${getControlType(item.type)}")
                when (getControlType(item.type)) {

                    "Single" -> createSingleComponent(item)

                    "Date" -> createDateComponent(item)

                    "Time" -> createTimeComponent(item)

                    "DateTime" -> createDateTimeComponent(item)

                    "TextField",
                    "TextAreaField" -> createTextFieldComponent(
                        item, isAddButton, item == items.last() && !this.wpTaskResponse.isDisable
                    )

                    "Multi" -> createMultiComponent(item)

                    "Amount" -> createAmountComponent(item)

                    "Title",
                    "Sub_Title" -> createTitleComponent(item)

                    "DivideLine" -> createDivideLineComponent(item)

                    "Break" -> createBreakComponent(item)

                    "Image" -> {
                        createImageComponent(item, mPresenter.header)
                    }

                    "Audio" -> {
                        createAudioComponent(item, mPresenter.header)
                    }

                    "Coordinate" -> createCoordinateComponent(item)

                    "SimpleConfirmation" -> createSimpleConfirmComponent(item)

                    "TreeOne" -> createTreeOneComponent(item)

                    "TreeMulti" -> createTreeMultiComponent(item)
                }
            }

            // The order matters here. The live list and the baseline must exist before
            // checkCondition reads them, and the UI is shown only after that.
            wpTaskDetailItems = wpTaskResponse.items
            cloneInitialItems(wpTaskResponse)
            checkCondition()
            showWPTaskDetailUI()
        }
    }

    /**
     * In offline mode the file is saved locally with the default .jpg extension, whatever type is
     * passed. Its path is wrapped in a TaskFile, set as the current item's value and queued as a
     * request, and the conditions are checked again. Online, the file goes to the presenter
     * instead.
     */
    override fun uploadFile(file: File?, type: String?) {
        if (mPresenter.isWPOfflineMode()) {
            val filePath = saveImageFile(file)
            hideLoading()
            val imageUpload: TaskFile = TaskFile()

            imageUpload.path = filePath

            imageUpload.type = type

            // The current item comes from the base class. If it is null, setValue is skipped and
            // the request is built with a null id.
            getWpTaskDetailItemResponse()?.setValue(imageUpload)
            val wpTaskDetailItemRequest =
                WPTaskDetailItemRequest(getWpTaskDetailItemResponse()?.id, imageUpload)
            // Adds to the list that the Save button reads.
            Singleton.addWPTaskDetailItemRequest(wpTaskDetailItemRequest)
            checkCondition()
        } else {
            mPresenter.uploadFile(file, type)
        }
    }

    /**
     * Does the same bookkeeping as the offline branch of uploadFile, but with the TaskFile it
     * receives, and also hides the loading indicator.
     */
    override fun uploadFinish(taskFile: TaskFile) {
        Timber.d("uploadFinish")
        hideLoading()
        getWpTaskDetailItemResponse()?.setValue(taskFile)
        val wpTaskDetailItemRequest =
            WPTaskDetailItemRequest(getWpTaskDetailItemResponse()?.id, taskFile)
        Singleton.addWPTaskDetailItemRequest(wpTaskDetailItemRequest)
        checkCondition()
    }

    /**
     * Same as uploadFile, except that the offline copy gets an .mp4 extension. The online path
     * uses the same presenter upload call as images.
     */
    override fun uploadVoiceFile(file: File?, type: String?) {

        if (mPresenter.isWPOfflineMode()) {
            // Save file to Local
            val filePath = saveImageFile(file, 1)

            hideLoading()
            val audioUpdate = TaskFile()
            audioUpdate.path = filePath
            audioUpdate.type = type
            getWpTaskDetailItemResponse()?.setValue(audioUpdate)
            val wpTaskDetailItemRequest =
                WPTaskDetailItemRequest(getWpTaskDetailItemResponse()?.id, audioUpdate)
            Singleton.addWPTaskDetailItemRequest(wpTaskDetailItemRequest)

            checkCondition()

        } else {
            mPresenter.uploadFile(file, type)
        }

    }
}
