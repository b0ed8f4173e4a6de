/*
 * Handles the confirm button of a date-time dialog. It shows the chosen moment in a text view,
 * stores it as whole seconds in the task item, queues a matching request through Singleton and
 * then asks the fragment to check its condition.
 */
package ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.base

import ch.galvonix.insta.Singleton
import ch.galvonix.insta.data.network.model.WPTaskComponentResponse
import ch.galvonix.insta.data.network.model.WPTaskDetailItemRequest
import ch.galvonix.insta.ui.base.compoment.IGTextView

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.kunzisoft.switchdatetime.SwitchDateTimeDialogFragment

import java.util.Calendar
import java.util.Date

class DateTimePickListener(
    private val view: IGTextView,
    private val itemTask: WPTaskDetailItemRequest,
    private val wpTaskDetailItemResponse: WPTaskComponentResponse,
    private val fragment: DetailBaseFragment
) : SwitchDateTimeDialogFragment.OnButtonClickListener {
    override fun onPositiveButtonClick(date: Date) {
        val mCalendar = Calendar.getInstance()
        mCalendar.time = date

        val day = mCalendar.get(Calendar.DAY_OF_MONTH)
        // Calendar.MONTH counts from zero, which is why one is added when formatting below.
        val month = mCalendar.get(Calendar.MONTH)
        val year = mCalendar.get(Calendar.YEAR)
        val hour = mCalendar.get(Calendar.HOUR_OF_DAY)
        val minute = mCalendar.get(Calendar.MINUTE)
        // Each field is padded to two digits to give day.month.year hour:minute; day 5, month
        // index 2, hour 9 and minute 7 give "05.03.<year> 09:07".
        val formatTime =
            (if (day >= 10) day.toString() else "0$day") + "." + (if ((month + 1) >= 10) (month + 1).toString() else "0${month + 1}") + "." + year + " " +
                    (if (hour >= 10) hour.toString() else "0$hour") + ":" + (if (minute >= 10) minute.toString() else "0$minute")
        view.text = formatTime

        // Integer division drops the milliseconds, so 1500 ms becomes 1 second, parsed below as a
        // JSON number.
        val editedTime = mCalendar.timeInMillis / 1000
        val jsonVal: JsonElement = Gson().fromJson(
            editedTime.toString(),
            JsonElement::class.java
        )
        // The same element is put on the existing item and on a new request keyed by the component
        // id.
        itemTask.value = jsonVal
        val taskItemRequest =
            WPTaskDetailItemRequest(wpTaskDetailItemResponse.id, jsonVal)
        Singleton.addWPTaskDetailItemRequest(taskItemRequest)
        fragment.checkCondition()
    }

    /**
     * Cancelling the dialog changes nothing.
     */
    override fun onNegativeButtonClick(date: Date) {
    }

}
