/*
 * Renders each group in a GroupCentricListModel as a row showing its name and, when nonzero, its
 * counts of posts being reviewed, confirmed, rejected and with no action. onBindViewHolder reads
 * groupData.groupList by position, and tapping a row passes that group's ID and name to the given
 * OnItemClickListener. Since groupData is a public var, replacing it needs an adapter notify call
 * before rows redraw.
 */
package ch.galvonix.insta.app.ui.postlogdetail.postlog.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.galvonix.insta.R
import ch.galvonix.insta.app.data.network.model.entity.GroupCentricListModel
import ch.galvonix.insta.app.localization.L
import ch.galvonix.insta.databinding.GroupCentricItemBinding

internal class GroupCentricAdapter(var groupData : GroupCentricListModel, private val onClickListener : OnItemClickListener)  :
    RecyclerView.Adapter<GroupCentricAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: GroupCentricItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = GroupCentricItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val groupItem = groupData.groupList[position]

        holder.binding.apply {

            groupTxt.text = groupItem.groupName

            // The listener indexes groupList with the captured bind position when tapped, so it
            // reads whatever list groupData holds at that moment.
            holder.itemView.setOnClickListener {
                val id = groupData.groupList[position].groupID
                onClickListener.onItemClick(id, groupData.groupList[position].groupName)
            }

            // Each counter is shown only when its count is positive and set GONE otherwise, which
            // also resets a recycled row; for progress 0 and confirm 3, only confirmTxt appears,
            // filled with 3.
            if(groupItem.progress > 0) {
                progressTxt.visibility = View.VISIBLE
                // This text comes from Android resources, while the other three counters format
                // strings fetched through L.get.
                progressTxt.text = holder.itemView.resources.getString(R.string.reviewing_x2_post, groupItem.progress)
            } else {
                progressTxt.visibility = View.GONE
            }

            if(groupItem.confirm > 0) {
                confirmTxt.visibility = View.VISIBLE
                confirmTxt.text = String.format(L.get(R.string.confirm_x2_post), groupItem.confirm)
            } else {
                confirmTxt.visibility = View.GONE
            }

            if(groupItem.reject > 0) {
                rejectTxt.visibility = View.VISIBLE
                rejectTxt.text = String.format(L.get(R.string.reject_x2_post), groupItem.reject)
            } else {
                rejectTxt.visibility = View.GONE
            }

            if(groupItem.noAction > 0) {
                noactionTxt.visibility = View.VISIBLE
                noactionTxt.text = String.format(L.get(R.string.no_action_x2_post), groupItem.noAction)
            } else {
                noactionTxt.visibility = View.GONE
            }
        }

    }

    /**
     * Row count follows groupList directly.
     */
    override fun getItemCount() = groupData.groupList.size

}
