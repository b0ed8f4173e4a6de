/*
 * Handles the date-time dialog: a positive click writes the chosen date into the text view as
 * dd.MM.yyyy HH:mm, stores it as epoch seconds on itemTask and on a new request registered with
 * Singleton, then re-runs the fragment's condition check. A negative click does nothing.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.base

import ch.galvonix.insta.app.Singleton
import ch.galvonix.insta.app.data.network.model.WPTaskComponentResponse
import ch.galvonix.insta.app.data.network.model.WPTaskDetailItemRequest
import ch.galvonix.insta.app.ui.base.compoment.IGTextView

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.kunzisoft.switchdatetime.SwitchDateTimeDialogFragment

import java.util.Calendar
import java.util.Date

class DateTimeSelectListener(private val view: IGTextView,
                             private val itemTask: WPTaskDetailItemRequest,
                             private val response: WPTaskComponentResponse,
                             private val fragment: DetailBaseFragment)
    : SwitchDateTimeDialogFragment.OnButtonClickListener {

    override fun onPositiveButtonClick(date: Date) {

        val calendar = Calendar.getInstance()
        // Calendar.getInstance uses the device time zone, so the hour and minute shown are local
        // time, while timeInMillis does not depend on the zone.
        calendar.time = date

        val dayOfMonth = calendar.get(Calendar.DATE)
        // Calendar.MONTH counts from 0, so March gives 2 + 1 = 3.
        val monthOfYear = calendar.get(Calendar.MONTH) + 1
        val year = calendar.get(Calendar.YEAR)
        val hourOfDay = calendar.get(Calendar.HOUR_OF_DAY)
        val minuteOfHour = calendar.get(Calendar.MINUTE)

        // Pad single-digit parts with a leading zero
        var day: Any = dayOfMonth
        var month: Any = monthOfYear
        var hour: Any = hourOfDay
        var minute: Any = minuteOfHour

        if (dayOfMonth < 10) {
            day = "0$dayOfMonth"
        }
        if (monthOfYear < 10) {
            month = "0$monthOfYear"
        }
        if (hourOfDay < 10) {
            hour = "0$hourOfDay"
        }
        if (minuteOfHour < 10) {
            minute = "0$minuteOfHour"
        }
        // For example, 5 March 2021 at 9:07 gives "05.03.2021 09:07".
        val value = "$day.$month.$year $hour:$minute"
        view.text = value

        // Integer division drops the milliseconds, for example 1614931620123 becomes 1614931620.
        val mills = calendar.timeInMillis / 1000

        // Parsing the digit string gives a JSON number primitive, not a quoted string.
        val jsonElement = Gson().fromJson(mills.toString(), JsonElement::class.java)
        itemTask.value = jsonElement

        val item = WPTaskDetailItemRequest(response.id, jsonElement)

        // The new request and itemTask share the same element.
        Singleton.addWPTaskDetailItemRequest(item)

        // This runs last, after the view, itemTask and Singleton all hold the new value.
        fragment.checkCondition()
    }

    override fun onNegativeButtonClick(date: Date) {

    }
}
