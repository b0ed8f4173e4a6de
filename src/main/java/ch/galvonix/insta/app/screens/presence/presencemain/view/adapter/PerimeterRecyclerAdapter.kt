/*
 * Binds presence perimeters into recycler rows that show a logo, name, active-user count, joined
 * or offline state and an optional time window, and it passes join, leave and details taps to a
 * listener. The constructor list is both the full source and the first displayed data. The filter
 * builds a name-matched subset and swaps the displayed reference, and item count and binding then
 * read that subset. Time text comes from the injected date formatter, and the logo request carries
 * the first header from the API helper.
 */
package ch.galvonix.insta.app.screens.presence.presencemain.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ch.galvonix.insta.R
import ch.galvonix.insta.app.GlideApp
import ch.galvonix.insta.app.data.network.ApiHelper
import ch.galvonix.insta.app.localization.L
import ch.galvonix.insta.domain.repo.presenceperimeters.entity.PresencePerimeterEntity
import ch.galvonix.insta.domain.repo.presenceperimeters.entity.UserPerimeterJoinState

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders

import de.hdodenhof.circleimageview.CircleImageView

import java.util.Calendar
import java.util.concurrent.TimeUnit

class PerimeterRecyclerAdapter(
    private val perimeterList: ArrayList<PresencePerimeterEntity>,
    private val apiHelper: ApiHelper,
    private val clickListener: PerimeterClickListener,
    private val dateFormatter: PerimeterDateFormatter
) :
    RecyclerView.Adapter<PerimeterRecyclerAdapter.ViewHolder>(), Filterable {

    /**
     * Both fields start as the same list object as perimeterList. Filtering only reassigns
     * recyclerViewData, so perimeters stays the full list searched on every query.
     */
    private val perimeters: ArrayList<PresencePerimeterEntity> = perimeterList
    private var recyclerViewData: ArrayList<PresencePerimeterEntity> = perimeterList

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val avatarImage: CircleImageView = view.findViewById(R.id.presencePerimeterItemImage)
        val perimeterName: TextView = view.findViewById(R.id.presencePerimeterItemName)
        val perimeterStatus: TextView = view.findViewById(R.id.presencePerimeterItemStatus)
        val requestJoinButton: Button = view.findViewById(R.id.btnPresencePerimeterItemRequestJoin)
        val requestLeaveButton: Button = view.findViewById(R.id.btnPresencePerimeterItemRequestLeave)
        val perimeterTimeStatus: TextView = view.findViewById(R.id.presencePerimeterItemTimeStatus)
        val perimeterOnlineStatus: ImageView = view.findViewById(R.id.presencePerimeterItemStatusOnline)
        val perimeterOfflineStatus: ImageView = view.findViewById(R.id.presencePerimeterItemStatusOffline)
        val perimeterDetailsButton: ImageButton = view.findViewById(R.id.btnPresencePerimeterItemDetails)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemLayout = LayoutInflater.from(parent.context).inflate(R.layout.fragment_presence_perimeter_item, parent, false)
        return ViewHolder(itemLayout)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // first header entry is passed along with the logo request
        val fac = apiHelper.header.toList().first()
        val perimeter = recyclerViewData[position]
        holder.requestJoinButton.text = L.get(R.string.presence_join)
        holder.requestLeaveButton.text = L.get(R.string.presence_leave)

        // A null logo gives Glide a null model, so no URL is requested for that row. RESOURCE
        // caches only the decoded, transformed image on disk.
        GlideApp.with(holder.avatarImage.context)
            .load(perimeter.logo?.let { GlideUrl(it, LazyHeaders.Builder().addHeader(fac.first, fac.second).build()) })
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .centerCrop()
            .into(holder.avatarImage)
        holder.perimeterName.text = perimeter.name
        holder.perimeterStatus.text = String.format(
            L.get(R.string.perimeter_active_users)!!, perimeter.activeUsers)

        // Any state other than NOT_JOINED counts as joined, which shows the online icon and hides
        // the join button. Leave needs state 1 and at least one action. For example, a NOT_JOINED
        // row shows the offline icon and the join button, with no leave button.
        val isJoin = perimeter.user.state != UserPerimeterJoinState.NOT_JOINED
        val isLeave = (perimeter.user.state == 1 && perimeter.user.actions.isNotEmpty())

        holder.perimeterOnlineStatus.visibility = if (isJoin) View.VISIBLE else View.GONE
        holder.perimeterOfflineStatus.visibility = if (isJoin) View.GONE else View.VISIBLE
        holder.requestLeaveButton.visibility = if (isLeave) View.VISIBLE else View.GONE
        holder.requestJoinButton.visibility = if (isJoin) View.GONE else View.VISIBLE

        // Holders are recycled, so this is reset first; otherwise a row bound earlier could leave
        // stale time text visible.
        holder.perimeterTimeStatus.visibility = View.GONE
        if (isLeave && perimeter.user.timeTill != null) {
            val timeTill = perimeter.user.timeTill!!.toLong()
            // timeTill is in seconds and is converted to milliseconds before subtracting now. For
            // example, timeTill 1000 and now 900000 ms gives 100000 ms, which is positive, so the
            // text is shown. An end time in the past keeps it hidden.
            val difference = TimeUnit.SECONDS.toMillis(timeTill) - Calendar.getInstance().timeInMillis
            if (difference > 0) {
                val atTime = dateFormatter.formatStatusTime(timeTill)
                val periodTime = dateFormatter.formatPeriodTime(difference)
                holder.perimeterTimeStatus.text = String.format(L.get(R.string.presence_time_status)!!, atTime, periodTime)
                holder.perimeterTimeStatus.visibility = View.VISIBLE
            }
        }

        // Each lambda captures the perimeter bound here and is replaced on the next bind. The join
        // button sends 3001 and the leave button 3002, both with foreground execution set.
        holder.requestJoinButton.setOnClickListener {
            clickListener.createRequest(3001, perimeter.id, perimeter.user.id, true)
        }

        holder.requestLeaveButton.setOnClickListener {
            clickListener.createRequest(3002, perimeter.id, perimeter.user.id, true)
        }

        holder.perimeterDetailsButton.setOnClickListener {
            clickListener.showPerimeterDetails(perimeter.id, perimeter.user.id)
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(query: CharSequence?): FilterResults {
                val results = FilterResults()

                // A null or empty query restores the constructor list, which is the same object as
                // perimeters.
                if (query == null || query.isEmpty()) {
                    results.values = perimeterList
                    results.count = perimeterList.size
                } else {
                    // The match is a case-insensitive substring test, so the query "bas" keeps a
                    // perimeter named "Basel Office".
                    val searchQueryLowerCase = query.toString().lowercase()
                    val filtered = ArrayList<PresencePerimeterEntity>()

                    perimeters.forEach {
                        val perimeterNameLowerCase = it.name.lowercase()
                        if (perimeterNameLowerCase.contains(searchQueryLowerCase)) {
                            filtered.add(it)
                        }
                    }

                    results.values = filtered
                    results.count = filtered.size
                }

                return results
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(query: CharSequence?, results: FilterResults?) {
                // The type check also skips a null results object, which leaves the current rows
                // unchanged.
                if (results?.values is ArrayList<*>) {
                    recyclerViewData = results.values as ArrayList<PresencePerimeterEntity>
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * The count follows the filtered list, so it shrinks after a narrowing query.
     */
    override fun getItemCount() = recyclerViewData.size

    /**
     * formatStatusTime receives the end time in seconds, and formatPeriodTime receives the
     * remaining milliseconds.
     */
    interface PerimeterDateFormatter {
        fun formatStatusTime(time: Long): String
        fun formatPeriodTime(difference: Long): String
    }

    /**
     * Within this adapter, createRequest gets type 3001 from the join button and 3002 from the
     * leave button.
     */
    interface PerimeterClickListener {
        fun createRequest(type: Int, perimeterId: Long, userId: Long, isForegroundExecution: Boolean)
        fun showPerimeterDetails(perimeterId: Long, userId: Long)
    }

}
