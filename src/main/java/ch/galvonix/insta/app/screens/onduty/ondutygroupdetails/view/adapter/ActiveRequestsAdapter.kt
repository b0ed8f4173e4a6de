/*
 * Binds a list of group users into rows of the stateful_users_row layout and decides for each row
 * which status texts, request time and accept/decline buttons to show. onBindViewHolder sorts each
 * user by whether their id is in targetUsersIds, by their status and by the statuses of their
 * requests, and then fills the row. Every row also loads its avatar through setAvatar, which
 * fetches the photo with Glide and adds the single header pair to the request. Button taps pass
 * the id of the user's first request to the RequestClickListener given at construction.
 */
package ch.galvonix.insta.app.screens.onduty.ondutygroupdetails.view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import ch.galvonix.insta.app.GlideApp
import ch.galvonix.insta.app.R
import ch.galvonix.insta.app.localization.L
import ch.galvonix.insta.app.screens.onduty.ondutygroupdetails.entity.OnDutyGroupUsersViewEntity
import ch.galvonix.insta.app.screens.onduty.ondutymain.entity.OnDutyRequestViewEntity

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders

import de.hdodenhof.circleimageview.CircleImageView

/**
 * header must hold two Strings, a header name and a value. setAvatar casts both and throws
 * ClassCastException otherwise, but it reads them only when a photo URL is present. users and
 * targetUsersIds are read at bind time.
 */
class ActiveRequestsAdapter(
    private val users: ArrayList<OnDutyGroupUsersViewEntity>,
    private val targetUsersIds: List<Long>,
    private val header: Pair<*, *>,
    private val clickListener: RequestClickListener,
) : RecyclerView.Adapter<ActiveRequestsAdapter.ViewHolder>() {

    /**
     * This adapter calls reactOnRequest with action 1 for accept and 2 for decline, each time with
     * the id of the user's first request.
     */
    interface RequestClickListener{
        fun reactOnRequest(action: Int, requestId: String)
    }

    /**
     * Looks up each child view once per inflated row. avatarViewList pairs the avatar frame with
     * its image so setAvatar can show the frame that holds the target image and hide any others.
     */
    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view){
        private val requestAvatarFrame: FrameLayout = view.findViewById(R.id.requestsAvatarFrame)
        val requestAvatarImage: CircleImageView = view.findViewById(R.id.requestsAvatarImage)
        val avatarViewList = listOf(
            Pair(requestAvatarFrame, requestAvatarImage),
        )
        val userName: TextView = view.findViewById(R.id.userName)
        val requestTime: TextView = view.findViewById(R.id.requestTime)
        val onDutyStatusText: TextView = view.findViewById(R.id.onDutyStatusText)
        val onDutySecondStatus: ConstraintLayout = view.findViewById(R.id.onDutySecondStatus)
        val onDutySecondStatusText: TextView = view.findViewById(R.id.onDutySecondStatusText)
        val requestBtnContainer: LinearLayout = view.findViewById(R.id.requestBtnContainer)
        val acceptRequestBtn: Button = view.findViewById(R.id.acceptRequestBtn)
        val declineRequestBtn: Button = view.findViewById(R.id.declineRequestBtn)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: ViewHolder,
        @SuppressLint("RecyclerView") position: Int,
    ) {
        // The click lambdas below capture this item rather than position, so a later tap acts on
        // the user bound here.
        val currentItem = users[position]

        // user_full_name is a format pattern with two arguments, filled with the first name and
        // then the last name.
        holder.userName.text = String.format(
            L.get(R.string.user_full_name),
            currentItem.firstName,
            currentItem.lastName
        )

        // The when takes the first branch that matches, so the order matters. Target users with
        // status 0 or 1 and a request of status 0 stop in the third or fourth branch, and every
        // other target user falls to the target branch. Users outside targetUsersIds with no
        // requests, or with a status other than 0 or 1, fall to the else branch, which hides the
        // request views.
        when {
            // User outside the target list with status 0 -> show requests
            currentItem.requests.isNotEmpty() &&
                    !targetUsersIds.contains(currentItem.id)
                    && currentItem.status == 0 -> {
                holder.onDutyStatusText.text =
                    L.get(R.string.waiting_on_duty)

                setAvatar(holder.avatarViewList, holder.requestAvatarImage, currentItem.photo)

                holder.requestBtnContainer.visibility = View.VISIBLE
                holder.acceptRequestBtn.text =
                    L.get(R.string.accept_request)
                holder.declineRequestBtn.text =
                    L.get(R.string.decline_request)

                holder.requestTime.visibility = View.VISIBLE
                // requests is non-empty here, but its first entry may be null. Then createdAt is
                // null and the TextView shows empty text.
                holder.requestTime.text =
                    currentItem.requests.firstOrNull()?.createdAt

                // Every branch sets the visibility of onDutySecondStatus, requestBtnContainer and
                // requestTime, so a recycled row never keeps the previous user's layout.
                holder.onDutySecondStatus.visibility = View.GONE
            }

            // User outside the target list with status 1 -> show requests
            currentItem.requests.isNotEmpty() &&
                    !targetUsersIds.contains(currentItem.id)
                    && currentItem.status == 1 -> {
                holder.onDutyStatusText.text =
                    L.get(R.string.waiting_off_duty)

                setAvatar(holder.avatarViewList, holder.requestAvatarImage, currentItem.photo)

                holder.requestBtnContainer.visibility = View.VISIBLE
                holder.acceptRequestBtn.text =
                    L.get(R.string.accept_request)
                holder.declineRequestBtn.text =
                    L.get(R.string.decline_request)

                holder.requestTime.visibility = View.VISIBLE
                holder.requestTime.text =
                    currentItem.requests.firstOrNull()?.createdAt

                holder.onDutySecondStatus.visibility = View.GONE
            }

            // Target user with status 0 and at least one request of status 0 -> show requests
            currentItem.requests.isNotEmpty() &&
                    targetUsersIds.contains(currentItem.id)
                    && currentItem.status == 0
                    && currentItem.requests.any { dutyRequest ->
                        dutyRequest?.status == 0
                    } -> {
                // The second status line is shown only for target users. The first line shows
                // L.get(R.string.on_duty_status) and the second the status-dependent string. Null entries in
                // requests never count as status 0.
                holder.onDutySecondStatus.visibility = View.VISIBLE
                holder.onDutyStatusText.text =
                    L.get(R.string.on_duty_status)
                // The second status line holds the waiting text for target users, while the first
                // line keeps the generic on-duty label.
                holder.onDutySecondStatusText.text =
                    L.get(R.string.waiting_on_duty)

                setAvatar(holder.avatarViewList, holder.requestAvatarImage, currentItem.photo)

                holder.requestBtnContainer.visibility = View.VISIBLE
                holder.acceptRequestBtn.text =
                    L.get(R.string.accept_request)
                holder.declineRequestBtn.text =
                    L.get(R.string.decline_request)

                holder.requestTime.visibility = View.VISIBLE
                holder.requestTime.text =
                    currentItem.requests.firstOrNull()?.createdAt
            }

            // Target user with status 1 and at least one request of status 0 -> show requests
            currentItem.requests.isNotEmpty() &&
                    targetUsersIds.contains(currentItem.id)
                    && currentItem.status == 1
                    && currentItem.requests.any { dutyRequest ->
                        dutyRequest?.status == 0
                    } -> {
                holder.onDutySecondStatus.visibility = View.VISIBLE
                holder.onDutyStatusText.text =
                    L.get(R.string.on_duty_status)
                holder.onDutySecondStatusText.text =
                    L.get(R.string.waiting_off_duty)

                setAvatar(holder.avatarViewList, holder.requestAvatarImage, currentItem.photo)

                holder.requestBtnContainer.visibility = View.VISIBLE
                holder.acceptRequestBtn.text =
                    L.get(R.string.accept_request)
                holder.declineRequestBtn.text =
                    L.get(R.string.decline_request)

                holder.requestTime.visibility = View.VISIBLE
                holder.requestTime.text =
                    currentItem.requests.firstOrNull()?.createdAt
            }

            // Example: a target user with status 0 whose requests all have status 1 fails the any
            // check of the third branch and lands here. The row then shows only the on-duty label
            // and the avatar, with no buttons and no time.
            targetUsersIds.contains(currentItem.id) -> {
                // Target user without a request of status 0
                holder.onDutySecondStatus.visibility = View.GONE
                holder.onDutyStatusText.text =
                    L.get(R.string.on_duty_status)

                holder.requestBtnContainer.visibility = View.GONE

                setAvatar(holder.avatarViewList, holder.requestAvatarImage, currentItem.photo)

                holder.requestTime.visibility = View.GONE
            }

            else -> {
                holder.onDutySecondStatus.visibility = View.GONE
                // Clears status text left by an earlier user in a recycled row.
                holder.onDutyStatusText.text = ""

                holder.requestBtnContainer.visibility = View.GONE

                setAvatar(holder.avatarViewList, holder.requestAvatarImage, currentItem.photo)

                holder.requestTime.visibility = View.GONE
            }
        }

        // Listeners are set again on every bind, even when the buttons are hidden. If requests is
        // empty, a tap does nothing.
        holder.acceptRequestBtn.setOnClickListener { currentItem.requests.firstOrNull()?.let { clickListener.reactOnRequest(1, it.id) } }
        holder.declineRequestBtn.setOnClickListener { currentItem.requests.firstOrNull()?.let { clickListener.reactOnRequest(2, it.id) } }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates without attaching to parent, because RecyclerView adds the view itself.
        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.stateful_users_row, parent, false)

        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int = users.size

    /**
     * With the one-pair list that ViewHolder builds, the loop always shows that frame and loads
     * the photo into its image.
     */
    private fun setAvatar(
        imageViewList: List<Pair<FrameLayout, CircleImageView>>,
        imageView: CircleImageView,
        imageURL: String? = null,
    ) {
        imageViewList.forEach {
            if (it.second == imageView) {
                it.first.visibility = View.VISIBLE
                // When imageURL is null, no GlideUrl is built and header is not read, so null goes
                // to load. RESOURCE disk caching stores the decoded and transformed image, and
                // avatar_placeholder shows while the load runs.
                GlideApp.with(imageView.context)
                    .load(imageURL?.let { it1 ->
                        GlideUrl(
                            it1,
                            LazyHeaders.Builder()
                                .addHeader(header.first as String, header.second as String)
                                .build()
                        )
                    })
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(R.drawable.avatar_placeholder)
                    .fitCenter()
                    .into(imageView)
            } else {
                it.first.visibility = View.GONE
            }
        }
    }

}
