/*
 * Shows a list of user rows in a RecyclerView, one per entry in the given list, each inflated from
 * item_ondutygroup_user. Binding fills the name from a localized pattern, hides the checkbox and
 * loads the user's photo with Glide. Every avatar request carries one extra HTTP header taken from
 * the constructor pair. The adapter reads the list it was handed, so adding or removing entries
 * needs a notify call before the rows match.
 */
package ch.galvonix.insta.app.screens.onduty.ondutygroupdetails.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import ch.galvonix.insta.app.GlideApp
import ch.galvonix.insta.app.R
import ch.galvonix.insta.app.localization.L
import ch.galvonix.insta.app.screens.onduty.ondutygroupdetails.entity.OnDutyGroupUsersViewEntity

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders

import de.hdodenhof.circleimageview.CircleImageView

class OnDutyUsersAdapter(
	private val users: ArrayList<OnDutyGroupUsersViewEntity>,
	private val header: Pair<String, String>
) : RecyclerView.Adapter<OnDutyUsersAdapter.ViewHolder>() {

	inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
		private val onlineAvatarFrame: FrameLayout = view.findViewById(R.id.profile_avatar_online_frame)
		val onlineAvatarImage: CircleImageView = view.findViewById(R.id.profile_avatar_online_image)
		/**
		 * There is only one pair, so setAvatar always finds a match and shows that frame. Adding
		 * more pairs makes setAvatar show only the frame of the image passed in and hide the rest.
		 */
		val avatarViewList = listOf(
			onlineAvatarFrame to onlineAvatarImage
		)
		val userName: TextView = view.findViewById(R.id.user_name)
		val userCheckBox: CheckBox = view.findViewById(R.id.user_check_box)
		val userStatus: TextView = view.findViewById(R.id.user_status)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val view = LayoutInflater
			.from(parent.context)
			.inflate(R.layout.item_ondutygroup_user, parent, false)
		return ViewHolder(view)
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		val user = users[position]

		setAvatar(holder.avatarViewList, holder.onlineAvatarImage, user.photo)
		// The pattern receives first name and then last name, so the display order is set by the
		// string resource.
		holder.userName.text = L.get(R.string.name).format(user.firstName, user.lastName)
		// This is reset on every bind, so a recycled row never shows a checkbox.
		holder.userCheckBox.isVisible = false
	}

	override fun getItemCount() = users.size

	private fun setAvatar(imageViewList: List<Pair<FrameLayout, CircleImageView>>, imageView: CircleImageView, imageURL: String? = null) {
		imageViewList.forEach { (imageContainer, image) ->
			if (image == imageView) {
				imageContainer.isVisible = true
				GlideApp.with(imageView.context)
					.load(imageURL?.let {
						(GlideUrl(
							it, LazyHeaders.Builder()
								.addHeader(header.first, header.second)
								.build()
						))
					})
					.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
					.placeholder(R.drawable.ig_placeholder)
					.fitCenter()
					.into(imageView)
			}
			else{ imageContainer.isVisible = false}
		}
	}
}
