/*
 * Builds a screen where a user creates a presence request for one perimeter, choosing either an
 * absolute date plus time or a relative time before pressing join. onCreateView inflates the
 * binding, injects the presenter and reads the action type, user id and perimeter id from the
 * arguments. setUp then wires the views to the presenter: each picker change goes to the
 * presenter, which formats it and calls back updateCalendarData to show the text and enable or
 * disable the join button. The perimeter and current user are loaded the same way, through
 * presenter.updatePerimeterDetails and the matching callback.
 */
package ch.galvonix.insta.app.screens.presence.presenceperimetercreaterequest.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CalendarView
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ch.galvonix.insta.R
import ch.galvonix.insta.app.GlideApp
import ch.galvonix.insta.app.data.network.ApiHelper
import ch.galvonix.insta.app.data.network.model.entity.UserSetting
import ch.galvonix.insta.app.localization.L
import ch.galvonix.insta.app.screens.presence.PresenceActivity
import ch.galvonix.insta.app.screens.presence.presenceperimetercreaterequest.entity.PresenceDateTimeType
import ch.galvonix.insta.app.screens.presence.presenceperimetercreaterequest.presenter.PresencePerimeterCreateRequestMvpPresenter
import ch.galvonix.insta.app.screens.presence.presenceperimetercreaterequest.presenter.PresencePerimeterCreateRequestMvpView
import ch.galvonix.insta.app.ui.base.BaseFragment
import ch.galvonix.insta.databinding.FragmentPresencePerimeterCreateRequestBinding
import ch.galvonix.insta.domain.repo.presenceperimeters.entity.PresencePerimeterEntity
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.github.florent37.expansionpanel.ExpansionLayout
import com.github.florent37.expansionpanel.viewgroup.ExpansionsViewGroupLinearLayout
import de.hdodenhof.circleimageview.CircleImageView
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/**
 * Acts as the MVP view: it holds no request data of its own beyond the three arguments and the
 * relative/absolute flag, and leaves formatting, validation and sending to the presenter.
 */
class PresencePerimeterCreateRequestFragment : BaseFragment(), PresencePerimeterCreateRequestMvpView {
    /**
     * Set by applicationComponent.inject in onCreateView; if the component is null this stays
     * uninitialised and the first access in setUp throws.
     */
    @Inject
    lateinit var presenter: PresencePerimeterCreateRequestMvpPresenter<PresencePerimeterCreateRequestMvpView>

    /**
     * Only read in setImage, to attach an API header to image loads.
     */
    @Inject
    lateinit var apiHelper: ApiHelper

    private lateinit var binding: FragmentPresencePerimeterCreateRequestBinding
    private var presenceActivity: PresenceActivity? = null

    /**
     * These three are null only when the fragment has no arguments bundle; newInstance always
     * stores all three, so fragments built through it get values.
     */
    private var type: Int? = null
    private var userId: Long? = null
    private var perimeterId: Long? = null

    private lateinit var perimeterContainer: ConstraintLayout
    private lateinit var perimeterAvatarImage: CircleImageView
    private lateinit var perimeterName: TextView
    private lateinit var userCard: ConstraintLayout
    private lateinit var userAvatarFrame: FrameLayout
    private lateinit var userAvatarImage: CircleImageView
    private lateinit var userName: TextView
    private lateinit var requestingStatus: TextView
    private lateinit var dateTimePickerGroup: ExpansionsViewGroupLinearLayout
    private lateinit var joinButton: Button

    private lateinit var absoluteHeader: ConstraintLayout
    private lateinit var absoluteHeaderTitle: TextView
    private lateinit var relativeHeader: ConstraintLayout
    private lateinit var relativeHeaderTitle: TextView
    private lateinit var pickerSwitchTitle: TextView
    private lateinit var pickerSwitchValue: SwitchCompat

    /**
     * Mirrors the switch state and is passed both to isCorrectTimeSelected and to createRequest,
     * so the mode used for validation matches the mode sent.
     */
    private var isRelativeDateTime = false

    private lateinit var absoluteDateValue: TextView
    private lateinit var absoluteDatePickerBody: ExpansionLayout
    private lateinit var absoluteDatePicker: CalendarView

    private lateinit var absoluteTimeValue: TextView
    private lateinit var absoluteTimePickerBody: ExpansionLayout
    private lateinit var absoluteTimePicker: TimePicker

    private lateinit var relativeTimeValue: TextView
    private lateinit var relativePickerBody: ExpansionLayout
    private lateinit var relativeTimePicker: TimePicker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d("onCreateView")

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentPresencePerimeterCreateRequestBinding.inflate(inflater, container, false)

        presenceActivity = (activity as? PresenceActivity)

        // Injection and presenter attachment happen together, so the presenter is only attached
        // when injection actually ran.
        applicationComponent?.let {
            it.inject(this)
            presenter.onAttach(this@PresencePerimeterCreateRequestFragment)
        }

        type = arguments?.getInt(EXTRA_ACTION_TYPE)
        userId = arguments?.getLong(EXTRA_USER_ID)
        perimeterId = arguments?.getLong(EXTRA_PERIMETER_ID)

        return binding.root
    }

    override fun onResume() {
        Timber.d("onResume")
        super.onResume()

        // Runs on every resume, so the title is set again when the user returns to this screen.
        presenceActivity?.setTitleActionBar(L.get(R.string.presence_request_details_header_title))
    }

    override fun setUp(view: View?) {
        Timber.d("setUp")

        perimeterContainer = binding.perimeterContainer
        perimeterAvatarImage = binding.perimeterAvatarImage
        perimeterName = binding.perimeterName

        userCard = binding.userCard
        userAvatarFrame = binding.userAvatarFrame
        userAvatarImage = binding.userAvatarImage
        userName = binding.userName
        requestingStatus = binding.requestingStatus

        dateTimePickerGroup = binding.dateTimePickerGroup

        absoluteHeader = binding.absoluteHeader
        absoluteHeaderTitle = binding.absoluteHeaderTitle

        relativeHeader = binding.relativeHeader
        relativeHeaderTitle = binding.relativeHeaderTitle

        pickerSwitchTitle = binding.pickerSwitchTitle
        pickerSwitchValue = binding.pickerSwitchValue
        // The listener reads fields assigned further down this method; that works because it only
        // fires on a user toggle, after setUp has finished.
        pickerSwitchValue.setOnCheckedChangeListener { _, isChecked ->
            isRelativeDateTime = isChecked

            if (isChecked) {
                absoluteDatePickerBody.collapse(true)
                relativePickerBody.expand(true)
            } else {
                absoluteDatePickerBody.expand(true)
                relativePickerBody.collapse(true)
            }

            // The absolute time panel is closed in both modes, so it never stays open while its
            // header is hidden.
            absoluteTimePickerBody.collapse(true)

            absoluteHeader.visibility = if (isChecked)
                View.GONE else View.VISIBLE

            relativeHeader.visibility = if (isChecked)
                View.VISIBLE else View.GONE

            // Validity depends on the mode, so the button state must be recomputed on each switch
            // instead of waiting for the next picker change.
            joinButton.isEnabled =
                presenter.isCorrectTimeSelected(isRelativeDateTime)
        }

        absoluteDateValue = binding.absoluteDateValue
        absoluteDatePickerBody = binding.absoluteDatePickerBody
        absoluteDatePicker = binding.absoluteDatePicker
        absoluteDateValue.setOnClickListener {
            if (absoluteDatePickerBody.isExpanded) {
                absoluteDatePickerBody.collapse(true)
            } else {
                absoluteDatePickerBody.expand(true)
            }
        }
        // Setting minDate to the current moment keeps past days from being picked.
        absoluteDatePicker.minDate = Calendar.getInstance().timeInMillis
        // Int.MAX_VALUE seconds is 2147483647000 ms, the largest seconds timestamp that fits a
        // signed 32-bit value.
        absoluteDatePicker.maxDate = TimeUnit.SECONDS.toMillis(Int.MAX_VALUE.toLong())
        // CalendarView reports month zero-based; the presenter receives it unchanged and answers
        // through updateCalendarData.
        absoluteDatePicker.setOnDateChangeListener { _, year, month, dayOfMonth ->
            presenter.formatAbsoluteDate(year, month, dayOfMonth)
            // The value text turns black once the user has picked something.
            absoluteDateValue.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        }

        absoluteTimeValue = binding.absoluteTimeValue
        absoluteTimePickerBody = binding.absoluteTimePickerBody
        absoluteTimePicker = binding.absoluteTimePicker
        absoluteTimeValue.setOnClickListener {
            if (absoluteTimePickerBody.isExpanded) {
                absoluteTimePickerBody.collapse(true)
            } else {
                absoluteTimePickerBody.expand(true)
            }
        }
        absoluteTimePicker.setOnTimeChangedListener { _, hour, minute ->
            presenter.formatAbsoluteTime(hour, minute)
            absoluteTimeValue.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        }

        relativeTimeValue = binding.relativeTimeValue
        relativePickerBody = binding.relativePickerBody
        relativeTimePicker = binding.relativeTimePicker
        // Hour and minute are set before the change listener is attached, so this 00:00 start is
        // not sent to the presenter.
        relativeTimePicker.setIs24HourView(true)
        relativeTimePicker.hour = 0
        relativeTimePicker.minute = 0
        relativeTimeValue.setOnClickListener {
            if (relativePickerBody.isExpanded) {
                relativePickerBody.collapse(true)
            } else {
                relativePickerBody.expand(true)
            }
        }
        // The presenter formats the hour and minute and answers through updateCalendarData with
        // RELATIVE_TIME.
        relativeTimePicker.setOnTimeChangedListener { _, hour, minute ->
            presenter.formatRelativeTime(hour, minute)
            relativeTimeValue.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        }

        joinButton = binding.joinButton
        joinButton.setOnClickListener {
            // type, perimeterId and userId are mutable properties, so Kotlin cannot smart-cast them
            // after the null check; hence the !!.
            if (type != null && perimeterId != null && userId != null) {
                // The current switch mode is passed along, so the presenter builds either an
                // absolute or a relative request.
                presenter.createRequest(type!!, perimeterId!!, userId!!, isRelativeDateTime)
            }
        }

        // showLoading is paired with the hideLoading in updatePerimeterDetails; if the presenter
        // never calls back, the loading state stays.
        if (perimeterId != null) {
            showLoading()
            presenter.updatePerimeterDetails(perimeterId!!)
        }

        // Called last, after every view field is assigned, so any callbacks it triggers find the
        // views ready.
        presenter.resetCalendar()
    }

    /**
     * The header comes from apiHelper.header turned into a list of pairs; first() throws if that
     * collection is empty.
     */
    private fun setImage(imageUrl: String?, view: CircleImageView, placeholderResId: Int) {
        // Image requests carry the first API header
        val header = apiHelper.header.toList().first()
        GlideApp.with(view.context)
                .load(imageUrl?.let {
                    GlideUrl(it, LazyHeaders.Builder().addHeader(header.first, header.second).build())
                })
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(placeholderResId)
                .fitCenter()
                .into(view)
    }

    /**
     * Writes to views assigned in setUp, so it has to run after setUp.
     */
    override fun initLocalization() {
        Timber.d("initLocalization")

        requestingStatus.text = L.get(R.string.presence_request_details_requesting_status_text)
        pickerSwitchTitle.text = L.get(R.string.create_presence_request_select_time_switch_text)
        absoluteHeaderTitle.text = L.get(R.string.create_presence_request_absolute_header_text)
        relativeHeaderTitle.text = L.get(R.string.create_presence_request_relative_header_text)
        joinButton.text = L.get(R.string.presence_request_details_join_btn_action)
    }

    /**
     * Shows the user card and formats the name through a localized pattern that receives first
     * name, then last name.
     */
    private fun updateCurrentUserData(userSettings: UserSetting) {
        userCard.visibility = View.VISIBLE

        userAvatarImage.visibility = View.VISIBLE
        setImage(userSettings.photo?.url, userAvatarImage, R.drawable.ic_user_placeholder)
        userName.text = String.format(L.get(R.string.presence_request_details_user_card_name_wrapper),
            userSettings.firstName,
            userSettings.lastName)
    }

    /**
     * Presenter callback after any picker change or calendar reset: the type picks which of the
     * three value labels gets the text.
     */
    override fun updateCalendarData(type: PresenceDateTimeType, dateTime: String, isCorrectTime: Boolean) {
        when (type) {
            PresenceDateTimeType.ABSOLUTE_DATE -> absoluteDateValue.text = dateTime
            PresenceDateTimeType.ABSOLUTE_TIME -> absoluteTimeValue.text = dateTime
            PresenceDateTimeType.RELATIVE_TIME -> relativeTimeValue.text = dateTime
        }

        // The presenter decides validity; the fragment only reflects it on the button.
        joinButton.isEnabled = isCorrectTime
    }

    /**
     * Called by the presenter after updatePerimeterDetails; it reveals the perimeter block, the
     * picker group and the user card, which the screen keeps hidden until then.
     */
    override fun updatePerimeterDetails(perimeter: PresencePerimeterEntity, userSettings: UserSetting) {
        Timber.d("updatePerimeterDetails")

        perimeterContainer.visibility = View.VISIBLE
        perimeterAvatarImage.visibility = View.VISIBLE
        setImage(perimeter.logo, perimeterAvatarImage, R.drawable.default_perimeter_logo)
        perimeterName.text = perimeter.name

        dateTimePickerGroup.visibility = View.VISIBLE

        updateCurrentUserData(userSettings)

        // Ends the loading state started in setUp.
        hideLoading()
    }

    companion object {
        /**
         * Its text differs from the class name.
         */
        const val TAG = "PresencePerimeterDetails"

        private const val EXTRA_ACTION_TYPE = "extra_action_type_id"
        private const val EXTRA_USER_ID = "extra_user_id"
        private const val EXTRA_PERIMETER_ID = "extra_perimeter_id"

        /**
         * Argument order is action, perimeterId, userId; the bundle keys keep the values apart, so
         * storing userId before perimeterId has no effect.
         */
        fun newInstance(action: Int, perimeterId: Long, userId: Long): PresencePerimeterCreateRequestFragment {
            val fragment = PresencePerimeterCreateRequestFragment()
            val bundle = Bundle()
            bundle.putInt(EXTRA_ACTION_TYPE, action)
            bundle.putLong(EXTRA_USER_ID, userId)
            bundle.putLong(EXTRA_PERIMETER_ID, perimeterId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
