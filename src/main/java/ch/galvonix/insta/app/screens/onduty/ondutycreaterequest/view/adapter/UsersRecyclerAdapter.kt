/*
 * Shows the users of a group as rows with an avatar, a name and a checkbox, and lets them be
 * narrowed by a name search through Filter. The rows come from recyclerViewData, which starts as
 * the full list and is replaced by each filter result. The adapter keeps its own list of chosen
 * ids, so checkboxes show the right state after rows are recycled or filtered. Each tap is also
 * sent to CheckListener. selectAllUsers returns the ids it marked, so the caller can pass them on
 * to a store of its own.
 */
package ch.galvonix.insta.app.screens.onduty.ondutycreaterequest.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Filter
import android.widget.Filterable
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ch.galvonix.insta.R
import ch.galvonix.insta.app.GlideApp
import ch.galvonix.insta.app.data.network.ApiHelper
import ch.galvonix.insta.app.localization.L
import ch.galvonix.insta.domain.repo.ondutygroups.entity.OnDutyGroupUsersEntity

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders

import de.hdodenhof.circleimageview.CircleImageView

import java.util.Locale

class UsersRecyclerAdapter(
    private val usersList: ArrayList<OnDutyGroupUsersEntity>,
    private val apiHelper: ApiHelper,
    private val checkListener: CheckListener
) : RecyclerView.Adapter<UsersRecyclerAdapter.ViewHolder>(), Filterable {

    /**
     * Points to the same list object as usersList with no copy, and every search scans this full
     * list.
     */
    private val usersListFiltered = usersList
    private var recyclerViewData = usersList
    /**
     * Holds ids rather than positions, so a choice stays with its user when the filter changes the
     * rows.
     */
    private val selectedUsersId = arrayListOf<Long>()

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val offlineAvatarFrame: FrameLayout = itemView.findViewById(R.id.frame_view_offline)
        val offlineAvatarImage: CircleImageView = itemView.findViewById(R.id.image_view_offline)
        val requestAvatarFrame: FrameLayout = itemView.findViewById(R.id.frame_view_sun_recruit)
        val requestAvatarImage: CircleImageView = itemView.findViewById(R.id.image_view_sun_recruit)
        val onlineAvatarFrame: FrameLayout = itemView.findViewById(R.id.frame_view_online)
        val onlineAvatarImage: CircleImageView = itemView.findViewById(R.id.image_view_online)
        // Lists the three avatar slots as frame/image pairs, so setAvatarImage can show one frame
        // and hide the other two.
        val imageViewList: List<Pair<FrameLayout, CircleImageView>> = listOf(
            Pair(requestAvatarFrame, requestAvatarImage),
            Pair(onlineAvatarFrame, onlineAvatarImage),
            Pair(offlineAvatarFrame, offlineAvatarImage)
        )
        val userName: TextView = itemView.findViewById(R.id.tv_group_name)
        val userCheckbox: CheckBox = itemView.findViewById(R.id.check_box_user)
    }

    override fun getItemCount(): Int {
        return recyclerViewData.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val user: OnDutyGroupUsersEntity = recyclerViewData[position]
        // The checked state is recomputed from selectedUsersId on every bind, so a recycled holder
        // does not keep the previous user's state.
        user.isSelected = selectedUsersId.contains(user.id)

        // status 1 is shown as online, 0 as offline
        when {
            // Pending requests come first: a user with status 1 and one request gets the request
            // avatar, not the online one.
            user.requests.isNotEmpty() -> {
                setAvatarImage(user.photo, holder.requestAvatarImage, holder.imageViewList)
            }

            user.status == 1 -> {
                setAvatarImage(user.photo, holder.onlineAvatarImage, holder.imageViewList)
            }

            user.status == 0 -> {
                setAvatarImage(user.photo, holder.offlineAvatarImage, holder.imageViewList)
            }
        }

        holder.userName.text = String.format(
            L.get(R.string.create_on_duty_request_request_from),
            user.firstName, user.lastName
        )
        // A tap first toggles the box, which fires the change listener and installs a click
        // listener holding the new state. The click listener then runs and reports that state.
        // Setting isChecked in code only replaces the click listener, so nothing is reported.
        holder.userCheckbox.isChecked = user.isSelected

        // Updates the adapter's own id list and tells the listener, so both copies of the
        // selection change together.
        val checker = { isAdd: Boolean, id: Long ->
            if (isAdd) selectedUsersId.add(id) else selectedUsersId.remove(id)
            checkListener.selectUser(isAdd, user.id)
        }

        holder.userCheckbox.setOnCheckedChangeListener { _, isChecked ->
            holder.userCheckbox.setOnClickListener {
                checker.invoke(isChecked, user.id)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflatedView = LayoutInflater.from(parent.context).inflate(
            R.layout.on_duty_map_item_recycler_user_item, parent, false
        )
        return ViewHolder(inflatedView)
    }

    private fun setAvatarImage(
        imageUrl: String?,
        imageView: CircleImageView,
        imageViewList: List<Pair<FrameLayout, CircleImageView>>
    ) {
        // Uses only the first header entry, so getHeader must return at least one.
        val authHeader = apiHelper.getHeader().toList().first()

        imageViewList.forEach {
            // Views are compared with ==, which for View means the same object, so only the frame
            // that holds this exact image is shown.
            if (it.second == imageView) {
                it.first.visibility = View.VISIBLE

                GlideApp.with(imageView.context)
                    .load(imageUrl?.let {
                        GlideUrl(
                            imageUrl,
                            LazyHeaders.Builder().addHeader(authHeader.first, authHeader.second)
                                .build()
                        )
                    })
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(R.drawable.ic_avatar_placeholder)
                    .fitCenter()
                    .into(imageView)

            } else {
                it.first.visibility = View.GONE
            }
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {

            /**
             * Runs on the Filter's worker thread and only builds the result list. The shown data
             * changes in publishResults.
             */
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val filterResults = FilterResults()

                if (charSequence.isNullOrEmpty()) {

                    filterResults.values = usersList
                    filterResults.count = usersList.size

                } else {
                    // Matches first and last name separately, ignoring case with Locale.ROOT. For
                    // example, "ann" matches "Anna" and "Hannes", but "anna smith" matches no one
                    // because the full name is never checked.
                    val searchChar = charSequence.toString().lowercase(Locale.ROOT)
                    val userFilteredList = arrayListOf<OnDutyGroupUsersEntity>()

                    for (user in usersListFiltered) {
                        if (user.firstName.lowercase(Locale.ROOT)
                                .contains(searchChar) || user.lastName.lowercase(Locale.ROOT)
                                .contains(searchChar)
                        ) {
                            userFilteredList.add(user)
                        }
                    }
                    filterResults.values = userFilteredList
                    filterResults.count = userFilteredList.size
                }
                return filterResults
            }


            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                // Runs on the UI thread and replaces the shown rows. notifyDataSetChanged then
                // redraws every row.
                recyclerViewData = filterResults?.values as ArrayList<OnDutyGroupUsersEntity>
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Marks only the rows that are shown now, so a filtered list selects just the matching users.
     * Ids that are already chosen are not added twice, but the returned list still contains every
     * shown id.
     */
    fun selectAllUsers(): List<Long> {
        val idList: List<Long> = recyclerViewData.map { it.id }
        selectedUsersId.addAll(idList.filterNot { selectedUsersId.contains(it) })
        notifyDataSetChanged()
        return idList
    }

    /**
     * Clears only the adapter's list. A separate selection held by the listener side must be
     * cleared on its own.
     */
    fun unselectAllUsers() {
        selectedUsersId.clear()
        notifyDataSetChanged()
    }

    /**
     * Receives the new state and the user id for each tap on a checkbox.
     */
    interface CheckListener {
        fun selectUser(isSelected: Boolean, userId: Long)
    }
}
