/*
 * Lists work orders as one line each, showing the active time range built from the item's start
 * and end times in epoch seconds. The range text is built when a row is bound and is handed to the
 * click listener together with the item. The list passed to the constructor is changed in place by
 * addData and clearData, and both of them redraw the whole list.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.galvonix.insta.app.data.network.model.WOItem
import ch.galvonix.insta.app.ui.waypoint_tracking.listener.OnWOClickListener
import ch.galvonix.insta.databinding.FragmentWoInfoItemBinding

import java.text.SimpleDateFormat
import java.util.Locale

import timber.log.Timber

class WOInfoAdapter(
    private var woList: MutableList<WOItem>,
    private val woClickListener: OnWOClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class WOVM(val binding: FragmentWoInfoItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = woList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val bindingWO = FragmentWoInfoItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return  WOVM(bindingWO)
    }

    /**
     * The pattern gives the date, a 12-hour time and an AM/PM marker with US locale. One formatter
     * is reused for every bind.
     */
    @SuppressLint("SimpleDateFormat")
    private val simpleDateFormat = SimpleDateFormat("dd.MM.yyyy hh:mm aa", Locale.US)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // activeFrom and activeTill are seconds, so they are scaled to milliseconds. A null value
        // becomes 0, which formats as the epoch instant in the device time zone.
        val startTime = simpleDateFormat.format(woList[position].activeFrom?.times(1000) ?: 0L)
        val dueTime = simpleDateFormat.format(woList[position].activeTill?.times(1000) ?: 0L)
        val startDate = startTime.substringBefore(" ")
        val endDate = dueTime.substringBefore(" ")
        var duration = dueTime
        // Drop the repeated date when start and end fall on the same day
        if (startDate == endDate) {
            // Example: start "d1 09:00 AM" and due "d1 05:00 PM" leave duration as " 05:00 PM", so
            // fullDate reads "d1 09:00 AM - 05:00 PM". When the days differ, the full due string
            // follows the dash.
            duration = duration.replace(endDate, "")
        }
        val fullDate = "$startTime -$duration"

        when (holder) {
            is WOVM -> {
                holder.binding.woTxt.text = fullDate
                holder.binding.clockIcon.visibility = View.INVISIBLE
            }
        }
        holder.itemView.setOnClickListener {
            // The listener receives the item together with the same range text shown in the row.
            woClickListener.onClick(woList[position], fullDate)
        }
    }

    fun addData(dataList: List<WOItem>) {
        Timber.d("addData")
        woList.addAll(dataList)
        notifyDataSetChanged()
    }

    fun clearData() {
        Timber.d("clearData")
        woList.clear()
        notifyDataSetChanged()
    }
}
