/*
 * Shows one waypoint task as a form and sends the user's answers. newInstance supplies the point
 * id and the task. onCreateView injects and attaches the presenter. onViewCreated asks the
 * presenter for text blocks and special inputs and wires the buttons. onResume requests the task
 * items, which come back through updateData. updateData builds one control per item, keeps a copy
 * of the loaded values, re-runs validation and change detection, and reveals the layout. File
 * values are registered through Singleton.addWPTaskDetailItemRequest, and the send button reads
 * Singleton.taskDetailItemsRequest, so both this fragment and its controls depend on that shared
 * list.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.tasks.detail

import android.app.AlertDialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputConnection
import ch.galvonix.insta.R
import ch.galvonix.insta.app.Singleton
import ch.galvonix.insta.app.common.ControlType
import ch.galvonix.insta.app.common.RxBus
import ch.galvonix.insta.app.common.TaskPermission
import ch.galvonix.insta.app.common.TaskType
import ch.galvonix.insta.app.data.network.model.InputItemResponse
import ch.galvonix.insta.app.data.network.model.WPTaskComponentResponse
import ch.galvonix.insta.app.data.network.model.WPTaskDetailDataRequest
import ch.galvonix.insta.app.data.network.model.WPTaskDetailItemRequest
import ch.galvonix.insta.app.data.network.model.WPTaskDetailRequest
import ch.galvonix.insta.app.data.network.model.WPTaskResponse
import ch.galvonix.insta.app.data.network.model.entity.TaskFile
import ch.galvonix.insta.app.localization.L
import ch.galvonix.insta.app.ui.waypoint_tracking.listener.OnUndoClickListener
import ch.galvonix.insta.app.ui.waypoint_tracking.listener.setSafeOnClickListener
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.WaypointScannerActivity
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.base.DetailBaseFragment
import ch.galvonix.insta.app.utils.CommonUtils
import ch.galvonix.insta.databinding.FragmentAssetTasksDetailBinding
import com.google.gson.Gson
import org.apache.commons.lang3.StringUtils
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import javax.inject.Inject

class AssetTaskDetailFragment : DetailBaseFragment(), AssetTaskDetailFragmentMvpView {

    /**
     * Backing field for the view binding. The binding getter is nullable, so every view access
     * below uses safe calls and does nothing while no view is inflated.
     */
    private var _binding: FragmentAssetTasksDetailBinding? = null
    private val binding: FragmentAssetTasksDetailBinding?
        get() = _binding

    @Inject
    lateinit var mPresenter: AssetTaskDetailFragmentPresenter<AssetTaskDetailFragmentMvpView>
    /**
     * Set by cloneInitialItems. Once true, onResume no longer asks the presenter for items, so
     * returning to this fragment does not build the controls a second time.
     */
    private var isItemsCreated = false
    /**
     * Copies of the items as first loaded. checkChangeData compares against them, and the send
     * button passes them to the presenter.
     */
    private var initialItems: MutableList<WPTaskComponentResponse>? = null
    private var textBlockList: List<String>? = null
    private var specialList: List<InputItemResponse>? = null
    /**
     * Becomes true when either text blocks or special inputs arrive non-empty. updateData passes
     * its current value to every text field it creates.
     */
    private var isAddButton = false
    /**
     * The item list received in updateData. checkValidate and checkChangeData read its values and
     * compare them with initialItems.
     */
    private var wpTaskDetailItems: List<WPTaskComponentResponse>? = null

    private var pointID: String = ""
    private var taskID: String = ""
    private var description: String = ""

    /**
     * Assigned directly by newInstance, or parsed from the arguments in onCreateView when the
     * fragment is recreated.
     */
    private lateinit var wpTaskResponse: WPTaskResponse

    /**
     * Matches items by id across the two lists and sets the shared change flag. The first matched
     * pair that differs sets it true and stops the scan. A pair with both values null leaves the
     * flag untouched, and so do null or empty lists. Example: items 1 (5→5) and 2 (7→8): item 1
     * sets false, then item 2 sets true and returns.
     */
    private fun checkChangeData() {
        Timber.d("checkChangeData")
        if (wpTaskDetailItems != null && wpTaskDetailItems!!.isNotEmpty()) {
            for (newItem in wpTaskDetailItems!!) {
                if (initialItems != null && initialItems!!.isNotEmpty()) {
                    for (oldItem in initialItems!!) {
                        if (newItem.id == oldItem.id) {
                            Timber.e("checkChangeData newItem ${newItem.id}, ${newItem.value}")
                            Timber.e("checkChangeData oldItem ${oldItem.id}, ${oldItem.value}")
                            if (newItem.value != null && oldItem.value != null) {
                                // Compares the toString forms, so two values whose text matches
                                // count as unchanged even when they are different objects.
                                if ("${newItem.value}" != "${oldItem.value}") {
                                    Singleton.isWPDetailChangeData = true
                                    return
                                } else {
                                    Singleton.isWPDetailChangeData = false
                                }
                            } else if (newItem.value == null && oldItem.value != null) {
                                Singleton.isWPDetailChangeData = true
                                return
                            } else if (newItem.value != null && oldItem.value == null) {
                                Singleton.isWPDetailChangeData = true
                                return
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Enables sending only if every REQUIRED item has a value, and each required simple
     * confirmation holds 1. A null list disables the button. An empty list makes no call, so the
     * button keeps its current state. Example: a required text item with null disables sending at
     * once, whatever the later items hold.
     */
    private fun checkValidate() {
        Timber.e("checkValidate")
        if (wpTaskDetailItems == null) {
            checkValidateToSend(false)
        } else {
            if (wpTaskDetailItems!!.isNotEmpty()) {
                for (item in wpTaskDetailItems!!) {
                    if (CommonUtils.checkTaskPermission(TaskPermission.REQUIRED, item.flags)) {
                        if (item.value == null) {
                            checkValidateToSend(false)
                            return
                        } else if (getControlType(item.type) == ControlType.TYPE_SIMPLE_CONFIRMATION && item.value != 1) {
                            checkValidateToSend(false)
                            return
                        }
                    }
                }
                checkValidateToSend(true)
            }
        }
    }

    /**
     * Replaces the baseline with a copy() of each loaded item rather than the same objects.
     * isItemsCreated becomes true even when the response has no items.
     */
    private fun cloneInitialItems(wpTaskDetailResponse: WPTaskResponse) {
        initialItems?.clear()
        initialItems = mutableListOf()
        wpTaskDetailResponse.items?.forEach { item ->
            initialItems?.add(item.copy())
        }
        isItemsCreated = true
    }

    // Maps a task item type code to the name of the control that displays it
    private fun getControlType(taskType: Int?): String {
        // FLT, INT, STR and TXT share the text field control. Null or unknown codes fall back to
        // the subtitle type, which updateData renders with the title component.
        return when (taskType) {
            TaskType.COMPLEX -> ControlType.TYPE_TITLE
            TaskType.COORDINATE -> ControlType.TYPE_COORDINATE
            TaskType.DATETIME -> ControlType.TYPE_DATETIME
            TaskType.DATE -> ControlType.TYPE_DATE
            TaskType.FLT, TaskType.INT, TaskType.STR, TaskType.TXT -> ControlType.TYPE_TEXT_FIELD
            TaskType.IMG -> ControlType.TYPE_IMAGE
            TaskType.LBL -> ControlType.TYPE_SUB_TITLE
            TaskType.LIST_FEW -> ControlType.TYPE_MULTI
            TaskType.LIST_ONE -> ControlType.TYPE_SINGLE
            TaskType.TIME -> ControlType.TYPE_TIME
            TaskType.VOICE -> ControlType.TYPE_AUDIO
            TaskType.TREE_ONE -> ControlType.TYPE_TREE_ONE
            TaskType.TREE_FEW -> ControlType.TYPE_TREE_MULTI
            TaskType.DIVIDE_LINE -> ControlType.TYPE_DIVIDE_LINE
            TaskType.BREAK -> ControlType.TYPE_BREAK
            TaskType.TYPE_SIMPLE_CONFIRMATION -> ControlType.TYPE_SIMPLE_CONFIRMATION
            else -> ControlType.TYPE_SUB_TITLE
        }
    }

    /**
     * Copies the file's bytes into filesDir/offline under a millisecond-timestamp name. The
     * extension is .jpg for type 0 and .mp4 otherwise. Returns the new absolute path, or an empty
     * string after logging an IOException.
     */
    private fun saveImageFile(file: File?, type: Int = 0): String {
        try {
            val filename: String = if (type == 0) {
                System.currentTimeMillis().toString() + ".jpg"
            } else {
                System.currentTimeMillis().toString() + ".mp4"
            }

            val savedImagePath = context?.filesDir?.absolutePath + File.separator + "offline"
            val outputDir = File(savedImagePath)
            // The offline folder is created on the first save.
            if (!outputDir.exists()) {
                outputDir.mkdirs()
            }

            val imageFile = File(outputDir, filename)

            Timber.e("saveImageFile - filePath ${imageFile.absolutePath}")

            val outputStream = FileOutputStream(imageFile)

            val readFile = file?.readBytes()
            outputStream.write(readFile)
            outputStream.close()

            return imageFile.absolutePath
        } catch (e: IOException) {
            Timber.e(e)
            return ""
        }
    }

    /**
     * Walks the whole view tree depth-first, so nested inputs inside the content layout are also
     * disabled, not only the top container.
     */
    private fun setViewAndChildrenEnabled(view: View, enabled: Boolean) {
        view.isEnabled = enabled
        if (view is ViewGroup) {
            val viewGroup: ViewGroup = view
            for (i in 0 until viewGroup.childCount) {
                val child = viewGroup.getChildAt(i)
                setViewAndChildrenEnabled(child, enabled)
            }
        }
    }

    /**
     * Makes the form visible once its controls exist. A disabled task has all content disabled,
     * the layout dimmed to half opacity and only the reopen button shown. Otherwise the send
     * button is shown. Finally it ends the loading state started in onViewCreated.
     */
    private fun showWPTaskDetailUI() {
        Timber.d("showWPTaskDetailUI")
        binding?.tasksDetailLayout?.visibility = View.VISIBLE

        if (wpTaskResponse.isDisable) {
            llContent?.let { setViewAndChildrenEnabled(it, false) }
            binding?.igBtnReopen?.visibility = View.VISIBLE
            binding?.tasksDetailLayout?.isEnabled = false
            binding?.tasksDetailLayout?.alpha = TASK_DETAIL_LAYOUT_ALPHA
        } else {
            binding?.igBtnSend?.visibility = View.VISIBLE
        }

        hideLoading()
    }

    /**
     * Presenter callback carrying the special input units. A non-empty list turns on isAddButton
     * before the list is handed to the custom keyboard.
     */
    override fun addSpecialInput(items: List<InputItemResponse>) {
        Timber.d("addSpecialInput")
        specialList = items
        if (specialList?.isNotEmpty() == true) {
            isAddButton = true
        }
        binding?.textBlockKeyboard?.setSpecialUnit(specialList!!)
    }

    /**
     * Presenter callback carrying the text blocks for this asset. It stores them, turns on
     * isAddButton when any exist, and configures the keyboard with the blocks and the child
     * fragment manager.
     */
    override fun addTextBlock(items: List<String>) {
        Timber.d("addTextBlock")
        textBlockList = items
        if (textBlockList?.isNotEmpty() == true) {
            isAddButton = true
        }
        binding?.textBlockKeyboard?.setTextBlock(textBlockList!!, true)
        binding?.textBlockKeyboard?.setData(childFragmentManager)
        // Undo cuts the text at the last occurrence of the value, the block inserted last, and drops
        // everything after it. For example, "def abc def" with value "def" becomes "def abc ".
        binding?.textBlockKeyboard?.setUndoListener(OnUndoClickListener { value ->
            if (isAdded && !isHidden) {
                val curText = binding?.textBlockKeyboard?.editText?.text?.toString()
                val index = curText?.lastIndexOf(value)
                // lastIndexOf gives -1 when the value is not in the text, and then the text is
                // left as it is.
                if (curText != null && index != null && index >= 0) {
                    binding?.textBlockKeyboard?.editText?.text?.clear()
                    binding?.textBlockKeyboard?.editText?.text?.append(curText.substring(0, index))
                }
            }
        })
    }

    /**
     * Validation runs before change detection. The pair is re-run after the items load and after
     * each file value is set.
     */
    override fun checkCondition() {
        checkValidate()
        checkChangeData()
    }

    /**
     * Only toggles whether the send button is enabled. Its visibility is decided in
     * showWPTaskDetailUI.
     */
    override fun checkValidateToSend(isAllow: Boolean) {
        Timber.e("checkValidateToSend $isAllow")
        binding?.igBtnSend?.isEnabled = isAllow
    }

    override fun hideTextBlock() {
        binding?.textblockLayout?.visibility = View.GONE
        binding?.textBlockKeyboard?.visibility = View.GONE
    }

    /**
     * Points the base class's content container at this layout. showWPTaskDetailUI disables that
     * container for a disabled task, so this must run after the binding is inflated.
     */
    override fun initContentLayout() {
        llContent = binding?.tasksContentLayout
    }

    override fun initLocalization() {
        Timber.d("initLocalization")
    }

    /**
     * wpTaskResponse is set by newInstance. A fragment the system recreates through the no-arg
     * constructor reads it back from the arguments. The presenter is injected before onAttach
     * uses it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentAssetTasksDetailBinding.inflate(inflater, container, false)
        container?.let { super.setContainer(it) }
        initContentLayout()
        applicationComponent?.inject(this)
        // mPresenter is lateinit, so attaching is only possible after the inject call above.
        mPresenter.onAttach(this)
        arguments?.getString(ARG_POINT_ID).also {
            pointID = it.toString()
        }
        if (!::wpTaskResponse.isInitialized) {
            wpTaskResponse = Gson().fromJson(arguments?.getString(ARG_WP_TASK), WPTaskResponse::class.java)
        }
        taskID = wpTaskResponse.taskId.toString()
        description = wpTaskResponse.description.toString()
        return binding?.root
    }

    /**
     * Requests the items only until they have been built once. updateData sets isItemsCreated only
     * when items arrive non-empty, so an empty response causes another request on every resume.
     */
    override fun onResume() {
        Timber.d("onResume")
        super.onResume()
        if (!isItemsCreated) {
            mPresenter.getItemsOfTask(pointID, taskID)
        }
    }

    /**
     * Loading stays visible until updateData reaches showWPTaskDetailUI. If no items arrive, the
     * form stays hidden and the loading state is not ended here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showLoading()

        binding?.igBtnSend?.text = L.get(R.string.INS_task_btn_send)
        binding?.igBtnReopen?.text = L.get(R.string.INS_task_btn_reopen)

        if (!TextUtils.isEmpty(wpTaskResponse.assetNote)) {
            binding?.assetNote?.text = wpTaskResponse.assetNote
        } else {
            binding?.assetNote?.visibility = View.GONE
        }

        if (StringUtils.isNotEmpty(wpTaskResponse.comment)) {
            binding?.comment?.text = wpTaskResponse.comment
        } else {
            binding?.comment?.visibility = View.GONE
        }

        // Empties the shared request list, so entries left from an earlier task screen are not
        // sent with this task.
        Singleton.taskDetailItemsRequest.clear()
        // Text blocks are requested by the point id converted to an Int.
        mPresenter.getTextBlockByAssetID(pointID.toInt())
        mPresenter.getSpecialInput()

        // Tapping the content area closes both the text block panel and the soft keyboard.
        binding?.tasksContentLayout?.setSafeOnClickListener {
            hideTextBlock()
            hideKeyboard()
        }

        // Reopen sends nothing. It takes the same path as a successful send: it publishes the
        // refresh event and closes the detail.
        binding?.igBtnReopen?.setSafeOnClickListener {
            Timber.d("igBtnReopen - ${taskID.toInt()}")
            sendTasksSuccess()
        }

        // Copies the current shared requests into a new list, wraps them with the task id under
        // this point id, and passes the loaded baseline along to the presenter.
        binding?.igBtnSend?.setSafeOnClickListener {
            val request = WPTaskDetailRequest().apply {
                locationPointId = pointID.toInt()
            }

            val listItems: MutableList<WPTaskDetailItemRequest> = arrayListOf()
            Singleton.taskDetailItemsRequest.forEach { item -> listItems.add(item) }

            Timber.d("sendTasks - ${taskID.toInt()}")
            request.detailData = WPTaskDetailDataRequest(taskID.toInt(), listItems)
            mPresenter.sendTasks(request, initialItems)
        }
    }

    /**
     * Publishes the refresh event first, then asks the host to close the detail. If the host is
     * not a WaypointScannerActivity, only the event is published.
     */
    override fun sendTasksSuccess() {
        RxBus.publish(RxBus.SUBJECT_UPDATE_DATA_WO_DETAIL, true)
        (activity as? WaypointScannerActivity)?.closeWPTaskDetailFragment(wpTaskResponse)
    }

    /**
     * Forwards the focused field's input connection, so the custom keyboard types into that field.
     */
    override fun setInputConnection(inputConnection: InputConnection?) {
        binding?.textBlockKeyboard?.setInputConnection(inputConnection)
    }

    override fun setUp(view: View?) {
        Timber.d("setUp")
    }

    /**
     * Shows nothing when the description is empty. Otherwise it shows a dialog that can only be
     * closed with its OK button.
     */
    fun showDescriptionDialog() {
        if (description.isNotEmpty()) {
            AlertDialog.Builder(context)
                .setMessage(description)
                .setCancelable(false)
                .setPositiveButton(L.get(R.string.INS_OK).uppercase(Locale.getDefault())) { _, _ -> }
                .show()
        }
    }

    override fun showTextBlock() {
        binding?.textblockLayout?.visibility = View.VISIBLE
        binding?.textBlockKeyboard?.visibility = View.VISIBLE
    }

    /**
     * Builds the controls in item order. Only afterwards does it store the list, copy the baseline
     * and run the checks, because checkCondition needs both wpTaskDetailItems and initialItems.
     */
    override fun updateData(detailResponse: WPTaskResponse?) {
        Timber.d("updateData")
        detailResponse?.items?.let { items ->
            if (items.isNotEmpty()) {
                items.forEach { item ->
                    Timber.d("Control received: ${item.name} - ${getControlType(item.type)}")
                    when (getControlType(item.type)) {

                        ControlType.TYPE_TITLE -> {
                            createTitleComponent(item)
                        }

                        ControlType.TYPE_TEXT_FIELD, ControlType.TYPE_TEXTAREA_FIELD -> {
                            // The last flag is true only for the final item of a task that is not
                            // disabled.
                            createTextFieldComponent(item, isAddButton, detailResponse.items!!.last() == item && !wpTaskResponse.isDisable)
                        }

                        ControlType.TYPE_SUB_TITLE -> {
                            createTitleComponent(item)
                        }

                        ControlType.TYPE_SINGLE -> {
                            createSingleComponent(item)
                        }

                        ControlType.TYPE_MULTI -> {
                            createMultiComponent(item)
                        }

                        ControlType.TYPE_IMAGE -> {
                            createImageComponent(item, mPresenter.header)
                        }

                        ControlType.TYPE_AUDIO -> {
                            createAudioComponent(item, mPresenter.header)
                        }

                        ControlType.TYPE_DATE -> {
                            createDateComponent(item)
                        }


                        ControlType.TYPE_DATETIME -> {
                            createDateTimeComponent(item)
                        }

                        ControlType.TYPE_TIME -> {
                            createTimeComponent(item)
                        }

                        ControlType.TYPE_COORDINATE -> {
                            createCoordinateComponent(item)
                        }

                        ControlType.TYPE_TREE_ONE -> {
                            createTreeOneComponent(item)
                        }

                        ControlType.TYPE_TREE_MULTI -> {
                            createTreeMultiComponent(item)
                        }

                        ControlType.TYPE_DIVIDE_LINE -> {
                            createDivideLineComponent(item)
                        }

                        ControlType.TYPE_BREAK -> {
                            createBreakComponent(item)
                        }

                        ControlType.TYPE_SIMPLE_CONFIRMATION -> {
                            createSimpleConfirmComponent(item)
                        }

                        ControlType.TYPE_AMOUNT -> {
                            createAmountComponent(item)
                        }
                    }
                }

                // Kept as the live list, which validation and change detection read from now on.
                wpTaskDetailItems = detailResponse.items

                detailResponse.let {
                    cloneInitialItems(it)
                }

                // Check condition for update UI
                checkCondition()

                showWPTaskDetailUI()
            }
        }
    }


    /**
     * In offline mode, the image is copied locally and its path becomes the current item's value
     * at once. A matching request is registered and the checks are re-run. Online, the presenter
     * uploads the file and the result returns through uploadFinish.
     */
    override fun uploadFile(file: File?, type: String?) {
        if (mPresenter.isWPOfflineMode()) {
            val filepath = saveImageFile(file)
            hideLoading()
            val taskFile = TaskFile()
            taskFile.path = filepath
            taskFile.type = type
            wpTaskDetailItemResponse?.value = taskFile
            val wpTaskDetailItem = WPTaskDetailItemRequest(wpTaskDetailItemResponse?.id, taskFile)
            Singleton.addWPTaskDetailItemRequest(wpTaskDetailItem)
            checkCondition()
        } else {
            mPresenter.uploadFile(file, type)
        }
    }

    /**
     * Upload callback. It sets the returned file as the current item's value, registers a request
     * for that item's id and re-checks sending and changes.
     */
    override fun uploadFinish(taskFile: TaskFile) {
        Timber.d("uploadFinish")
        hideLoading()
        wpTaskDetailItemResponse?.value = taskFile
        val wpTaskDetailItem = WPTaskDetailItemRequest(wpTaskDetailItemResponse?.id, taskFile)
        Singleton.addWPTaskDetailItemRequest(wpTaskDetailItem)
        checkCondition()
    }

    /**
     * Same flow as uploadFile, but an offline save is stored with the .mp4 extension. Online it
     * uses the same presenter upload.
     */
    override fun uploadVoiceFile(file: File?, type: String?) {
        if (mPresenter.isWPOfflineMode()) {
            val filepath = saveImageFile(file, 1)
            hideLoading()
            val taskFile = TaskFile()
            taskFile.path = filepath
            taskFile.type = type
            wpTaskDetailItemResponse?.value = taskFile
            val wpTaskDetailItem = WPTaskDetailItemRequest(wpTaskDetailItemResponse?.id, taskFile)
            Singleton.addWPTaskDetailItemRequest(wpTaskDetailItem)
            checkCondition()
        } else {
            mPresenter.uploadFile(file, type)
        }
    }

    companion object {

        const val TAG = "AssetTaskDetailFragment"

        private const val ARG_POINT_ID = "ARG_POINT_ID"
        private const val ARG_WP_TASK = "ARG_WP_TASK"
        /**
         * Opacity applied to the whole detail layout when the task is disabled.
         */
        private const val TASK_DETAIL_LAYOUT_ALPHA = 0.5f

        /**
         * Passes pointID through the arguments bundle and sets wpTaskResponse directly on the
         * instance. The task also goes into the arguments as Gson JSON, for a recreated fragment.
         */
        fun newInstance(pointID: String, wpTaskResponse: WPTaskResponse): AssetTaskDetailFragment {
            val args = Bundle()
            args.putString(ARG_POINT_ID, pointID)
            args.putString(ARG_WP_TASK, Gson().toJson(wpTaskResponse))
            val fragment = AssetTaskDetailFragment()
            fragment.arguments = args
            // Because the field is set here, onCreateView finds it initialized and skips the Gson
            // parse for a fragment made by this method.
            fragment.wpTaskResponse = wpTaskResponse
            return fragment
        }
    }
}
