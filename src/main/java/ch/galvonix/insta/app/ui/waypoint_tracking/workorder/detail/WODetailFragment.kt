/*
 * Shows one work order's list of points and runs a work timer for it. setUp reads the stored
 * status through the presenter, sets which buttons are visible and restarts the on-screen timer.
 * The start, pause/resume and stop buttons each ask for confirmation, then log the change and
 * store the status, start time and time worked so far. While the order is running, the time shown
 * is now minus startTime plus existedDuration, and checkingWO writes that total back on pause, on
 * stop and when the view is destroyed. Points load through the presenter with the search text and
 * the spinner filter and arrive in receivedWODetail.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.workorder.detail

import android.app.AlertDialog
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
import ch.galvonix.insta.R
import ch.galvonix.insta.app.common.RxBus
import ch.galvonix.insta.app.data.db.model.WOType
import ch.galvonix.insta.app.data.network.model.WODetailResponse
import ch.galvonix.insta.app.data.network.model.WOItem
import ch.galvonix.insta.app.data.network.model.WPResponse
import ch.galvonix.insta.app.data.network.model.WPTaskResponse
import ch.galvonix.insta.app.localization.L
import ch.galvonix.insta.app.ui.waypoint_tracking.listener.OnAssetClickListener
import ch.galvonix.insta.app.ui.waypoint_tracking.listener.setSafeOnClickListener
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.WaypointScannerActivity
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.adapters.WODetailAdapter
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.base.WPFragmentBase
import ch.galvonix.insta.app.utils.AppUtils
import ch.galvonix.insta.app.utils.notification.LocalNotification
import ch.galvonix.insta.app.utils.notification.NotificationUtils
import ch.galvonix.insta.databinding.FragmentWoDetailBinding
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class WODetailFragment : WPFragmentBase(), WODetailFragmentMvpView {
    companion object {
        const val TAG = "WODetailFragment"
        private const val ARG_GROUP_ID = "ARG_GROUP_ID"
        private const val PAGE_SIZE = 30

        /**
         * Only the item's id is kept, as the group ID that every presenter call in this fragment
         * is keyed on.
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
     * Row id of the stored work order. setUp fills it in, and updateWO is given it together with
     * groupID.
     */
    private var dbID: Long = 0
    private var groupID = 0
    /**
     * Wall-clock milliseconds when the current running stretch began. Start and resume reset it to
     * the current time.
     */
    private var startTime: Long = 0
    /**
     * Milliseconds worked before the current running stretch. Start sets it to zero, and resume
     * reloads it from the stored duration.
     */
    private var existedDuration: Long = 0
    /**
     * Only assigned by startTimer, so cancelTimer checks that it is initialized before cancelling
     * it.
     */
    lateinit var countDownTimer: CountDownTimer
    var filterType: WOFilterType = WOFilterType.ALL
    var searchQuery = ""
    private var offset = 0

    private val ID_LOCAL_NOTIFICATION = 103453523
    private val ID_CHANNEL_ID = "65755343"
    private val NAME_CHANNEL_NOTIFICATION = "wo_change_name_notification"

    private lateinit var rvAdapter: WODetailAdapter
    var woDetailResponse: WODetailResponse? = null

    @Inject
    lateinit var mPresenter: WODetailFragmentPresenter<WODetailFragmentMvpView>

    private var _binding: FragmentWoDetailBinding? = null
    private val binding get() = _binding

    override fun initLocalization() {
        Timber.d("initLocalization")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentWoDetailBinding.inflate(inflater, container, false)

        val component = applicationComponent
        // Injection and onAttach must run here, before setUp and the listeners use mPresenter. If
        // the group ID argument is missing, groupID stays 0.
        component?.inject(this)
        mPresenter.onAttach(this)

        val arg = arguments?.getInt(ARG_GROUP_ID)
        if (arg != null) {
            groupID = arg
        }

        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared before checkingWO runs, so only the stored work order is updated
        // here, not the screen.
        _binding = null
        cancelTimer()
        // With no type passed, checkingWO re-saves the current stored status with an up-to-date
        // duration before this view goes away.
        checkingWO()
    }

    override fun onResume() {
        super.onResume()
        // Any running-work notification is removed while this screen is visible. onPause puts it
        // back if the order is still running.
        cancelWONotification()
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")
        checkAndShowNotification()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Consumes the back press so it does not leave this screen
        activity?.onBackPressedDispatcher?.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    Timber.d("handleOnBackPressed")
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSpinner()
        val layoutManager = LinearLayoutManager(context)
        binding?.woList?.layoutManager = layoutManager
        initAdapter()
    }

    override fun setUp(view: View?) {
        Timber.d("setUp")
        binding?.pauseresumeBtn?.text = L.get(R.string.wo_pause)
        binding?.startBtn?.text = L.get(R.string.wo_start)
        binding?.stopBtn?.text = L.get(R.string.wo_stop)

        // Each stored status maps to a button layout. IDLE and COMPLETED both show only Start.
        // PAUSE shows the frozen total with a Resume label. START and RESUME keep the timer
        // counting from the stored startTime.
        val woEntity = mPresenter.getWO(groupID)
        if (woEntity != null) {
            dbID = woEntity.id
            val status = woEntity.status
            if (status == WOType.IDLE.ordinal || status == WOType.COMPLETED.ordinal) {
                Timber.d("setUp IDLE")
                idleStatus()
            } else {
                startTime = woEntity.startTime
                existedDuration = woEntity.duration
                Timber.d("setUp startTime = $startTime")
                Timber.d("setUp existedDuration = $existedDuration")
                if (status == WOType.PAUSE.ordinal) {
                    setTextTimer(existedDuration)   // the total saved at the pause, not counting on
                    buttonState(showStart = false, showPause = false)
                    Timber.d("setUp PAUSE")
                } else if (status == WOType.START.ordinal
                    || status == WOType.RESUME.ordinal
                ) {
                    startTimer()
                    buttonState(showStart = false, showPause = true)
                    Timber.d("setUp START/RESUME")
                }
            }
        } else {
            // With no stored row for this group yet, an IDLE one is saved and read back so that
            // dbID holds its row id.
            mPresenter.saveWOStatus(groupID, WOType.IDLE)
            val dbWO = mPresenter.getWO(groupID)
            if (dbWO != null) dbID = dbWO.id
            idleStatus()
        }

        // 86 is the bus subject that asks this screen to reload its data
        RxBus.unregister(RxBus.SUBJECT_UPDATE_DATA_WO_DETAIL)
        // The reload only runs while the fragment is added and not hidden. It is posted to the
        // main thread 200 ms later and reuses the current offset, search text and filter.
        RxBus.subscribe(RxBus.SUBJECT_UPDATE_DATA_WO_DETAIL, this) {
            Timber.d("SUBJECT_UPDATE_DATA_WO_DETAIL - subscribe")
            if (isAdded && !isHidden) {
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        loadWODetail(offset, groupID, searchQuery, filterType)
                    }, 200
                )
            }
        }

        binding?.searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                Timber.d("onQueryTextSubmit")
                return false
            }

            // Each change of the text, including clearing it, reloads the list right away with the
            // new query.
            override fun onQueryTextChange(newText: String?): Boolean {
                Timber.d("onQueryTextChange")
                if (newText != null) {
                    searchQuery = newText
                    loadWODetail(offset, groupID, searchQuery, filterType)
                }
                return true
            }
        })

        binding?.startBtn?.setSafeOnClickListener {
            val msg = L.get(R.string.wo_sure_start)
            // Start begins from zero: startTime becomes now and the stored duration is 0. The log
            // is sent and then the timer starts.
            confirmButtons(msg) {
                buttonState(showStart = false, showPause = true)
                startTime = System.currentTimeMillis()
                existedDuration = 0
                mPresenter.updateWO(dbID, groupID, WOType.START, startTime, 0)
                mPresenter.sendWOLog(groupID, WOType.START)
                startTimer()
            }
        }

        binding?.pauseresumeBtn?.setSafeOnClickListener {
            // The status is read from storage on each tap, so the action (pause or resume) follows
            // the saved status rather than the button label.
            val woStatus = mPresenter.getWO(groupID)
            if (woStatus != null) {
                val status = woStatus.status
                if (status == WOType.START.ordinal || status == WOType.RESUME.ordinal) {
                    val msg = L.get(R.string.wo_sure_pause)
                    confirmButtons(msg) {
                        Timber.d("PAUSE")
                        buttonState(showStart = false, showPause = false)
                        mPresenter.sendWOLog(groupID, WOType.PAUSE)
                        // The timer is stopped first. checkingWO(PAUSE) then stores now as the
                        // start time and the total worked as its duration. For example, with 10
                        // min already worked and 5 min since startTime, the stored total is 15
                        // min.
                        cancelTimer()
                        checkingWO(WOType.PAUSE)
                    }
                } else if (status == WOType.PAUSE.ordinal) {
                    val msg = L.get(R.string.wo_sure_resume)
                    confirmButtons(msg) {
                        Timber.d("RESUME")
                        buttonState(showStart = false, showPause = true)
                        mPresenter.sendWOLog(groupID, WOType.RESUME)
                        // Resume starts a new stretch at now. existedDuration takes the total
                        // saved at pause, so the shown time continues from where it stopped.
                        startTime = System.currentTimeMillis()
                        mPresenter.getWO(groupID)?.let { existedDuration = it.duration }
                        startTimer()
                        mPresenter.updateWO(dbID, groupID, WOType.RESUME, startTime, existedDuration)
                    }
                }
            }

        }

        binding?.stopBtn?.setOnClickListener {
            val msg = L.get(R.string.wo_sure_stop)
            confirmButtons(msg) {
                mPresenter.sendWOLog(groupID, WOType.COMPLETED)
                // A completed order is stored with start time and duration both 0, and the screen
                // goes back to the idle layout showing 00:00.
                existedDuration = 0
                idleStatus()
                cancelTimer()
                checkingWO(WOType.COMPLETED)
            }
        }
    }

    private fun checkAndShowNotification() {
        val woStatus = mPresenter.getWO(groupID)
        if (woStatus != null) {
            val status = woStatus.status
            // A notification is shown only while the stored status is START or RESUME; a paused or
            // idle order gets none.
            if (status == WOType.START.ordinal || status == WOType.RESUME.ordinal) {
                showWONotification()
            }
        }
    }

    private fun idleStatus() {
        resetWorkingTime()
        buttonState(showStart = true, showPause = false)
    }

    private fun startTimer() {
        // The timer has no practical end and only refreshes the display about every 30 seconds, so
        // the shown minutes can lag by up to half a minute.
        countDownTimer = object : CountDownTimer(Long.MAX_VALUE, (1000 * 30).toLong()) {
            override fun onTick(millisUntilFinished: Long) {
                setTextTimer()
            }

            override fun onFinish() {}
        }.start()
    }

    private fun cancelTimer() {
        Timber.d("cancelTimer")
        if (::countDownTimer.isInitialized) countDownTimer.cancel()
    }

    private fun resetWorkingTime() {
        binding?.timeTxt?.text = "00:00"
    }

    /**
     * By default the elapsed time is computed from the running stretch plus earlier work. Hours
     * are the total hours, not what remains after whole days, and day is only logged. For example,
     * 3,900,000 ms gives hour 1 and min (3,900,000 − 3,600,000) / 60,000 = 5, so the text is
     * "01:05". Past 99 hours the hour part just grows wider.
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

        val hourStr = if (hour < 10) {
            String.format("0%s", hour.toString())
        } else {
            String.format("%s", hour.toString())
        }

        val minuteStr = if (min < 10) {
            String.format("0%s", min.toString())
        } else {
            String.format("%s", min.toString())
        }
        val timeTxt = "$hourStr:$minuteStr"
        binding?.timeTxt?.text = timeTxt
    }

    /**
     * When showStart is true, showPause is ignored. Otherwise Start is hidden, Pause/Resume and
     * Stop are shown, and showPause chooses the label.
     */
    private fun buttonState(showStart: Boolean = true, showPause: Boolean = false) {
        if (showStart) {
            binding?.startBtn?.visibility = View.VISIBLE
            binding?.pauseresumeBtn?.visibility = View.GONE
            binding?.stopBtn?.visibility = View.GONE
        } else {
            binding?.startBtn?.visibility = View.GONE
            binding?.pauseresumeBtn?.visibility = View.VISIBLE
            binding?.stopBtn?.visibility = View.VISIBLE
            if (showPause) {
                binding?.pauseresumeBtn?.text = L.get(R.string.wo_pause)
            } else {
                binding?.pauseresumeBtn?.text = L.get(R.string.wo_resume)
            }
        }
    }

    private fun showWONotification() {
        activity?.let {
            // The notification with the same id is cancelled first, so repeated pauses never stack
            // copies. The one built here is not auto-cancellable.
            cancelWONotification()
            val icon = mPresenter.getIcon(it)
            val localNotification = LocalNotification.Builder(it)
                .setNotificationId(ID_LOCAL_NOTIFICATION)
                .setChannelId(ID_CHANNEL_ID)
                .setChannelName(NAME_CHANNEL_NOTIFICATION)
                .setIcon(icon)

            localNotification
                .setTitle(L.get(R.string.notification_title_wo))
                .setText(L.get(R.string.notification_message_wo))
                .setAutoCancellable(false)
                .setSoundUri(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setColor(AppUtils.getNotificationIconColor())
                .build()
                .show()
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside it. The action runs only on the positive
     * button, and Cancel does nothing.
     */
    private fun confirmButtons(title: String, function: () -> Unit) {
        AlertDialog.Builder(context)
            .setMessage(title)
            .setCancelable(false)
            .setPositiveButton(L.get(R.string.ok).uppercase(Locale.getDefault())) { _, _ ->
                function()
            }
            .setNegativeButton(L.get(R.string.cancel).uppercase(Locale.getDefault())) { _, _ -> }
            .show()
    }


    /**
     * With a type, COMPLETED stores zeros, and any other type stores now with the accrued total.
     * Without one, the stored status is mapped back to WOType, unknown values falling to IDLE. A
     * stored PAUSE keeps its saved duration because no time accrues while paused. Every other
     * status stores now − startTime + existedDuration.
     */
    private fun checkingWO(woType: WOType? = null) {
        Timber.d("checkingWO")
        woType?.let {
            if (it == WOType.COMPLETED) {
                mPresenter.updateWO(dbID, groupID, WOType.COMPLETED, 0L, 0L)
            } else {
                val now = System.currentTimeMillis()
                mPresenter.updateWO(dbID, groupID, it, now, now - startTime + existedDuration)
            }
        } ?: run {
            val woEntity = mPresenter.getWO(groupID)
            if (woEntity != null) {
                val now = System.currentTimeMillis()
                val statusType = when (woEntity.status) {
                    WOType.START.ordinal -> WOType.START
                    WOType.PAUSE.ordinal -> WOType.PAUSE
                    WOType.RESUME.ordinal -> WOType.RESUME
                    WOType.COMPLETED.ordinal -> WOType.COMPLETED
                    else -> WOType.IDLE
                }
                mPresenter.updateWO(
                    dbID,
                    groupID,
                    statusType,
                    now,
                    if (statusType == WOType.PAUSE) woEntity.duration else now - startTime + existedDuration
                )
            }
        }
    }

    private fun cancelWONotification() {
        NotificationUtils.cancelNotification(activity, ID_LOCAL_NOTIFICATION)
    }

    private fun initAdapter() {
        activity?.let {
            rvAdapter = WODetailAdapter(
                it, ArrayList(),
                OnAssetClickListener { id, name, assetName ->
                    activity?.let {
                        // Collects the loaded tasks whose point id matches the clicked point. Each
                        // becomes a WPTaskResponse carrying its id, name and comment.
                        val wpListResponses = ArrayList<WPTaskResponse>()
                        woDetailResponse?.tasks?.forEach { taskResponse ->
                            taskResponse.point?.let { point ->
                                if (point.id == id.toInt()) {
                                    wpListResponses.add(
                                        WPTaskResponse(
                                            taskResponse.id, 0, taskResponse.name,
                                            comment = taskResponse.comment
                                        )
                                    )
                                }
                            }
                        }
                        // When the loaded detail has no tasks for this point, the presenter looks
                        // them up, and the result arrives in receivedFindTasks. Otherwise the
                        // asset screen opens straight away from the local tasks.
                        if (wpListResponses.isEmpty()) {
                            val pointID = id.toInt()
                            mPresenter.findTasks(pointID, id, name, assetName)
                        } else {
                            val response =
                                WPResponse(id, name, "", "", "", wpListResponses, assetName)
                            (activity as WaypointScannerActivity).showAssetWPFragment(response)
                        }
                    }

                }
            )
            binding?.woList?.adapter = rvAdapter
        }
    }

    private fun initSpinner() {
        activity?.let {
            val list: ArrayList<String?> = ArrayList()
            list.add(L.get(R.string.wo_all))
            list.add(L.get(R.string.wo_assigned))
            list.add(L.get(R.string.wo_critical))
            list.add(L.get(R.string.wo_open_task))

            val adapter = ArrayAdapter(it , android.R.layout.simple_spinner_item , list)
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding?.taskSpinner?.adapter = adapter
            // Position 1 (assigned) is the initial choice. The list order must match the position
            // mapping in onItemSelected: 0 all, 1 assigned, 2 critical, 3 open task.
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
                    // Each selection reloads the list with the newly chosen filter and the current
                    // search text.
                    loadWODetail(offset, groupID, searchQuery, filterType)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
        }
    }

    override fun receivedWODetail(data: WODetailResponse) {
        Timber.d("receivedWODetail")
        // The list is cleared and refilled with the new response's points, and the whole response
        // is kept for the task lookup on click. If points is null, the list stays empty.
        rvAdapter.removeAllData()
        woDetailResponse = data
        data.points?.let { points ->
            points.forEach {
                rvAdapter.addData(it)
            }
        }
    }

    override fun receivedFindTasks(id: String, name: String, tasks: List<WPTaskResponse>, assetName: String?) {
        // Builds the same WPResponse shape as the click path, using the tasks returned by the
        // presenter lookup.
        val response = WPResponse(id, name, "", "", "", tasks.toMutableList(), assetName)
        (activity as WaypointScannerActivity).showAssetWPFragment(response)
    }

    private fun loadWODetail(offset: Int, groupID: Int, name: String = "", filter: WOFilterType) {
        // The loading indicator is shown before the request. The presenter is asked for one page
        // of PAGE_SIZE (30) items from the given offset.
        showLoading()
        mPresenter.getWODetail(offset, PAGE_SIZE, groupID, name, filter)
    }
}
