/*
 * Binds group users to rows that show replacement requests and let the viewer accept or decline
 * them. onCreateViewHolder inflates a row and ViewHolder looks up its child views once.
 * onBindViewHolder then picks a display state from three things: whether the user has requests,
 * whether the user's id is in targetUsersIds, and the user's status. It fills the texts, loads the
 * avatar through setAvatar and wires both buttons to RequestClickListener. The users list is read
 * by position on every bind, so the rows follow whatever that list holds when they are bound.
 */
package ch.galvonix.insta.screens.onduty.ondutygroupdetails.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import ch.galvonix.insta.GlideApp
import ch.galvonix.insta.R
import ch.galvonix.insta.localization.Language
import ch.galvonix.insta.localization.TextIds
import ch.galvonix.insta.screens.onduty.ondutygroupdetails.entity.OnDutyGroupUsersViewEntity

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders

import de.hdodenhof.circleimageview.CircleImageView

/**
 * targetUsersIds decides which group of branches a user falls into. header is a name and value
 * pair added to every avatar request. clickListener gets every accept and decline click.
 */
class ActiveRequestsAdapter(
    private val users: ArrayList<OnDutyGroupUsersViewEntity>,
    private val targetUsersIds: List<Long>,
    private val header: Pair<String, String>,
    private val clickListener: RequestClickListener
) :
    RecyclerView.Adapter<ActiveRequestsAdapter.ViewHolder>() {

    /**
     * Looks up each child view once when the row is created, so every later bind reuses the same
     * references.
     */
    inner class ViewHolder(
        val view: View
    ) : RecyclerView.ViewHolder(view) {
        private val requestAvatarFrame: FrameLayout = view.findViewById(R.id.requestAvatarFrame)
        val requestAvatarImage: CircleImageView = view.findViewById(R.id.requestAvatarImage)
        /**
         * Pairs the avatar frame with its image so setAvatar can show the frame that holds the
         * chosen image. Here the list holds exactly one pair.
         */
        val avatarViewList: List<Pair<FrameLayout, CircleImageView>> = listOf(
            Pair(requestAvatarFrame, requestAvatarImage)
        )
        val userName: TextView = view.findViewById(R.id.userName)
        val requestTime: TextView = view.findViewById(R.id.requestTime)
        val onDutyStatusText: TextView = view.findViewById(R.id.onDutyStatus)
        val onDutySecondStatus: ConstraintLayout = view.findViewById(R.id.onDutySecondStatus)
        val onDutySecondStatusText: TextView = view.findViewById(R.id.onDutySecondStatusText)
        val requestBtnContainer: LinearLayout = view.findViewById(R.id.requestActionsContainer)
        val acceptRequestBtn: Button = view.findViewById(R.id.acceptRequestItemButton)
        val declineRequestBtn: Button = view.findViewById(R.id.declineRequestItemButton)
    }

    /**
     * type is 1 for accept and 2 for decline. requestId is the id of the user's first request.
     */
    interface RequestClickListener {
        fun reactOnRequest(type: Int, requestId: String)
    }

    /**
     * For each pair, the frame whose image is the same object as view is made visible and Glide
     * starts loading s into that image. Every other frame is hidden. The decoded resource is
     * cached on disk, and ic_user is the placeholder.
     */
    private fun setAvatar(
        list: List<Pair<FrameLayout, CircleImageView>>,
        view: CircleImageView,
        s: String? = null
    ) {
        list.forEach { it ->
            val parent = it.first //FrameLayout Container
            val child = it.second // CircleImageView
            if (child == view) { //if this is view where Bitmap should be set
                parent.visibility = View.VISIBLE
                // When s is null, no GlideUrl is built and null is passed to load. Otherwise
                // header.first is the header name and header.second its value on the request.
                GlideApp.with(view.context).load(s?.let {
                    GlideUrl(
                        it, LazyHeaders.Builder().addHeader(header.first, header.second).build()
                    )
                }).diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.drawable.ic_user)
                    .fitCenter().into(view)
            } else {
                parent.visibility = View.GONE
            }
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.on_duty_user_request_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = users.size
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val user = users[position]
        // The localized USER_FULL_NAME text is used as a format pattern, with the first name as
        // the first argument and the last name as the second.
        holder.userName.text =
            java.lang.String.format(
                Language.getText(TextIds.USER_FULL_NAME.toString()),
                user.firstName,
                user.lastName
            )


        // Branches are checked in order. Non-target users with requests get wording by status, 0
        // off duty and 1 on duty. Target users also need a request with status 0 to get buttons.
        // Any other target user falls to the last branch. A non-target user matching none gets
        // the request buttons hidden.
        if (user.requests.isNotEmpty() && user.id !in targetUsersIds && user.status == 0) {
            holder.onDutyStatusText.text = Language.getText(TextIds.WANTS_REPLACE_OFF_DUTY.toString())
            setAvatar(holder.avatarViewList, holder.requestAvatarImage, user.photo)
            holder.requestBtnContainer.visibility = View.VISIBLE
            holder.acceptRequestBtn.text = Language.getText(TextIds.ACCEPT_BUTTON.toString())
            holder.declineRequestBtn.text = Language.getText(TextIds.DECLINE_BUTTON.toString())
            holder.onDutySecondStatus.visibility = View.GONE
            // Only the first request's createdAt is shown, even when the user has several
            // requests.
            holder.requestTime.text = user.requests.firstOrNull()?.createdAt
        } else if (user.requests.isNotEmpty() && user.id !in targetUsersIds && user.status == 1) {
            holder.onDutyStatusText.text = Language.getText(TextIds.WANTS_REPLACE_ON_DUTY.toString())
            setAvatar(holder.avatarViewList, holder.requestAvatarImage, user.photo)
            holder.requestBtnContainer.visibility = View.VISIBLE
            holder.acceptRequestBtn.text = Language.getText(TextIds.ACCEPT_BUTTON.toString())
            holder.declineRequestBtn.text = Language.getText(TextIds.DECLINE_BUTTON.toString())
            holder.onDutySecondStatus.visibility = View.GONE
            holder.requestTime.text = user.requests.firstOrNull()?.createdAt

        } else if (user.requests.isNotEmpty() && user.id in targetUsersIds && user.status == 0 && user.requests.any { it?.status == 0 }
        ) {
            // Example: a target user with status 0 and requests whose statuses are 1 and 0 matches
            // here, because any finds the 0. With only status-1 requests, the user falls through
            // to the target-only branch. Null entries never match because of it?.status.
            holder.onDutySecondStatus.visibility = View.VISIBLE
            holder.onDutyStatusText.text = Language.getText(TextIds.OUTCOMING_REQUEST_STATUS.toString())
            holder.onDutySecondStatusText.text =
                Language.getText(TextIds.WANTS_REPLACE_OFF_DUTY.toString())
            setAvatar(holder.avatarViewList, holder.requestAvatarImage, user.photo)
            holder.requestBtnContainer.visibility =
                View.VISIBLE
            holder.acceptRequestBtn.text = Language.getText(TextIds.ACCEPT_BUTTON.toString())
            holder.declineRequestBtn.text = Language.getText(TextIds.DECLINE_BUTTON.toString())
            holder.requestTime.text = user.requests.firstOrNull()?.createdAt

        } else if (user.requests.isNotEmpty() && user.id in targetUsersIds && user.status == 1 && user.requests.any { it?.status == 0 }
        ) {
            // Same as the branch above, but for status 1, so the second line reads as the on-duty
            // wording.
            holder.onDutySecondStatus.visibility = View.VISIBLE
            holder.onDutyStatusText.text = Language.getText(TextIds.OUTCOMING_REQUEST_STATUS.toString())
            holder.onDutySecondStatusText.text =
                Language.getText(TextIds.WANTS_REPLACE_ON_DUTY.toString())
            setAvatar(holder.avatarViewList, holder.requestAvatarImage, user.photo)
            holder.requestBtnContainer.visibility =
                View.VISIBLE
            holder.acceptRequestBtn.text = Language.getText(TextIds.ACCEPT_BUTTON.toString())
            holder.declineRequestBtn.text = Language.getText(TextIds.DECLINE_BUTTON.toString())
            holder.requestTime.text = user.requests.firstOrNull()?.createdAt
        } else if (user.id in targetUsersIds) {
            holder.onDutySecondStatus.visibility = View.GONE
            holder.onDutyStatusText.text = Language.getText(TextIds.OUTCOMING_REQUEST_STATUS.toString())
            holder.requestBtnContainer.visibility = View.GONE
            setAvatar(holder.avatarViewList, holder.requestAvatarImage, user.photo)
            holder.requestTime.visibility = View.GONE

        } else {
            // Clears the texts instead of hiding the time view, so the row keeps its layout but
            // shows no request.
            holder.onDutySecondStatus.visibility = View.GONE
            holder.onDutyStatusText.text = ""
            holder.requestBtnContainer.visibility = View.GONE
            setAvatar(holder.avatarViewList, holder.requestAvatarImage, user.photo)
            holder.requestTime.text = ""
        }


        // Set on every bind, replacing the recycled row's listener. The id comes from the first
        // request; a click does nothing when there is none.
        holder.acceptRequestBtn.setOnClickListener {
            // Accept sends type 1 with the first request's id.
            user.requests.firstOrNull()?.let { clickListener.reactOnRequest(1, it.id) }
        }
        holder.declineRequestBtn.setOnClickListener {
            // Decline sends type 2 with the first request's id.
            user.requests.firstOrNull()?.let { clickListener.reactOnRequest(2, it.id) }
        }
    }
}
