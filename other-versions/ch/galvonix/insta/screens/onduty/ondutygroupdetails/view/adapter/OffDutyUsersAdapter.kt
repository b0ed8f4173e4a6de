/*
 * Shows group users as simple rows with an avatar and a full name. onCreateViewHolder inflates
 * user_list_item, and ViewHolder caches the views it needs. onBindViewHolder reads the user at
 * that position, loads the photo through setAvatar with the header pair and formats the name. It
 * hides the checkbox on every bind.
 */
package ch.galvonix.insta.screens.onduty.ondutygroupdetails.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView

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
 * users is read by position on every bind. header is a name and value pair added to each avatar
 * request.
 */
class OffDutyUsersAdapter(
    private val users: ArrayList<OnDutyGroupUsersViewEntity>,
    private val header: Pair<String, String>
) :
    RecyclerView.Adapter<OffDutyUsersAdapter.ViewHolder>() {

    inner class ViewHolder(
        val view: View
    ) : RecyclerView.ViewHolder(view) {
        private val offlineAvatarFrame: FrameLayout = view.findViewById(R.id.offlineAvatarFrame)
        val offlineAvatarImage: CircleImageView = view.findViewById(R.id.offlineAvatarImage)
        /**
         * Holds exactly one pair, so setAvatar always finds the offline avatar and makes its frame
         * visible.
         */
        val avatarViewList: List<Pair<FrameLayout, CircleImageView>> = listOf(
            Pair(offlineAvatarFrame, offlineAvatarImage)
        )
        val userName: TextView = view.findViewById(R.id.userName)
        val userCheckBox: CheckBox = view.findViewById(R.id.userCheckBox)
        val userStatus: TextView = view.findViewById(R.id.userStatus)
    }


    /**
     * Shows the frame whose image is the same object as view and starts a Glide load into that
     * image. Any other frame is hidden. The decoded resource is cached on disk, with ic_user as
     * the placeholder.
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
                // For a null photo, no GlideUrl is built and null is passed to load. Otherwise the
                // header goes on the request.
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.user_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = users.size
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val user = users[position]
        setAvatar(holder.avatarViewList, holder.offlineAvatarImage, user.photo)
        // USER_FULL_NAME is used as a format pattern taking the first name, then the last name.
        holder.userName.text =
            java.lang.String.format(
                Language.getText(TextIds.USER_FULL_NAME.toString()),
                user.firstName, user.lastName
            )
        // Hidden on every bind, so a recycled row never shows the checkbox.
        holder.userCheckBox.visibility = View.GONE
    }
}
