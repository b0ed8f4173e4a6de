/*
 * A RecyclerView adapter that binds one GroupListItemBinding row per OnDutyGroupEntity and
 * forwards taps to a GroupClickListener. Each bind loads the group icon through Glide with the
 * first ApiHelper header attached, shows the on-duty or off-duty circle, and chooses among the
 * request-on button, the request-off button and the waiting label. The list is stored by
 * reference, not copied, so the caller must use the notify methods after changing it.
 */
package ch.galvonix.insta.app.screens.onduty.ondutymain.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.galvonix.insta.R
import ch.galvonix.insta.app.GlideApp
import ch.galvonix.insta.app.data.network.ApiHelper
import ch.galvonix.insta.app.localization.L
import ch.galvonix.insta.databinding.GroupListItemBinding
import ch.galvonix.insta.domain.repo.ondutygroups.entity.OnDutyGroupEntity
import ch.galvonix.insta.domain.repo.ondutyrequests.entity.RequestType

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders

/**
 * Rows of the user's on-duty groups: the user's status in the group, the request on/off button
 * that fits it, or the waiting label while the user's own request is open.
 */
class GroupsRecyclerAdapter(
    private val groups: ArrayList<OnDutyGroupEntity>,
    private val apiHelper: ApiHelper,
    private val clickListener: GroupClickListener,
) : RecyclerView.Adapter<GroupsRecyclerAdapter.ViewHolder>() {

    interface GroupClickListener {
        fun createRequest(type: Int, groupId: Long, userId: Long)
        fun showGroupDetails(groupId: Long, userId: Long)
    }

    inner class ViewHolder(val binding: GroupListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(GroupListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val group = groups[position]
        val user = group.user
        val binding = holder.binding
        /**
         * Takes the first entry of the header map as a name-value pair. first() throws
         * NoSuchElementException when the map is empty, so apiHelper.header must hold at least one
         * entry before any row binds.
         */
        val header = apiHelper.header.toList().first()

        /**
         * A null icon gives Glide a null model, so the placeholder stays. RESOURCE caches the
         * decoded, fitted image rather than the original download.
         */
        GlideApp.with(binding.groupAvatarImage.context)
            .load(group.icon?.let { GlideUrl(it, LazyHeaders.Builder().addHeader(header.first, header.second).build()) })
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .placeholder(R.drawable.ic_group_image)
            .fitCenter()
            .into(binding.groupAvatarImage)
        binding.groupName.text = group.name
        binding.groupStatus.text = String.format(L.get(R.string.onduty_users_on_duty), group.activeUsers, group.totalUsers)

        // Status 1 is on duty, 0 off duty.
        val isOnDuty = user.status == 1
        binding.groupOnlineCircle.visibility = if (isOnDuty) View.VISIBLE else View.GONE
        binding.groupOfflineCircle.visibility = if (isOnDuty) View.GONE else View.VISIBLE

        // While the user's own request is active, no new one can be sent.
        val isWaiting = user.requestStat.active > 0
        binding.waitingForResponseLabel.visibility = if (isWaiting) View.VISIBLE else View.GONE
        /**
         * The text names the opposite of the current state: an on-duty user is waiting to go off
         * duty.
         */
        binding.waitForResponseLabelText.text = L.get(if (isOnDuty) R.string.waiting_off_duty else R.string.waiting_on_duty)
        /**
         * Waiting hides both buttons. Otherwise an on-duty user sees only request off and an
         * off-duty user only request on, so at most one button shows.
         */
        binding.requestOffButton.visibility = if (!isWaiting && isOnDuty) View.VISIBLE else View.GONE
        binding.requestOnButton.visibility = if (!isWaiting && !isOnDuty) View.VISIBLE else View.GONE
        binding.requestOffButton.text = L.get(R.string.onduty_request_off_request)
        binding.requestOnButton.text = L.get(R.string.onduty_request_on_request)

        // Requests of other members that wait for this user's answer.
        binding.infoLabel.visibility = if (user.requestStat.answer > 0) View.VISIBLE else View.GONE
        binding.infoLabel.text = String.format("%s: %d", L.get(R.string.on_duty_requests), user.requestStat.answer)

        /**
         * Listeners are set again on every bind because rows are recycled. Each one captures this
         * bind's group and user, so a reused row never sends the previous group's ids.
         */
        binding.requestOnButton.setOnClickListener {
            clickListener.createRequest(RequestType.REQUEST_ON, group.id, user.id)
        }
        binding.requestOffButton.setOnClickListener {
            clickListener.createRequest(RequestType.REQUEST_OFF, group.id, user.id)
        }
        binding.groupDetailsButton.setOnClickListener {
            clickListener.showGroupDetails(group.id, user.id)
        }
    }

    override fun getItemCount() = groups.size
}
