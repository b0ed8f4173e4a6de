/*
 * Shows a list of WPCommentResponse records in two row layouts. getItemViewType picks complaint
 * rows when the record's code converts to 1000, and comment rows for any other value, including
 * null. onCreateViewHolder inflates the matching binding. onBindViewHolder finds the text views by
 * id and fills in the author name, date and comment. Complaint rows also forward clicks with the
 * record id. addData and clearData change the list in place and redraw every row.
 */
package ch.galvonix.insta.ui.waypoint_tracking.scanner.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import ch.galvonix.insta.R
import ch.galvonix.insta.data.network.model.WPCommentResponse
import ch.galvonix.insta.databinding.FragmentAssetComplaintItemBinding
import ch.galvonix.insta.databinding.FragmentAssetInfoItemBinding
import ch.galvonix.insta.ui.waypoint_tracking.listener.OnClickListener

import java.text.SimpleDateFormat
import java.util.Locale

import timber.log.Timber

/**
 * The list passed in is used directly rather than copied into a new list, so addData and clearData
 * mutate the caller's list.
 */
class AssetInfoAdapter(
    private var commentList: MutableList<WPCommentResponse>,
    private val onClickListener: OnClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val ITEM_COMMENT = 0
        const val ITEM_COMPLAINT = 1
        /**
         * This is the record code value that marks a complaint; ITEM_COMMENT and ITEM_COMPLAINT
         * are the view-type ids returned for each layout.
         */
        const val IS_COMPLAINT_ITEM = 1000
    }

    /**
     * The pattern is fixed with Locale.US, and output uses the device's default time zone.
     */
    private var sdf: SimpleDateFormat = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.US)

    fun addData(dataList: List<WPCommentResponse>) {
        Timber.d("addData")
        commentList.addAll(dataList)
        notifyDataSetChanged()
    }

    fun clearData() {
        Timber.d("clearData")
        commentList.clear()
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return commentList.size
    }

    override fun getItemViewType(position: Int): Int {
        // A null code yields a null Int here, which falls through to the comment layout.
        return when (commentList[position].code?.toInt()) {
            IS_COMPLAINT_ITEM -> ITEM_COMPLAINT
            else -> ITEM_COMMENT
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            ITEM_COMMENT -> {
                val userTxt = holder.itemView.findViewById<AppCompatTextView>(R.id.userTxt)
                // A null createdBy or a null name part is rendered as the text null by the string
                // template.
                userTxt.text = "${commentList[position].createdBy?.firstName} ${commentList[position].createdBy?.lastName}"

                val dateTxt = holder.itemView.findViewById<AppCompatTextView>(R.id.dateTxt)
                // createdAt is treated as seconds and scaled to milliseconds; for example, 60
                // becomes 60000, one minute after the epoch. A missing value formats the epoch
                // itself.
                dateTxt.text = sdf.format((commentList[position].createdAt ?: 0L) * 1000)

                val commentTxt = holder.itemView.findViewById<AppCompatTextView>(R.id.commentTxt)
                commentTxt.text = commentList[position].data?.comment
            }
            ITEM_COMPLAINT -> {
                val userComplaintTxt = holder.itemView.findViewById<AppCompatTextView>(R.id.userComplaintTxt)
                userComplaintTxt.text = "${commentList[position].createdBy?.firstName} ${commentList[position].createdBy?.lastName}"

                val dateComplaintTxt = holder.itemView.findViewById<AppCompatTextView>(R.id.dateComplaintTxt)
                dateComplaintTxt.text = sdf.format((commentList[position].createdAt ?: 0L) * 1000)

                val complaintTxt = holder.itemView.findViewById<AppCompatTextView>(R.id.complaintTxt)
                complaintTxt.text = commentList[position].data?.comment

                // The listener captures the position at bind time. A reused holder is bound again,
                // which replaces the listener. The second argument is always an empty string.
                holder.itemView.setOnClickListener {
                    onClickListener.onClick(commentList[position]._id.toString(), "")
                }
            }
        }
    }

    /**
     * Any view type other than ITEM_COMPLAINT gets the comment layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_COMPLAINT -> {
                val binding = FragmentAssetComplaintItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ComplaintVH(binding)
            }
            else -> {
                val binding = FragmentAssetInfoItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return CommentVM(binding)
            }
        }
    }

    /**
     * Neither holder keeps its binding, which is why onBindViewHolder looks up each view with
     * findViewById.
     */
    inner class CommentVM(binding: FragmentAssetInfoItemBinding) : RecyclerView.ViewHolder(binding.root)
    inner class ComplaintVH(binding: FragmentAssetComplaintItemBinding) : RecyclerView.ViewHolder(binding.root)

}
