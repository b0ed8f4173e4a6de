/*
 * Shows on-duty group users in a RecyclerView with an avatar, a full name and a selection
 * checkbox, and narrows the list by name through its Filter. Binding reads recyclerViewData, which
 * starts as the full list and is replaced by publishResults after each search. Selection is kept
 * apart as a list of user ids, so it survives filtering and view recycling. Checkbox taps and
 * selectAllUsers/unselectAllUsers update those ids, and taps are also reported to CheckListener.
 */
package ch.galvonix.insta.screens.onduty.ondutycreaterequest.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Filter
import android.widget.Filterable
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ch.galvonix.insta.GlideApp
import ch.galvonix.insta.R
import ch.galvonix.insta.data.network.ApiHelper
import ch.galvonix.insta.localization.Language
import ch.galvonix.insta.localization.TextIds
import ch.galvonix.insta.repo.ondutygroups.entity.OnDutyGroupUsersEntity
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import de.hdodenhof.circleimageview.CircleImageView

// Adapter for users recycler view
class UsersRecyclerAdapter(
    private val usersList: ArrayList<OnDutyGroupUsersEntity>,
    private val apiHelper: ApiHelper,
    private val checkListener: CheckListener
) : RecyclerView.Adapter<UsersRecyclerAdapter.ViewHolder>(), Filterable {
    /**
     * Read by getItemCount and onBindViewHolder; it starts as the same list object as usersList
     * and is later replaced by filter results.
     */
    private var recyclerViewData = usersList
    /**
     * Source searched for non-empty queries; it is the same reference as usersList.
     */
    private val getUsersListFilter = usersList
    /**
     * Ids rather than positions, so a user's selection stays with that user whatever the filter
     * shows.
     */
    private val selectedUsersId: MutableList<Long> = mutableListOf()

    /**
     * Each row holds three avatar frames, and setAvatarImage leaves exactly one of them visible.
     */
    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        private val offlineAvatarFrame: FrameLayout = view.findViewById(R.id.offlineAvatarFrame)
        val offlineAvatarImage: CircleImageView = view.findViewById(R.id.offlineAvatarImage)
        private val requestAvatarFrame: FrameLayout = view.findViewById(R.id.requestAvatarFrame)
        val requestAvatarImage: CircleImageView = view.findViewById(R.id.requestAvatarImage)
        private val onlineAvatarFrame: FrameLayout = view.findViewById(R.id.onlineAvatarFrame)
        val onlineAvatarImage: CircleImageView = view.findViewById(R.id.onlineAvatarImage)
        // Avatar frames paired with the images they contain
        val imageViewList = listOf(
            Pair(requestAvatarFrame, requestAvatarImage),
            Pair(onlineAvatarFrame, onlineAvatarImage),
            Pair(offlineAvatarFrame, offlineAvatarImage)
        )
        val userName: TextView = view.findViewById(R.id.userName)
        val userCheckbox: CheckBox = view.findViewById(R.id.userCheckBox)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UsersRecyclerAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.user_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val user = recyclerViewData[position]
        // Recomputed on every bind because holders are reused; the id list, not the entity,
        // decides the checkbox state.
        user.isSelected = selectedUsersId.contains(user.id)

        // Pending requests take precedence over status, so a user with requests and status 1 gets
        // the request avatar.
        when {
            // Set the request avatar image
            user.requests.isNotEmpty() -> {
                setAvatarImage(user.photo, holder.requestAvatarImage, holder.imageViewList)
            }
            // Set the online avatar image
            user.status == 1 -> {
                setAvatarImage(user.photo, holder.onlineAvatarImage, holder.imageViewList)
            }
            // Set the offline avatar image
            user.status == 0 -> {
                setAvatarImage(user.photo, holder.offlineAvatarImage, holder.imageViewList)
            }
        }

        // Format the user name text view to display the first and last name
        holder.userName.text = String.format(
            Language.getText(TextIds.USER_FULL_NAME.toString()),
            user.firstName,
            user.lastName)

        // Set checkbox data
        holder.userCheckbox.isChecked = user.isSelected
        // The selection is recorded by the click listener set here, which uses the isChecked value
        // of the change that registered it to add or remove the id and notify checkListener.
        holder.userCheckbox.setOnCheckedChangeListener { _, isChecked ->
            holder.userCheckbox.setOnClickListener {
                if (isChecked) {
                    selectedUsersId.add(user.id)
                } else {
                    selectedUsersId.remove(user.id)
                }
                checkListener.selectUser(isChecked, user.id)
            }
        }
    }

    /**
     * Shows the frame whose image is view, hides the other two and loads the photo into view.
     */
    private fun setAvatarImage(photoUrl: String?, view: CircleImageView, list: List<Pair<FrameLayout, CircleImageView>>) {
        // first() throws if apiHelper.header is empty; only this one entry is sent with each image
        // request.
        val header = apiHelper.header.entries.first()

        list.forEach { pair ->
            val layout = pair.first
            val image = pair.second
            if (image == view) {
                layout.visibility = View.VISIBLE
                GlideApp
                    .with(view.context)
                    .load(photoUrl?.let {
                        GlideUrl(
                            it,
                            LazyHeaders.Builder()
                                .addHeader(header.key, header.value)
                                .build()
                        )
                    })
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(R.drawable.ic_user)
                    .fitCenter()
                    .into(view)
            } else {
                layout.visibility = View.GONE
            }
        }
    }

    override fun getItemCount(): Int = recyclerViewData.size

    // Select all users
    fun selectAllUsers(): List<Long> {
        // Only users in the current filtered list are selected.
        val allUsersId = recyclerViewData.map { it.id }
        // Skips ids already present, so selected [1] and visible ids [1, 2] give selected [1, 2],
        // and the method returns [1, 2].
        selectedUsersId.addAll(allUsersId.filterNot { it in selectedUsersId })
        notifyDataSetChanged()

        return allUsersId
    }

    // Unselect all users
    fun unselectAllUsers() {
        selectedUsersId.clear()
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(search: CharSequence?): FilterResults {
                val results = FilterResults()
                // An empty or null query restores the full list.
                if (search.isNullOrEmpty()) {
                    results.values = usersList
                    results.count = usersList.size
                } else {
                    // Case-insensitive substring match: query "Ann" becomes "ann" and matches
                    // firstName "Joanna".
                    val query = search.toString().lowercase()
                    val filteredList = arrayListOf<OnDutyGroupUsersEntity>()
                    getUsersListFilter.forEach {
                        if (it.firstName.lowercase().contains(query)
                            || it.lastName.lowercase().contains(query)
                        ) {
                            filteredList.add(it)
                        }
                    }
                    results.values = filteredList
                    results.count = filteredList.size
                }

                return results
            }

            override fun publishResults(charSequence: CharSequence?, results: FilterResults?) {
                // Swaps the displayed list for the filter result and redraws every row.
                recyclerViewData = results?.values as ArrayList<OnDutyGroupUsersEntity>
                notifyDataSetChanged()
            }

        }
    }

    /**
     * Receives each checkbox tap with its new state; selectAllUsers reports through its return
     * value instead.
     */
    interface CheckListener {
        fun selectUser(selected: Boolean, userId: Long)
    }
}
