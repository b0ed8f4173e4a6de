/*
 * Shows one work order's waypoints in a list and tracks the working time spent on it. The
 * presenter loads the stored order, saves its status and durations, sends status logs and fetches
 * detail pages; results come back through receivedWODetail and receivedFindTasks. Start,
 * pause/resume and stop go through a confirmation dialog, then change the buttons, the timer and
 * the stored record together. The elapsed time is always startTime of the running segment plus
 * existedDuration carried from earlier segments. Search text, the filter spinner and RxBus subject
 * 86 each reload the list, and a notification is shown while the app is left with work running.
 */
package ch.galvonix.insta.ui.waypoint_tracking.workorder.detail

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.DialogInterface
import android.media.RingtoneManager
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import ch.galvonix.insta.common.RxBus
import ch.galvonix.insta.data.db.model.WOType
import ch.galvonix.insta.data.network.model.WODetailResponse
import ch.galvonix.insta.data.network.model.WOItem
import ch.galvonix.insta.data.network.model.WPResponse
import ch.galvonix.insta.data.network.model.WPTaskResponse
import ch.galvonix.insta.databinding.FragmentWoDetailBinding
import ch.galvonix.insta.localization.Language
import ch.galvonix.insta.localization.TextIds
import ch.galvonix.insta.ui.waypoint_tracking.listener.OnAssetClickListener
import ch.galvonix.insta.ui.waypoint_tracking.listener.setSafeOnClickListener
import ch.galvonix.insta.ui.waypoint_tracking.scanner.WaypointScannerActivity
import ch.galvonix.insta.ui.waypoint_tracking.scanner.adapters.WODetailAdapter
import ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.base.WPFragmentBase
import ch.galvonix.insta.utils.AppUtils
import ch.galvonix.insta.utils.notification.LocalNotification
import ch.galvonix.insta.utils.notification.NotificationUtils
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class WODetailFragment : WPFragmentBase(), WODetailFragmentMvpView {

    companion object {

        /**
         * Public so callers can use it as the fragment transaction tag.
         */
        const val TAG = "WODetailFragment"

        /**
         * Number of detail entries requested per page from the presenter.
         */
        private const val PAGE_SIZE = 30
        private const val ARG_GROUP_ID = "ARG_GROUP_ID"

        /**
         * Only the work order's id goes into the arguments; onCreateView reads it back into
         * groupID, and everything else is fetched from the presenter by that id.
         */
        fun newInstance(woItem: WOItem): WODetailFragment {
            val args = Bundle()
            args.putInt(ARG_GROUP_ID, woItem.id)
            val fragment = WODetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Backing field for the view binding, set in onCreateView and cleared in onDestroyView, so
     * every view access goes through binding with safe calls.
     */
    private var _binding: FragmentWoDetailBinding? = null

    private val binding: FragmentWoDetailBinding? get() = _binding

    @Inject
    lateinit var mPresenter: WODetailFragmentPresenter<WODetailFragmentMvpView>

    /**
     * Work order id taken from the arguments, passed to every presenter call that reads or writes
     * the order.
     */
    private var groupID = 0
    private var offset = 0
    /**
     * Last loaded detail page; the list click handler searches its tasks for those on the clicked
     * point.
     */
    var woDetailResponse: WODetailResponse? = null
    private lateinit var rvAdapter: WODetailAdapter
    /**
     * Stored record id of the work order, set in setUp and passed as the first argument to every
     * updateWO call.
     */
    private var dbID: Long = 0
    /**
     * Epoch milliseconds at which the current running segment began.
     */
    var startTime: Long = 0
    /**
     * Milliseconds worked before startTime; for example, 20 minutes worked before a pause is kept
     * here as 1,200,000 when work resumes.
     */
    var existedDuration: Long = 0
    lateinit var countDownTimer: CountDownTimer
    val simpleDateFormat = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.US)
    var filterType = WOFilterType.ALL
    var searchQuery = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentWoDetailBinding.inflate(inflater, container, false)

        // Injection has to happen before mPresenter is touched, otherwise the lateinit property
        // throws on access.
        applicationComponent?.inject(this)
        mPresenter.onAttach(this)

        arguments?.let {
            groupID = it.getInt(ARG_GROUP_ID)
        }

        return binding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle and consumes back presses without
        // acting, so back navigation is blocked while the fragment is active.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Timber.d("handleOnBackPressed")
                // Do nothing
            }
        })
    }

    override fun setUp(view: View?) {
        Timber.d("setUp")

        binding?.pauseresumeBtn?.text = Language.getText(TextIds.LONEWORKER_PAUSE_PROTECTION_BUTTON_LABEL.toString())
        binding?.startBtn?.text = Language.getText(TextIds.START.toString())
        binding?.stopBtn?.text = Language.getText(TextIds.SEND_STOP.toString())

        // The stored status picks the initial UI: IDLE or COMPLETED shows only Start, PAUSE shows
        // the frozen total, START or RESUME restores the timer from the stored start time and
        // duration.
        val woItem = mPresenter.getWO(groupID)
        woItem?.let {
            dbID = woItem.id.toLong()
            if (woItem.status == WOType.IDLE.ordinal || woItem.status == WOType.COMPLETED.ordinal) {
                Timber.d("setUp IDLE")
                idleStatus()
            } else {

                startTime = woItem.startTime.toLong()
                existedDuration = woItem.duration.toLong()
                Timber.d("setUp startTime = $startTime")
                Timber.d("setUp existedDuration = $existedDuration")

                if (woItem.status == WOType.PAUSE.ordinal) {
                    setTextTimer(existedDuration)   // the total saved at the pause, not counting on
                    buttonState(idle = false, false)
                    Timber.d("setUp PAUSE")
                } else if (woItem.status == WOType.START.ordinal || woItem.status == WOType.RESUME.ordinal) {
                    startTimer()

                    buttonState(idle = false, true)
                    Timber.d("setUp START/RESUME")

                }
            }
        } ?: run {

            // No stored record exists yet, so one is saved as IDLE and read back to obtain its
            // record id.
            mPresenter.saveWOStatus(groupID, WOType.IDLE)

            val asset = mPresenter.getWO(groupID)
            asset?.let {
                dbID = it.id.toLong()
            }

            idleStatus()
        }

        // RxBus subject that triggers a reload of the work order details
        RxBus.unregister(86)
        // Unregistering first keeps setUp from adding a second subscription each time it runs; the
        // reload only happens while the fragment is added and visible, and runs 200 ms later on
        // the main thread.
        RxBus.subscribe(86, this) {
            Timber.d("SUBJECT_UPDATE_DATA_WO_DETAIL - subscribe")
            if (isAdded && !isHidden) {
                Handler(Looper.getMainLooper()).postDelayed({
                    loadWODetail(offset, groupID, searchQuery, filterType)
                }, 200)
            }
        }

        binding?.let { b ->
            b.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

                override fun onQueryTextSubmit(s: String?): Boolean {
                    Timber.d("onQueryTextSubmit")
                    return false
                }

                // Every text change, including clearing the field, reloads the list with the new
                // query and the current filter; submit returns false so the SearchView's default
                // submit handling still happens.
                override fun onQueryTextChange(s: String?): Boolean {
                    Timber.d("onQueryTextChange")
                    s?.let {
                        searchQuery = it
                        loadWODetail(offset, groupID, searchQuery, filterType)
                    }

                    return true
                }
            })
        }

        // Starting resets the accumulated duration to 0 and stores the new start time with
        // duration 0 before the timer begins.
        binding?.startBtn?.setSafeOnClickListener {
            val message = Language.getText(TextIds.WO_START_WORK.toString())
            confirmButtons(message) {
                buttonState(idle = false, true)
                startTime = System.currentTimeMillis()
                existedDuration = 0

                mPresenter.updateWO(dbID, groupID, WOType.START, startTime, 0)
                mPresenter.sendWOLog(groupID, WOType.START)
                startTimer()
            }
        }

        binding?.pauseresumeBtn?.setSafeOnClickListener {
            val woItem = mPresenter.getWO(groupID)
            woItem?.let {
                // The stored status, not the button label, decides whether this press pauses or
                // resumes.
                if (it.status == WOType.START.ordinal || it.status == WOType.RESUME.ordinal) {
                    val message = Language.getText(TextIds.WO_PAUSE_WORK.toString())
                    confirmButtons(message) {
                        Timber.d("PAUSE")
                        buttonState(idle = false, protection = false)

                        mPresenter.sendWOLog(groupID, WOType.PAUSE)

                        // The timer is stopped before checkingWO(PAUSE) stores now minus startTime
                        // plus existedDuration as the paused total.
                        cancelTimer()
                        checkingWO(WOType.PAUSE)
                    }
                } else if (it.status == WOType.PAUSE.ordinal) {
                    val message = Language.getText(TextIds.WO_RESUME_WORK.toString())
                    confirmButtons(message) {
                        Timber.d("RESUME")
                        buttonState(idle = false, true)

                        mPresenter.sendWOLog(groupID, WOType.RESUME)

                        startTime = System.currentTimeMillis()

                        // The total stored at pause becomes existedDuration, so the new segment is
                        // added on top of the time already worked.
                        val woItem = mPresenter.getWO(groupID)
                        woItem?.let {
                            existedDuration = woItem.duration.toLong()
                        }

                        startTimer()
                        mPresenter.updateWO(dbID, groupID, WOType.RESUME, startTime, existedDuration)
                    }
                }
            }
        }

        // Stopping clears the duration and stores COMPLETED with zero start time and duration
        // through checkingWO.
        binding?.stopBtn?.setOnClickListener {
            val message = Language.getText(TextIds.WO_STOP_WORK.toString())
            confirmButtons(message) {
                mPresenter.sendWOLog(groupID, WOType.COMPLETED)
                existedDuration = 0
                idleStatus()

                cancelTimer()
                checkingWO(WOType.COMPLETED)
            }
        }
    }

    override fun initLocalization() {
        Timber.d("initLocalization")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The spinner is set up before the adapter, and its listener calls loadWODetail, which
        // needs rvAdapter by the time receivedWODetail runs.
        initSpinner()
        val mLayoutManager = LinearLayoutManager(context)
        binding?.woList?.layoutManager = mLayoutManager

        initAdapter()
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")
        // Coming back to the fragment removes the running-work notification posted in onPause.
        cancelWONotification()
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")

        checkAndShowNotification()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null

        // Stopping the timer and saving the current progress lets the next setUp restore the
        // running time from the stored record.
        cancelTimer()
        checkingWO()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the RxBus subscription registered in setUp with this fragment as owner.
        RxBus.unregister(this)
    }

    private fun initAdapter() {
        activity?.let {
            rvAdapter = WODetailAdapter(it, mutableListOf(),
                OnAssetClickListener { id, name, description ->
                    if (activity != null) {
                        val tasks = mutableListOf<WPTaskResponse>()
                        woDetailResponse?.tasks?.let { listT ->
                            for (task in listT) {
                                val item = task.point
                                item?.let {
                                    if (item.id == id.toInt()) {
                                        val newTask = WPTaskResponse(task.id, 0, task.name)
                                        tasks.add(newTask)
                                    }
                                }
                            }

                        }

                        // If the loaded page holds no tasks for the point, the presenter looks
                        // them up and the answer arrives in receivedFindTasks; otherwise the asset
                        // screen opens directly.
                        if (tasks.isEmpty()) {
                            mPresenter.findTasks(id.toInt(), id, name, description)
                        } else {
                            val wpResponse = WPResponse(id, name, "", "", "", tasks, description)
                            (activity as WaypointScannerActivity).showAssetWPFragment(wpResponse)
                        }
                    }
                })

            binding?.woList?.adapter = rvAdapter
        }
    }

    /**
     * The order of the four labels must match the position-to-filter mapping in onItemSelected
     * below.
     */
    private fun initSpinner() {
        activity?.let {
            val taskStatuses = mutableListOf<String>()
            taskStatuses.add(Language.getText(TextIds.ACTION_ALL.toString()))
            taskStatuses.add(Language.getText(TextIds.WO_ASSIGNED.toString()))
            taskStatuses.add(Language.getText(TextIds.WO_TIME_CRITICAL.toString()))
            taskStatuses.add(Language.getText(TextIds.WO_TASK_OPEN.toString()))

            val spinnerArrayAdapterInApp: ArrayAdapter<String> = ArrayAdapter(
                it,
                android.R.layout.simple_spinner_item, taskStatuses
            )

            spinnerArrayAdapterInApp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding?.taskSpinner?.adapter = spinnerArrayAdapterInApp

            // Position 1 preselects the assigned filter as the default choice shown.
            binding?.taskSpinner?.setSelection(1)

            binding?.taskSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    Timber.e("onItemSelected")

                    when (position) {
                        0 -> filterType = WOFilterType.ALL
                        1 -> filterType = WOFilterType.ASSIGNED
                        2 -> filterType = WOFilterType.CRITICAL
                        3 -> filterType = WOFilterType.OPEN_TASK
                    }

                    loadWODetail(offset, groupID, searchQuery, filterType)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        }
    }

    /**
     * Shows the loading state and asks the presenter for one page of PAGE_SIZE entries starting at
     * offset.
     */
    private fun loadWODetail(offset: Int, groupId: Int, searchQuery: String = "", filterType: WOFilterType) {
        showLoading()
        mPresenter.getWODetail(offset, PAGE_SIZE, groupId, searchQuery, filterType)
    }

    override fun receivedWODetail(data: WODetailResponse) {
        Timber.d("receivedWODetail")
        // Each response replaces the list contents instead of appending, so a new search or filter
        // never mixes with older results.
        rvAdapter.removeAllData()

        woDetailResponse = data
        woDetailResponse?.points?.let {
            for (item in it) {
                rvAdapter.addData(item)
            }
        }
    }

    /**
     * Opens the asset screen with the tasks the presenter found for a point that had none in the
     * loaded page.
     */
    override fun receivedFindTasks(id: String, name: String, tasks: List<WPTaskResponse>, description: String?) {
        val wpResponse = WPResponse(id, name, "", "", "", tasks, description)
        (activity as WaypointScannerActivity).showAssetWPFragment(wpResponse)
    }

    /**
     * With idle true only Start is visible; otherwise Pause/Resume and Stop are visible, and
     * protection true labels the button as pause, false as resume.
     */
    private fun buttonState(idle: Boolean = true, protection: Boolean = false) {
        if (idle) {
            binding?.startBtn?.visibility = View.VISIBLE
            binding?.pauseresumeBtn?.visibility = View.GONE
            binding?.stopBtn?.visibility = View.GONE
        } else {
            binding?.startBtn?.visibility = View.GONE
            binding?.pauseresumeBtn?.visibility = View.VISIBLE
            binding?.stopBtn?.visibility = View.VISIBLE
            if (protection) {
                binding?.pauseresumeBtn?.text =
                    Language.getText(TextIds.LONEWORKER_PAUSE_PROTECTION_BUTTON_LABEL.toString())
            } else {
                binding?.pauseresumeBtn?.text = Language.getText(TextIds.WO_RESUME.toString())

            }
        }
    }

    /**
     * The timer is lateinit and only created by startTimer, so cancelling is skipped when no timer
     * was ever started.
     */
    fun cancelTimer() {
        Timber.d("cancelTimer")
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
    }

    /**
     * Saves progress; for example startTime 1,000,000, now 1,600,000 and existedDuration 300,000
     * store duration 900,000 with start time 1,600,000, so a later elapsed calculation does not
     * count that time twice.
     */
    fun checkingWO(type: WOType? = null) {
        Timber.d("checkingWO")
        if (type != null) {
            if (type == WOType.COMPLETED) {
                mPresenter.updateWO(dbID, groupID, WOType.COMPLETED, 0, 0)
            } else {
                val currentTime = System.currentTimeMillis()
                mPresenter.updateWO(
                    dbID,
                    groupID,
                    type,
                    currentTime,
                    currentTime - startTime + existedDuration
                )
            }
        } else {

            // Without a type the stored status is kept; a paused order keeps its stored duration
            // because no time passes while paused.
            val woItem = mPresenter.getWO(groupID)
            woItem?.let {
                val currentTime = System.currentTimeMillis()

                val status = when (woItem.status) {
                    WOType.START.ordinal -> WOType.START
                    WOType.PAUSE.ordinal -> WOType.PAUSE
                    WOType.RESUME.ordinal -> WOType.RESUME
                    WOType.COMPLETED.ordinal -> WOType.COMPLETED
                    else -> WOType.IDLE
                }

                mPresenter.updateWO(
                    dbID,
                    groupID,
                    status,
                    currentTime,
                    if (status == WOType.PAUSE) woItem.duration.toLong() else currentTime - startTime + existedDuration
                )
            }
        }
    }

    private fun confirmButtons(s: String, func: () -> Unit) {
        // The dialog cannot be dismissed by tapping outside, and func runs only on the YES button.
        AlertDialog.Builder(context)
            .setMessage(s)
            .setCancelable(false)
            .setPositiveButton(Language.getText(TextIds.YES.toString()).uppercase(Locale.getDefault())) { _: DialogInterface, _: Int ->
                func()
            }
            .setNegativeButton(Language.getText(TextIds.NO.toString()).uppercase(Locale.getDefault())) { _, _ ->
                // close alert
            }
            .show()
    }

    @SuppressLint("SetTextI18n")
    private fun resetWorkingTime() {
        binding?.timeTxt?.text = "00:00"
    }

    /**
     * Shows 00:00 and only the Start button.
     */
    fun idleStatus() {
        resetWorkingTime()
        buttonState()
    }

    fun startTimer() {
        // Long.MAX_VALUE makes the countdown effectively never finish, so it serves as a repeating
        // ticker that refreshes the display every 30 seconds.
        countDownTimer = object : CountDownTimer(Long.MAX_VALUE, 30000) {
            override fun onTick(millisUntilFinished: Long) {
                setTextTimer()
            }

            override fun onFinish() {
                // do nothing
            }
        }
        countDownTimer.start()
    }

    /**
     * Hours are the whole hours in the total and minutes the remainder; 5,400,000 ms gives hour 1
     * and min 30, shown as 01:30, and 25 hours shows as 25:00 since day is only logged.
     */
    fun setTextTimer(millionSeconds: Long = System.currentTimeMillis() - startTime + existedDuration) {
        Timber.d("setTextTimer millionSeconds $millionSeconds")
        Timber.d("setTextTimer existedDuration $existedDuration")

        val day = TimeUnit.MILLISECONDS.toDays(millionSeconds)
        val hour = TimeUnit.MILLISECONDS.toHours(millionSeconds)
        val min = TimeUnit.MILLISECONDS.toMinutes(millionSeconds - hour * 60 * 60 * 1000)
        Timber.d("setTextTimer - day = $day")
        Timber.d("setTextTimer - hour = $hour")
        Timber.d("setTextTimer - min = $min")

        // Values below 10 get a leading zero so both fields have at least two digits.
        val strH = if (hour < 10) {
            String.format("${'0'}%s", hour.toString())
        } else {
            String.format("%s", hour.toString())
        }
        val strM = if (min < 10) {
            String.format("${'0'}%s", min.toString())
        } else {
            String.format("%s", min.toString())
        }

        binding?.timeTxt?.text = "$strH:$strM"
    }

    /**
     * Fixed id, so showing and cancelling always address the same single notification.
     */
    private val ID_LOCAL_NOTIFICATION = 103453523
    private val ID_CHANNEL_ID = "65755343"
    private val NAME_CHANNEL_NOTIFICATION = "wo_change_name_notification"

    private fun showWONotification() {
        activity?.let { a ->
            cancelWONotification()
            val icon = mPresenter.getIcon(a)
            val localNotification = LocalNotification.Builder(a)
                .setNotificationId(ID_LOCAL_NOTIFICATION)
                .setChannelId(ID_CHANNEL_ID)
                .setChannelName(NAME_CHANNEL_NOTIFICATION)
                .setIcon(icon)
                .setTitle(Language.getText(TextIds.WO_TITLE_NOTIFICATION.toString()))
                .setText(Language.getText(TextIds.WO_DESCRIPTION_NOTIFICATION.toString()))
                .setAutoCancellable(false)
                .setSoundUri(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setColor(AppUtils.getNotificationIconColor())
                .build()
            localNotification.show()
        }
    }

    private fun cancelWONotification() {
        NotificationUtils.cancelNotification(activity, ID_LOCAL_NOTIFICATION)
    }

    /**
     * Called from onPause; only a START or RESUME status, meaning work is still running, posts the
     * notification.
     */
    private fun checkAndShowNotification() {
        val woItem = mPresenter.getWO(groupID)
        woItem?.let {
            if (woItem.status == WOType.START.ordinal || woItem.status == WOType.RESUME.ordinal) {
                showWONotification()
            }
        }
    }
}
