/*
 * Shows the people present in a perimeter as cards in a RecyclerView and narrows them by a name
 * search. The constructor list is the starting point for both the filter and the shown data.
 * onBindViewHolder reads the shown list and fills in the name, the group tags, the avatar and an
 * optional time status, taking date text from the injected formatter. The filter builds a new
 * list, and publishResults swaps it in and redraws the whole list.
 */
package ch.galvonix.insta.app.screens.presence.presenceperimeterdetail.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import ch.galvonix.insta.R
import ch.galvonix.insta.app.GlideApp
import ch.galvonix.insta.app.data.network.ApiHelper
import ch.galvonix.insta.app.localization.L
import ch.galvonix.insta.app.screens.presence.presenceperimeterdetail.view.component.PerimeterFlow
import ch.galvonix.insta.domain.repo.presenceperimeters.entity.PresencePerimeterUserEntity
import ch.galvonix.insta.domain.repo.presenceperimeters.entity.UserGroup

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders

import de.hdodenhof.circleimageview.CircleImageView

import java.util.Calendar
import java.util.concurrent.TimeUnit

class ActiveUsersAdapter(
    private val perimeterUsers: ArrayList<PresencePerimeterUserEntity>,
    private val apiHelper: ApiHelper,
    private val dateFormatter: ActiveUserDateFormatter
): RecyclerView.Adapter<ActiveUsersAdapter.ViewHolder>(), Filterable {
    /**
     * Refers to the same list object as perimeterUsers, not a copy, so the filter searches
     * whatever the caller's list holds when it runs.
     */
    private val users: ArrayList<PresencePerimeterUserEntity> = perimeterUsers

    /**
     * The list actually shown. It starts as the full list and is replaced by each filter result,
     * so positions in onBindViewHolder index this list, not perimeterUsers.
     */
    private var recyclerViewData = perimeterUsers

    override fun getItemCount(): Int {
        return recyclerViewData.size
    }

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val activeUserName: TextView = view.findViewById(R.id.activeUserName)
        val activeUserTimeStatus: TextView = view.findViewById(R.id.activeUserTimeStatus)
        val activeUserImage: CircleImageView = view.findViewById(R.id.activeUserProfilePic)
        val activeAvatarFrame: FrameLayout = view.findViewById(R.id.activeUserProfilePicFrame)
        val groupsFlow: PerimeterFlow = view.findViewById(R.id.perimeterFlow)
        val groupsContainer: ConstraintLayout = view.findViewById(R.id.userItem)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.perimeter_active_user_card, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = recyclerViewData[position]
        holder.activeUserName.text = String.format(
            L.get(R.string.presence_perimeter_detail_full_active_user_name),
            currentItem.firstName,
            currentItem.lastName
        )

        // A null group entry becomes an empty-string tag, so each group entry still gets one tag.
        holder.groupsFlow.setup(holder.groupsContainer, currentItem.groups.map { it?.name ?: "" })

        setAvatarImage(currentItem.photo, holder.activeUserImage, holder.activeAvatarFrame)
        val timeTill = currentItem.timeTill

        // timeTill is read as seconds since the epoch. A null or non-positive value hides the
        // status line.
        if (timeTill != null && timeTill > 0) {
            // Milliseconds from now until timeTill. For example, timeTill 1000 s is 1,000,000 ms,
            // and if now is 400,000 ms, diff is 600,000. A past time gives diff ≤ 0, and the
            // period part is left empty.
            val diff = TimeUnit.SECONDS.toMillis(timeTill) - Calendar.getInstance().timeInMillis
            val formattedStatusTime = dateFormatter.formatStatusTime(timeTill)
            holder.activeUserTimeStatus.text = String.format(
                L.get(R.string.presence_perimeter_detail_active_user_status),
                formattedStatusTime,
                if (diff > 0) dateFormatter.formatPeriodTime(diff) else ""
            )
            holder.activeUserTimeStatus.visibility = View.VISIBLE
        } else {
            holder.activeUserTimeStatus.visibility = View.GONE
        }

    }

    private fun setAvatarImage(
        imageUrl: String?,
        imageView: CircleImageView,
        imageFrame: FrameLayout,
    ) {
        // Only the first header from apiHelper goes on the image request; first() throws if the
        // header collection is empty.
        val header = apiHelper.header.toList().first()
        imageFrame.visibility = View.VISIBLE

        // A null URL loads null, so Glide shows the ic_user placeholder. RESOURCE caches the
        // decoded, transformed image on disk rather than the raw download.
        GlideApp.with(imageView.context)
            .load(
                if (imageUrl != null) GlideUrl(
                    imageUrl,
                    LazyHeaders.Builder().addHeader(header.first, header.second).build()
                ) else null
            )
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .placeholder(R.drawable.ic_user).fitCenter().into(imageView)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                return FilterResults().apply {
                    // A null or empty query restores the full constructor list.
                    if (constraint.isNullOrEmpty()) {
                        values = perimeterUsers
                        count = perimeterUsers.size
                    } else {
                        // Case-insensitive substring match; a user is kept if the first or the
                        // last name contains the query.
                        val query = constraint.toString().lowercase()
                        val tempUsers: ArrayList<PresencePerimeterUserEntity> = arrayListOf()
                        for (i in this@ActiveUsersAdapter.users) {
                            if (i.firstName.lowercase().contains(query) || i.lastName.lowercase()
                                    .contains(query)
                            ) {
                                tempUsers.add(i)
                            }
                        }
                        values = tempUsers
                        count = tempUsers.size
                    }
                }
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Results whose values are not an ArrayList are ignored, and the current list
                // stays shown.
                if (results?.values is ArrayList<*>) {
                    @Suppress("UNCHECKED_CAST") // value is always ArrayList<PresencePerimeterUserEntity>
                    recyclerViewData = results.values as ArrayList<PresencePerimeterUserEntity>
                    // Refreshes the whole list, since the filtered list may differ from the old
                    // one at any position.
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * formatStatusTime receives timeTill in seconds; formatPeriodTime receives the remaining
     * milliseconds.
     */
    interface ActiveUserDateFormatter {
        fun formatPeriodTime(difference: Long): String
        fun formatStatusTime(time: Long): String
    }
}
