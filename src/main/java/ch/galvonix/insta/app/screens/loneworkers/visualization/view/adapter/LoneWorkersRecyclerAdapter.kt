/*
 * Binds lone-worker entries to expandable list rows and supports name filtering over them.
 * onBindViewHolder resets each recycled row, then fills in name, avatar, state circle, status
 * badge, contact channels, device list and last-ping text from the entity at that position in
 * recyclerViewData. The getFilter object builds a name-matched sublist off the UI thread, then
 * swaps it into recyclerViewData and redraws every row. recyclerViewData starts as the same list
 * object as loneWorkersList and loneWorkers, so getItemCount and binding read the unfiltered list
 * until a filter result is published.
 */
package ch.galvonix.insta.app.screens.loneworkers.visualization.view.adapter

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ch.galvonix.insta.R
import ch.galvonix.insta.app.GlideApp
import ch.galvonix.insta.app.common.ChannelType
import ch.galvonix.insta.app.data.network.ApiHelper
import ch.galvonix.insta.app.localization.L
import ch.galvonix.insta.app.screens.loneworkers.visualization.view.component.DeviceFlow
import ch.galvonix.insta.domain.repo.loneworkers.entity.LoneWorkerUserEntity

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.github.florent37.expansionpanel.ExpansionHeader
import com.github.florent37.expansionpanel.ExpansionLayout
import com.github.florent37.expansionpanel.viewgroup.ExpansionLayoutCollection

import de.hdodenhof.circleimageview.CircleImageView

import java.util.Locale
import java.util.concurrent.TimeUnit

class LoneWorkersRecyclerAdapter(
    private val loneWorkersList: ArrayList<LoneWorkerUserEntity>,
    private val apiHelper: ApiHelper,
    private val dateFormatter: LoneWorkerDateFormatter,
) : RecyclerView.Adapter<LoneWorkersRecyclerAdapter.RecyclerHolder>(), Filterable {

    /**
     * Same list reference as the constructor argument, not a copy; the filter always searches this
     * full list, whatever is currently shown.
     */
    private val loneWorkers: ArrayList<LoneWorkerUserEntity> = loneWorkersList
    /**
     * Rows currently shown: either the full list or the latest filter result, replaced wholesale
     * in publishResults.
     */
    private var recyclerViewData: ArrayList<LoneWorkerUserEntity> = loneWorkersList

    private var expansionLayoutCollection = ExpansionLayoutCollection()

    init {
        expansionLayoutCollection.openOnlyOne(true)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
        // position indexes the filtered list, so it must stay in step with getItemCount, which
        // also reads recyclerViewData.
        val currentItem = recyclerViewData[position]

        holder.expansionLayout.setNestedScrollingEnabled(false)
        holder.expansionLayout.setSmoothScrollingEnabled(false)
        // Collapsing without animation and detaching the previous item's listener keeps a recycled
        // row from opening expanded or stacking device listeners from earlier binds.
        holder.expansionLayout.collapse(false)
        holder.devicesListener?.let { holder.expansionLayout.removeListener(it) }
        holder.devicesListener = null

        holder.loneWorkerName.text = String.format(
            L.get(R.string.lone_workers_visualization_widget_lone_worker_name),
            currentItem.firstName,
            currentItem.lastName
        )

        holder.loneWorkerMboStatus.text = L.get(R.string.lone_workers_list_mbo_status_single)

        setAvatarImage(
            apiHelper,
            currentItem.photo,
            holder.loneWorkerAvatarImage,
            holder.loneWorkerAvatar
        )

        // Reset state circles, the holder may be recycled
        holder.loneWorkerOnlineCircle.visibility = View.GONE
        // Only one of the three circles ends up visible per bind, because all are hidden before
        // the matching one is shown.
        holder.loneWorkerPauseCircle.visibility = View.GONE
        holder.loneWorkerOfflineCircle.visibility = View.GONE
        // Value 1 shows the online circle and 0 the pause circle; any other value, for example 2
        // or -1, shows the offline circle.
        when (currentItem.lwState) {
            1 -> holder.loneWorkerOnlineCircle.visibility = View.VISIBLE
            0 -> holder.loneWorkerPauseCircle.visibility = View.VISIBLE
            else -> holder.loneWorkerOfflineCircle.visibility = View.VISIBLE
        }

        // Only mboStatus 1 gets the active badge; every other value falls back to the inactive
        // drawable.
        holder.loneWorkerMboStatus.background =
            ContextCompat.getDrawable(
                holder.view.context,
                if (currentItem.mboStatus == 1) R.drawable.lone_workers_status_active
                else R.drawable.lone_workers_status_inactive
            )

        val devices = currentItem.devices

        // Both titles show the same device count; the expansion listener below decides which of
        // the two is visible.
        holder.loneWorkerDevicesTitle.text = String.format(
            L.get(R.string.lone_workers_visualization_widget_lone_worker_devices_count),
            devices.size
        )

        holder.loneWorkerDevicesBodyTitle.text = String.format(
            L.get(R.string.lone_workers_visualization_widget_lone_worker_devices_count),
            devices.size
        )

        val contacts = currentItem.contacts
        // A contact counts only with non-empty data and channel type 1, 2 or 4; other types and
        // blank entries do not make the row expandable.
        val hasValidContacts = contacts.any { contact ->
            !contact.data.isNullOrEmpty() && (
                    contact.channelType == 1 || contact.channelType == 2 || contact.channelType == 4
                    )
        }
        val hasDevices = devices.isNotEmpty()
        // The row is expandable only when there is something to reveal; otherwise the header
        // ignores taps and the indicator arrow is hidden.
        if (hasValidContacts || hasDevices) {
            holder.expansionHeader.setToggleOnClick(true)
            holder.headerIndicator.visibility = View.VISIBLE

            // Show contacts divider only if contacts exist
            holder.contactsDivideLine.visibility = if (hasValidContacts) View.VISIBLE else View.GONE

            // Containers are emptied first because the holder may still hold channel views added
            // for an earlier item.
            holder.loneWorkerSmsChannels.removeAllViews()
            holder.loneWorkerCallChannels.removeAllViews()
            holder.loneWorkerEmailChannels.removeAllViews()
            // Contacts with blank data are skipped per channel, so a worker with two SMS entries
            // and one empty call entry gets two SMS views and no call view.
            for (contact in currentItem.contacts) {
                when (contact.channelType) {
                    ChannelType.TYPE_SMS -> if (!contact.data.isNullOrEmpty()) {
                        holder.loneWorkerSmsChannels.visibility = View.VISIBLE
                        // All three channel kinds use the same format string, filled with the
                        // contact data and then the channel name.
                        holder.loneWorkerSmsChannels.addView(
                            createChannelView(holder.view.context, ChannelType.TYPE_SMS,
                                String.format(
                                    L.get(R.string.lone_workers_visualization_widget_channels_gsm),
                                    contact.data,
                                    contact.channelName,
                                )
                            )
                        )
                    }
                    ChannelType.TYPE_CALL -> if (!contact.data.isNullOrEmpty()) {
                        holder.loneWorkerCallChannels.visibility = View.VISIBLE
                        holder.loneWorkerCallChannels.addView(
                            createChannelView(holder.view.context, ChannelType.TYPE_CALL,
                                String.format(
                                    L.get(R.string.lone_workers_visualization_widget_channels_gsm),
                                    contact.data,
                                    contact.channelName,
                                )
                            )
                        )
                    }
                    ChannelType.TYPE_EMAIL -> if (!contact.data.isNullOrEmpty()) {
                        holder.loneWorkerEmailChannels.visibility = View.VISIBLE
                        holder.loneWorkerEmailChannels.addView(
                            createChannelView(holder.view.context, ChannelType.TYPE_EMAIL,
                                String.format(
                                    L.get(R.string.lone_workers_visualization_widget_channels_gsm),
                                    contact.data,
                                    contact.channelName,
                                )
                            )
                        )
                    }
                }
            }

            if (hasDevices) {
                holder.deviceFlow.visibility = View.VISIBLE
                // DeviceFlow receives the container it lays the devices out in together with the
                // device list.
                holder.deviceFlow.setup(holder.devicesContainer, devices)

                // Expanded state shows the body title and divider and hides the header title;
                // collapsed state does the reverse.
                val listener = ExpansionLayout.Listener { _, expanded ->
                    holder.loneWorkerDevicesBodyTitle.visibility =
                        if (expanded) View.VISIBLE else View.GONE
                    holder.devicesDivideLine.visibility =
                        if (expanded) View.VISIBLE else View.GONE
                    holder.loneWorkerDevicesTitle.visibility =
                        if (expanded) View.GONE else View.VISIBLE
                }
                // Kept on the holder so the next bind can remove exactly this listener before
                // adding a new one.
                holder.devicesListener = listener
                holder.expansionLayout.addListener(listener)
            } else {
                holder.deviceFlow.visibility = View.GONE
            }
        } else {
            holder.expansionHeader.setToggleOnClick(false)
            holder.headerIndicator.visibility = View.GONE
        }

        // lastPingAt is in seconds and is converted to milliseconds for the formatter, for example
        // 90 becomes 90000.
        currentItem.lastPingAt?.let { lastPingAt ->
            val builder = SpannableStringBuilder(dateFormatter.formatLastVisitTime(TimeUnit.SECONDS.toMillis(lastPingAt.toLong())))

            // The suffix is colored across its whole length, so only the appended label takes the
            // secondary text color and the formatted time keeps the default.
            val latter = SpannableString(L.get(R.string.lone_worker_last_visit))
            latter.setSpan(
                ForegroundColorSpan(holder.itemView.resources.getColor(R.color.textColorSecondary)),
                0, latter.length, 0
            )
            builder.append(latter)
            holder.loneWorkerLastVisit.setText(builder, TextView.BufferType.SPANNABLE)
            holder.loneWorkerLastVisit.visibility = View.VISIBLE
        } ?: run {
            // A null ping time hides the line instead of showing stale text from a recycled row.
            holder.loneWorkerLastVisit.visibility = View.GONE
        }


    }

    /**
     * Looks up every child view once per inflated row so binds do not repeat findViewById.
     */
    inner class RecyclerHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val expansionLayout: ExpansionLayout = view.findViewById(R.id.expansionLayout)
        val loneWorkerAvatar: FrameLayout = view.findViewById(R.id.lone_worker_avatar)
        val headerIndicator: ImageView = view.findViewById(R.id.expansion_header_indicator)
        val loneWorkerAvatarImage: CircleImageView = view.findViewById(R.id.lone_worker_avatar_image)
        val loneWorkerOnlineCircle: ImageView = view.findViewById(R.id.lone_worker_online_circle)
        val loneWorkerOfflineCircle: ImageView = view.findViewById(R.id.lone_worker_offline_circle)
        val loneWorkerPauseCircle: ImageView = view.findViewById(R.id.lone_worker_pause_circle)
        val contactsDivideLine: View = view.findViewById(R.id.contacts_divide_line)
        val devicesDivideLine: View = view.findViewById(R.id.devices_divide_line)
        val loneWorkerMboStatus: TextView = view.findViewById(R.id.lone_worker_mbo_status)
        val loneWorkerCallChannels: LinearLayout= view.findViewById(R.id.lone_worker_call_channels)
        val loneWorkerSmsChannels: LinearLayout= view.findViewById(R.id.lone_worker_sms_channels)
        val loneWorkerEmailChannels: LinearLayout = view.findViewById(R.id.lone_worker_email_channels)
        val loneWorkerName: TextView = view.findViewById(R.id.lone_worker_name)
        val loneWorkerLastVisit: TextView = view.findViewById(R.id.lone_worker_last_visit)
        val loneWorkerDevicesTitle: TextView = view.findViewById(R.id.lone_worker_devices_accordion_header)
        val loneWorkerDevicesBodyTitle: TextView = view.findViewById(R.id.lone_worker_devices_accordion_body_title)
        val devicesContainer: ConstraintLayout = view.findViewById(R.id.devices_container)
        val deviceFlow: DeviceFlow = view.findViewById(R.id.device_flow)
        val expansionHeader: ExpansionHeader = view.findViewById(R.id.expansionHeader)
        /**
         * Listener attached to expansionLayout by the latest bind, or null when the item had no
         * devices.
         */
        var devicesListener: ExpansionLayout.Listener? = null
    }

    /**
     * The layout is inflated with attachToRoot false because RecyclerView attaches the item view
     * itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerHolder = LayoutInflater.from(parent.context)
        .inflate(R.layout.lone_workers_visualization_recycler_view_item, parent, false).run {
            RecyclerHolder(this)
        }

    /**
     * Supplied by the caller; receives epoch time in milliseconds and returns the text placed
     * before the last-visit label.
     */
    interface LoneWorkerDateFormatter {
        fun formatLastVisitTime(time: Long): String
    }


    /**
     * Builds one channel line with a left icon picked by type; a type outside the three handled
     * gets plain text with no icon.
     */
    private fun createChannelView(context: Context, type: Int, data: String): TextView {
        val textView = TextView(context)
        textView.text = data
        when (type) {
            ChannelType.TYPE_SMS -> textView.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.lw_ic_sms, 0, 0, 0
            )

            ChannelType.TYPE_CALL -> textView.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.lw_ic_phone_complete, 0, 0, 0
            )

            ChannelType.TYPE_EMAIL -> textView.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.lw_ic_email, 0, 0, 0
            )

        }
        textView.compoundDrawablePadding = context.resources.getDimensionPixelSize(R.dimen.spacerSmall)
        // Style is applied after the icon and padding are set; it changes the text appearance
        // only.
        textView.setTextAppearance(R.style.TextStyle_Bold)
        return textView
    }

    private fun setAvatarImage(
        apiHelper: ApiHelper,
        imageUrl: String?,
        imageView: CircleImageView,
        imageFrame: FrameLayout
    ) {
        // Only the first header entry is attached to the image request; first() throws if the
        // header map is empty, so at least one entry must be present.
        val header: Map<String, String> = apiHelper.header
        val headerEntries = header.toList()
        val firstHeader = headerEntries.first()

        // Made visible on every bind because rows are recycled.
        imageFrame.visibility = View.VISIBLE

        GlideApp.with(imageView.context)
            .load(imageUrl?.let {
                // A null URL builds no GlideUrl, so no authenticated request is made for that row.
                GlideUrl(
                    it,
                    LazyHeaders.Builder().addHeader(firstHeader.first, firstHeader.second).build()
                )
            })
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .placeholder(R.drawable.lone_workers_user_avatar)
            .fitCenter()
            .into(imageView)
    }

    override fun getItemCount(): Int {
        // Reflects the filtered list size, so it shrinks and grows with the search query.
        return recyclerViewData.size
    }
    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Android runs this on a worker thread; a null or empty query returns the full list
             * unchanged.
             */
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val filteredResults = FilterResults()
                if (charSequence.isNullOrEmpty()) {
                    filteredResults.values = loneWorkersList
                    filteredResults.count = loneWorkersList.size
                } else {
                    val filterPattern = charSequence.toString().lowercase(Locale.ROOT)
                    val filteredList = ArrayList<LoneWorkerUserEntity>()

                    for (item in loneWorkers) {
                        // Spaces are stripped from the query but the name is joined with no
                        // separator, so the query na Sm becomes nasm and matches Anna plus Smith
                        // as annasmith.
                        val fullName = (item.firstName + item.lastName).lowercase(Locale.ROOT)
                        if (fullName.contains(filterPattern.replace(" ", ""))) {
                            filteredList.add(item)
                        }
                    }
                    filteredResults.values = filteredList
                    filteredResults.count = filteredList.size
                }
                return filteredResults
            }
            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                // Runs on the UI thread; any result other than an ArrayList, including null,
                // leaves the shown list as it is.
                when (val values = filterResults?.values) {
                    is ArrayList<*> -> {
                        recyclerViewData = values as ArrayList<LoneWorkerUserEntity>
                        // The whole list is redrawn, since the filtered list can differ from the
                        // previous one in any position.
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }

}
