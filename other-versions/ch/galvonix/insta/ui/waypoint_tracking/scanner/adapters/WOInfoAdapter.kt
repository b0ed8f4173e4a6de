/*
 * Lists work orders as rows showing each one's active time range, and passes a tapped work order
 * with its formatted range to a click listener. activeFrom and activeTill are multiplied by 1000
 * before formatting, and a missing value formats as time zero. The list grows through addData and
 * is emptied by clearData, and each of these refreshes all rows.
 */
package ch.galvonix.insta.ui.waypoint_tracking.scanner.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import ch.galvonix.insta.R
import ch.galvonix.insta.data.network.model.WOItem
import ch.galvonix.insta.databinding.FragmentWoInfoItemBinding
import ch.galvonix.insta.ui.waypoint_tracking.listener.OnWOClickListener

import java.text.SimpleDateFormat
import java.util.Locale

import timber.log.Timber

class WOInfoAdapter(
    private var woList: MutableList<WOItem>,
    private val woClickListener: OnWOClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Pattern gives day.month.year with a 12-hour clock and an AM/PM marker; Locale.US fixes the
     * marker text. One formatter instance is shared by all binds.
     */
    val simpleDateFormat =
        SimpleDateFormat("dd.MM.yyyy hh:mm aa", Locale.US)

    fun addData(dataList: List<WOItem>) {
        Timber.d("addData")
        woList.addAll(dataList)
        notifyDataSetChanged()
    }

    fun clearData(){
        Timber.d("clearData")
        woList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return woList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The factor of 1000 turns seconds into milliseconds: for example, 1,000 becomes
        // 1,000,000.
        var startDate = simpleDateFormat
            .format(woList[position].activeFrom?.times(1000) ?: 0L)
        var endDate = simpleDateFormat
            .format(woList[position].activeTill?.times(1000) ?: 0L)

        // On the same day the end date is shown without its date part
        val startDayTime = startDate.substringBefore(" ")
        val endDayTime = endDate.substringBefore(" ")
        // The text before the first space is the dd.MM.yyyy part; when start and end share it, the
        // end keeps only " 05:00 PM"-style time with a leading space, so the row reads like "…
        // 09:00 AM - 05:00 PM".
        if (startDayTime == endDayTime) {
            endDate = endDate.replace(endDayTime, "")
        }
        val dateTxt = "$startDate -$endDate"
        holder.itemView.findViewById<AppCompatTextView>(R.id.woTxt).text = dateTxt
        // The clock icon is hidden on every row.
        holder.itemView.findViewById<ImageView>(R.id.clockIcon).visibility = View.INVISIBLE

        holder.itemView.setOnClickListener {
            // The listener receives the same dateTxt that was built for display.
            woClickListener.onClick(woList[position], dateTxt)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every row uses this one layout, inflated with the parent's context and attachToRoot
        // false.
        val woItemView = FragmentWoInfoItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return WOVM(woItemView)

    }


    inner class WOVM(binding: FragmentWoInfoItemBinding) : RecyclerView.ViewHolder(binding.root)
}
