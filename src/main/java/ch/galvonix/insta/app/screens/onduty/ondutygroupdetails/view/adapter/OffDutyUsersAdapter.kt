/*
 * Binds group users into rows of the stateless_users_row layout, each showing only an avatar and a
 * formatted full name. onBindViewHolder loads the photo through setAvatar, which fetches it with
 * Glide and adds the header pair to the request. It then sets the name and hides the row's
 * checkbox. No click handling is attached to the rows.
 */
package ch.galvonix.insta.app.screens.onduty.ondutygroupdetails.view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ch.galvonix.insta.app.GlideApp
import ch.galvonix.insta.app.R
import ch.galvonix.insta.app.localization.L
import ch.galvonix.insta.app.screens.onduty.ondutygroupdetails.entity.OnDutyGroupUsersViewEntity

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders

import de.hdodenhof.circleimageview.CircleImageView

/**
 * header must hold two Strings. setAvatar casts both when a photo URL is present and throws
 * ClassCastException otherwise.
 */
class OffDutyUsersAdapter(
    private val users: ArrayList<OnDutyGroupUsersViewEntity>,
    private val header: Pair<*, *>,
) : RecyclerView.Adapter<OffDutyUsersAdapter.ViewHolder>() {

    /**
     * Finds the row's views once per inflation. avatarViewList pairs the single frame with its
     * image for setAvatar.
     */
    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view){
        private val offlineAvatarFrame: FrameLayout = view.findViewById(R.id.offlineAvatarFrame)
        val offlineAvatarImage: CircleImageView = view.findViewById(R.id.offlineAvatarImage)
        val avatarViewList = listOf(
            Pair(offlineAvatarFrame, offlineAvatarImage)
        )
        val userName: TextView = view.findViewById(R.id.userName)
        val userCheckBox: CheckBox = view.findViewById(R.id.offlineUserCheckBox)
        val userStatus: TextView = view.findViewById(R.id.offlineUserStatus)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: ViewHolder,
        @SuppressLint("RecyclerView") position: Int,
    ) {
        val currentItem = users[position]

        setAvatar(holder.avatarViewList, holder.offlineAvatarImage, currentItem.photo)

        // user_full_name takes the first name and then the last name as its two format arguments.
        holder.userName.text = String.format(
            L.get(R.string.user_full_name),
            currentItem.firstName,
            currentItem.lastName
        )

        // The checkbox is hidden on every bind, so it never shows in rows from this adapter,
        // recycled rows included.
        holder.userCheckBox.visibility = View.GONE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.stateless_users_row, parent, false)

        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int = users.size

    private fun setAvatar(
        imageViewList: List<Pair<FrameLayout, CircleImageView>>,
        imageView: CircleImageView,
        imageURL: String? = null,
    ) {
        imageViewList.forEach {
            if (it.second == imageView) {
                it.first.visibility = View.VISIBLE
                // A null imageURL skips building a GlideUrl, so header is not read. RESOURCE
                // caching keeps the transformed image on disk, and avatar_placeholder shows while
                // the load runs.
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
