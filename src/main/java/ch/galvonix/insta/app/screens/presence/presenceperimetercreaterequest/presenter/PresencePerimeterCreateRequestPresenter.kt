/*
 * Drives the screen that creates a presence request for a perimeter. Picker callbacks either
 * change a shared Calendar (absolute mode) or store a duration in milliseconds (relative mode),
 * then send formatted text and a validity flag to the view. createRequest turns the chosen time
 * into seconds and sends it. After a 403, both network calls go through handleError, whose
 * completion callback repeats the same call. Other HTTP failures show an error and replace the
 * screen with the presence main screen.
 */
package ch.galvonix.insta.app.screens.presence.presenceperimetercreaterequest.presenter

import ch.galvonix.insta.R
import ch.galvonix.insta.app.core.navigation.Screens
import ch.galvonix.insta.app.data.network.model.entity.UserSetting
import ch.galvonix.insta.app.data.prefs.PreferencesHelper
import ch.galvonix.insta.app.localization.L
import ch.galvonix.insta.app.screens.presence.presenceperimetercreaterequest.entity.PresenceDateTimeType
import ch.galvonix.insta.app.ui.base.BasePresenter
import ch.galvonix.insta.domain.interactor.DefaultDisposable
import ch.galvonix.insta.domain.interactor.presence.CreatePresencePerimeterRequestUseCase
import ch.galvonix.insta.domain.interactor.presence.GetPresencePerimeterDetailsUseCase
import ch.galvonix.insta.domain.interactor.session.HandleNetworkErrorUseCase
import ch.galvonix.insta.domain.repo.presenceperimeters.entity.PresencePerimeterEntity
import ch.galvonix.insta.domain.repo.presencerequests.entity.PresenceRequestAction
import ch.galvonix.insta.domain.repo.presencerequests.entity.PresenceRequestActionData
import ch.galvonix.insta.domain.service.dateformat.DateFormatService
import ch.galvonix.insta.domain.utils.Mapper
import ch.galvonix.insta.domain.utils.errorMapper.RetrofitErrorEntity
import com.github.terrakok.cicerone.Router
import okhttp3.ResponseBody
import retrofit2.Response
import timber.log.Timber
import java.net.HttpURLConnection
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class PresencePerimeterCreateRequestPresenter<V : PresencePerimeterCreateRequestMvpView>(
    private val createPresencePerimeterRequestUseCase: CreatePresencePerimeterRequestUseCase,
    private val getPresencePerimeterDetailsUseCase: GetPresencePerimeterDetailsUseCase,
    private val handleNetworkErrorUseCase: HandleNetworkErrorUseCase,
    private val errorMapper: Mapper<ResponseBody, RetrofitErrorEntity>,
    private val router: Router,
    private val dateFormatService: DateFormatService,
    private val preferencesHelper: PreferencesHelper
) : BasePresenter<V>(), PresencePerimeterCreateRequestMvpPresenter<V> {

    /**
     * Holds the absolute pick and is changed in place, so a new date keeps the hour and minute
     * chosen earlier. Seconds and milliseconds stay as they were when this instance was created,
     * because only hour and minute are ever set.
     */
    private var absoluteDateTime = Calendar.getInstance()
    /**
     * A duration, not a point in time; 0 means nothing has been picked, and it then fails
     * validation.
     */
    private var relativeTime: Long = 0
    /**
     * Read from preferences on every access, so it can be null.
     */
    private val currentUser: UserSetting?
        get() = preferencesHelper.userSettingPref

    /**
     * Returns milliseconds from now until the chosen moment; for example, a target of 10:30 at
     * 10:00 gives 1,800,000, and a target in the past gives a negative value. In relative mode the
     * stored duration is returned unchanged.
     */
    private fun getSelectedTimeInMillis(isRelativeTime: Boolean): Long =
        if (isRelativeTime) relativeTime else absoluteDateTime.timeInMillis - Calendar.getInstance().timeInMillis

    /**
     * Does nothing at all, not even the callback, when the response has no error body.
     */
    private fun handleError(response: Response<*>, callbackFunction: () -> Unit) {
        Timber.d("handleError")
        response.errorBody()?.let {
            val errorEntity = errorMapper.map(it)
            handleNetworkErrorUseCase.start(
                errorEntity,
                DefaultDisposable(
                    {
                        // The first handler receives a Boolean, and the mapped message is shown
                        // only when it is false.
                        if (!it)
                            mvpView?.onError(errorEntity.message)
                    },
                    { mvpView?.onError(it.message) },
                    { callbackFunction() }
                )
            )
        }
    }

    /**
     * Only the RELATIVE_TIME entry is validated in relative mode; the other two are checked
     * against the absolute Calendar.
     */
    private fun resetPicker(values: List<Pair<PresenceDateTimeType, String>>) =
        values.forEach { mvpView?.updateCalendarData(it.first, it.second, isCorrectTimeSelected(it.first == PresenceDateTimeType.RELATIVE_TIME)) }

    override fun createRequest(type: Int, perimeterId: Long, userId: Long, isRelativeTime: Boolean) {
        Timber.d("Create presence perimeter request")
        // The conversion truncates toward zero, so 999 ms becomes 0 seconds.
        val seconds = TimeUnit.MILLISECONDS.toSeconds(getSelectedTimeInMillis(isRelativeTime))
        // The current time is read separately from the target, so the two readings can differ by a
        // few milliseconds.
        val currentSeconds = TimeUnit.MILLISECONDS.toSeconds(Calendar.getInstance().timeInMillis)
        // Non-positive seconds are rejected only for type 3001; other types send the value as it
        // is, even when it is negative.
        if (seconds <= 0 && type == 3001)
            mvpView?.showMessage(L.get(R.string.request_time_is_invalid))
        else
            createPresencePerimeterRequestUseCase.start(
                PresenceRequestAction(perimeterId, 3, type, currentSeconds, PresenceRequestActionData(seconds)),
                DefaultDisposable(
                    {
                        if (it.isSuccessful) {
                            mvpView!!.showMessage(L.get(R.string.request_sent))
                            mvpView?.hideLoading()
                            // Replaces this form with the perimeter details screen instead of
                            // stacking on top of it.
                            router.replaceScreen(Screens.presencePerimeterDetails(perimeterId, userId))
                        } else {
                            if (it.code() == HttpURLConnection.HTTP_FORBIDDEN)
                                // The retry recomputes the seconds from the current time, so an
                                // absolute target is sent as a slightly shorter duration.
                                handleError(it) { createRequest(type, perimeterId, userId, isRelativeTime) }
                            else {
                                mvpView?.onError(it.message()) ?: mvpView?.onError(L.get(R.string.empty_error_message))
                                mvpView?.hideLoading()
                                // Other HTTP errors leave the form and go to the presence main
                                // screen, discarding the current selection.
                                router.replaceScreen(Screens.presenceMain())
                            }
                        }
                    },
                    {
                        // A thrown error keeps the user on this screen, so they can send again.
                        Timber.e(it)
                        mvpView?.hideLoading()
                        mvpView?.onError(it.message ?: L.get(R.string.empty_error_message))
                    }
                )
            )
    }

    /**
     * The month goes straight into Calendar.MONTH, which counts from zero, so callers must pass 0
     * to 11.
     */
    override fun formatAbsoluteDate(year: Int, month: Int, dayOfMonth: Int) {
        absoluteDateTime.apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month)
            set(Calendar.DAY_OF_MONTH, dayOfMonth)
        }
        mvpView?.updateCalendarData(PresenceDateTimeType.ABSOLUTE_DATE, dateFormatService.formatAbsoluteDate(absoluteDateTime.timeInMillis), isCorrectTimeSelected(isRelativeTime = false))
    }

    override fun formatAbsoluteTime(hourOfDay: Int, minute: Int) {
        absoluteDateTime.apply {
            set(Calendar.HOUR_OF_DAY, hourOfDay)
            set(Calendar.MINUTE, minute)
        }
        mvpView?.updateCalendarData(PresenceDateTimeType.ABSOLUTE_TIME, dateFormatService.formatAbsoluteTime(absoluteDateTime.timeInMillis), isCorrectTimeSelected(isRelativeTime = false))
    }

    override fun formatRelativeTime(hourOfDay: Int, minute: Int) {
        // This date is today at the picked hour and minute, and it is used only to build the
        // display text.
        val currentDate = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hourOfDay)
            set(Calendar.MINUTE, minute)
        }
        // Builds the duration from hours and minutes; for example, 1 h 30 min gives 3,600,000 +
        // 1,800,000 = 5,400,000 ms.
        relativeTime = TimeUnit.HOURS.toMillis(hourOfDay.toLong()) + TimeUnit.MINUTES.toMillis(minute.toLong())
        mvpView?.updateCalendarData(PresenceDateTimeType.RELATIVE_TIME, dateFormatService.formatRelativeTime(currentDate.timeInMillis), isCorrectTimeSelected(isRelativeTime = true))
    }

    override fun isCorrectTimeSelected(isRelativeTime: Boolean): Boolean {
        // An absolute pick is valid only when its epoch seconds fit in an Int (at most
        // 2,147,483,647) and it lies at least one whole second after now.
        if (!isRelativeTime && TimeUnit.MILLISECONDS.toSeconds(absoluteDateTime.timeInMillis) <= Int.MAX_VALUE && TimeUnit.MILLISECONDS.toSeconds(getSelectedTimeInMillis(false)) > 0)
            return true
        else if (isRelativeTime && TimeUnit.MILLISECONDS.toSeconds(getSelectedTimeInMillis(true)) > 0)
            return true
        return false
    }

    override fun resetCalendar() {
        // Both modes now report invalid: the fresh Calendar is already at or before the moment it
        // is checked, and the duration is zero.
        absoluteDateTime = Calendar.getInstance()
        // The relative picker is displayed offset by the raw time zone so it starts at 00:00
        relativeTime = 0
        resetPicker(
            listOf(
                PresenceDateTimeType.ABSOLUTE_DATE to dateFormatService.formatAbsoluteDate(absoluteDateTime.timeInMillis),
                PresenceDateTimeType.ABSOLUTE_TIME to dateFormatService.formatAbsoluteTime(absoluteDateTime.timeInMillis),
                PresenceDateTimeType.RELATIVE_TIME to dateFormatService.formatRelativeTime(-TimeZone.getDefault().rawOffset.toLong())
            )
        )
    }

    override fun updatePerimeterDetails(perimeterId: Long) {
        // The user is read once before the call, so the callback works with settings from the
        // moment of the request.
        val currentUser = currentUser
        getPresencePerimeterDetailsUseCase.start(
            perimeterId,
            DefaultDisposable(
                {
                    // A successful response with a null body, or with no stored user, leaves the
                    // view unchanged.
                    if (it.isSuccessful) {
                        (it.body() as PresencePerimeterEntity?)?.let { response ->
                            currentUser?.let { user -> mvpView?.updatePerimeterDetails(response, user) }
                        }
                    } else {
                        if (it.code() == HttpURLConnection.HTTP_FORBIDDEN)
                            // The retry repeats the whole load for the same perimeter.
                            handleError(it) { updatePerimeterDetails(perimeterId) }
                        else {
                            // Other HTTP errors show a message, hide loading and go to the
                            // presence main screen.
                            mvpView?.onError(it.message()) ?: mvpView?.onError(L.get(R.string.empty_error_message))
                            mvpView?.hideLoading()
                            router.replaceScreen(Screens.presenceMain())
                        }
                    }
                },
                { Timber.e(it) }
            )
        )
    }
}
