/*
 * Binds a fixed list of LiveLogUser entries to rows that show the user name, the last action, the
 * last reaction, a color for the reaction status, a timestamp and a nested list of notifications.
 * onCreateViewHolder inflates the row layout and the ViewHolder looks up its views.
 * onBindViewHolder then works out the channel label and the contact text. It prefers the user's
 * alarmAction and falls back to the notifications when there is none. Each bind builds a new
 * LiveDetailAdapter for that user's notifications.
 */
package ch.galvonix.insta.app.screens.events.detail.tabdetails.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.galvonix.insta.app.R
import ch.galvonix.insta.app.common.Reaction
import ch.galvonix.insta.app.data.network.model.entity.LiveLogUser
import ch.galvonix.insta.app.localization.L
import ch.galvonix.insta.app.ui.base.compoment.IGImageView
import ch.galvonix.insta.app.ui.base.compoment.IGTextView
import ch.galvonix.insta.app.ui.custom.IGExpandableLogView
import ch.galvonix.insta.app.utils.CommonUtils
import ch.galvonix.insta.app.utils.redactPhoneNumbers
import java.util.Date

class LogUserAdapter(
    private val users: List<LiveLogUser>
) : RecyclerView.Adapter<LogUserAdapter.ViewHolder>() {

    /**
     * Child views are looked up once per inflated row and reused across binds.
     */
    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val liveLogUserView: IGExpandableLogView = view.findViewById(R.id.liveLogUserView)
        val bottomView: View = view.findViewById(R.id.bottomView)
        val imageViewDot: IGImageView = view.findViewById(R.id.imageViewDot)
        val timeView: IGTextView = view.findViewById(R.id.timeView)
        val detailRecyclerView: RecyclerView = view.findViewById(R.id.detailRecyclerView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val user = users[position]
        holder.liveLogUserView.setTitle(user.userName)
        // A missing action or a blank action name both show the localized none text as the
        // subtitle.
        if (user.alarmAction?.name.isNullOrBlank() || user.alarmAction == null) {
            holder.liveLogUserView.setSubTitle(L.get(R.string.events_none_user))
        } else {
            holder.liveLogUserView.setSubTitle(user.alarmAction.name)
        }

        // Used only for the reaction time when there is no alarmAction.
        val detail = user.notifications.firstOrNull()?.details?.firstOrNull()

        // The channel comes from the alarm action first, then from the last notification. It is
        // null when neither has one.
        val channel = user.alarmAction?.channel
            ?: user.notifications.lastOrNull()?.channel

        // localized label of the notification channel
        val channelName: String = when (channel) {
            0 -> L.get(R.string.channel_unknown)
            1 -> L.get(R.string.channel_phone)
            2 -> L.get(R.string.channel_call)
            3 -> L.get(R.string.channel_voice_call)
            4 -> L.get(R.string.channel_pager)
            5 -> L.get(R.string.channel_sms)
            6 -> L.get(R.string.channel_web)
            7 -> L.get(R.string.channel_push)
            8 -> L.get(R.string.channel_email)
            10 -> L.get(R.string.channel_app)
            12 -> L.get(R.string.channel_fax)
            else -> {
                ""
            }
        }

        // These defaults remain when no deviceLog exists. commType is never changed in the
        // no-action branch.
        var contactNumber = "Unknown"
        var commType = "Unknown"

        user.alarmAction?.apply {
            deviceLog?.apply {
                // With masking on, the device-log name is redacted for channels 1, 5 and 2. Other
                // channels show the name as is.
                contactNumber = if (listOf(1, 5, 2).contains(channel) &&
                    user.isMaskPhone) {
                    name?.redactPhoneNumbers() ?: "Unknown"
                } else {
                    name ?: "Unknown"
                }
                commType = type ?: "Unknown"
            }

            holder.liveLogUserView.setLastReaction(
                user.alarmAction.dateTime,
                channelName,
                contactNumber,
                commType
            )
        } ?: kotlin.run {
            if (listOf(1, 4, 2).contains(channel)) {
                contactNumber = "Unknown"
            } else if (channel == 5 && user.isMaskPhone) {
                contactNumber = user.notifications?.firstOrNull()?.recipient?.redactPhoneNumbers() ?: "Unknown"
            } else {
                contactNumber = user.notifications?.firstOrNull()?.recipient ?: "Unknown"
            }

            holder.liveLogUserView.setLastReaction(
                detail?.dateTime,
                channelName,
                contactNumber,
                commType
            )
        }

        // Both colors are the same for each status. Any status that is not confirm, reject or none
        // shows orange.
        val (backgroundRes, imageRes) = when (user.reaction) {
            Reaction.CONFIRM.status -> Pair(R.color.light_green, R.color.light_green)
            Reaction.REJECT.status -> Pair(R.color.red, R.color.red)
            Reaction.NONE.status -> Pair(R.color.no_reaction, R.color.no_reaction)
            else -> Pair(R.color.orange, R.color.orange)
        }

        holder.liveLogUserView.setSubBackground(
            ContextCompat.getColor(
                holder.imageViewDot.context,
                backgroundRes
            )
        )
        holder.imageViewDot.setColorFilter(
            ContextCompat.getColor(
                holder.imageViewDot.context,
                imageRes
            )
        )

        // Only the last row hides its bottom view.
        if (position == users.size - 1) {
            holder.bottomView.visibility = View.INVISIBLE
        }

        val dateTime = user.dateTime
        // Accepts plain decimals such as "1700000000.5", "12" or ".5". A match is read as seconds
        // and scaled to milliseconds, e.g. "12.5" gives 12500 ms. Any other text, including an
        // empty string, is shown unchanged.
        val regex = Regex("[0-9]+\\.?[0-9]*|\\.[0-9]+")
        if (regex.matches(dateTime)) {
            holder.timeView.text = CommonUtils.dateTimeToString(Date((user.dateTime.toDouble() * 1000).toLong()))
        } else {
            holder.timeView.text = user.dateTime
        }
        // A new nested adapter and layout manager are attached on every bind. Nested scrolling is
        // turned off so the inner list scrolls with the outer one.
        val adapter = LiveLogAdapter.LiveLogsViewHolder.LiveDetailAdapter(
            user.notifications,
            user.isUser,
            user.isMaskPhone
        )
        holder.detailRecyclerView.layoutManager = LinearLayoutManager(holder.detailRecyclerView.context)
        holder.detailRecyclerView.isNestedScrollingEnabled = false

        val divider = DividerItemDecoration(
            holder.detailRecyclerView.context,
            DividerItemDecoration.VERTICAL
        )
        val drawable = ContextCompat.getDrawable(
            holder.detailRecyclerView.context,
            R.drawable.line_divider
        )
        drawable?.let { divider.setDrawable(it) }
        holder.detailRecyclerView.adapter = adapter
        // A layout pass is requested after all content has been set on the expandable view.
        holder.liveLogUserView.requestLayout()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_live_event_user, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return users.size
    }
}
