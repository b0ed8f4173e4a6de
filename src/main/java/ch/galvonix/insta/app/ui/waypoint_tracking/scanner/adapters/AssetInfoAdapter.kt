/*
 * Shows a mixed list of comments and complaints in a RecyclerView, choosing one of two row layouts
 * per item from its code field. The list passed to the constructor is the backing store: addData
 * appends to it and clearData empties it, each followed by a full refresh. Both row types show the
 * author's names, a formatted creation time and the comment text. Only complaint rows are
 * clickable, and they report the item's id to the listener.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.galvonix.insta.app.data.network.model.WPCommentResponse
import ch.galvonix.insta.app.ui.waypoint_tracking.listener.OnClickListener
import ch.galvonix.insta.databinding.FragmentAssetComplaintItemBinding
import ch.galvonix.insta.databinding.FragmentAssetInfoItemBinding
import java.text.SimpleDateFormat
import java.util.Locale
import timber.log.Timber

class AssetInfoAdapter(
    private var commentList: MutableList<WPCommentResponse>,
    private val onClickListener: OnClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Changes the same list object the caller supplied, so the caller sees the added items too.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addData(dataList: List<WPCommentResponse>) {
        Timber.d("addData")
        commentList.addAll(dataList)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearData() {
        Timber.d("clearData")
        commentList.clear()
        notifyDataSetChanged()
    }

    companion object {
        const val ITEM_COMMENT = 0
        const val ITEM_COMPLAINT = 1
        const val IS_COMPLAINT_ITEM = 1000
    }

    /**
     * One formatter is shared by all rows. The US locale keeps digits and separators fixed
     * whatever the device language, while the time zone is the device default.
     */
    private val simpleDateFormat = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.US)

    override fun getItemCount(): Int = commentList.size

    /**
     * Only an item whose code converts to 1000 becomes a complaint row. A null code, or any other
     * value, falls back to the comment layout.
     */
    override fun getItemViewType(position: Int): Int {
        val code = commentList[position].code
        return if (code?.toInt() == IS_COMPLAINT_ITEM) {
            ITEM_COMPLAINT
        } else {
            ITEM_COMMENT
        }
    }

    /**
     * viewType comes from getItemViewType, so every value other than ITEM_COMPLAINT gets the
     * comment layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ITEM_COMPLAINT) {
            val binding =
                FragmentAssetComplaintItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            return ComplaintVH(binding)
        } else {
            val binding =
                FragmentAssetInfoItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            return CommentVM(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            ITEM_COMMENT -> {

                val viewHolder = holder as CommentVM
                viewHolder.binding.userTxt.text =
                    "${commentList[position].createdBy?.firstName} ${commentList[position].createdBy?.lastName}"
                // createdAt is treated as seconds and multiplied by 1000, because SimpleDateFormat
                // expects milliseconds; for example, 1500 becomes 1500000 ms. A null createdAt
                // formats as 0, the epoch start in the device time zone.
                val createdAtDate =
                    simpleDateFormat.format(
                        (commentList[position].createdAt?.times(1000) ?: 0L)
                    )
                viewHolder.binding.dateTxt.text =
                    createdAtDate
                viewHolder.binding.commentTxt.text =
                    commentList[position].data?.comment
            }
            ITEM_COMPLAINT -> {
                val viewHolder = holder as ComplaintVH
                viewHolder.binding.userComplaintTxt.text =
                    "${commentList[position].createdBy?.firstName} ${commentList[position].createdBy?.lastName}"
                val createdAtDate =
                    simpleDateFormat.format(
                        (commentList[position].createdAt?.times(1000) ?: 0L)
                    )
                viewHolder.binding.dateComplaintTxt.text =
                    createdAtDate
                viewHolder.binding.complaintTxt.text =
                    commentList[position].data?.comment

                // The listener receives the item's _id as a string and an empty string as its
                // second argument. The position used is the one captured when this row was bound.
                holder.itemView.setOnClickListener {

                    onClickListener.onClick(
                        commentList[position]._id.toString(),""
                    )
                }

            }
        }
    }

    /**
     * Plain holders that expose their bindings so that onBindViewHolder can fill the views after
     * casting by itemViewType.
     */
    inner class CommentVM(val binding: FragmentAssetInfoItemBinding) :
        RecyclerView.ViewHolder(binding.root)


    inner class ComplaintVH(val binding: FragmentAssetComplaintItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
