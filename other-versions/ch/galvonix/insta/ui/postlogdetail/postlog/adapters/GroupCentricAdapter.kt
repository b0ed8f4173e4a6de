/*
 * Shows one row per entry of groupData.groupList, with the group name and up to four counters:
 * progress, confirm, reject and no-action. Each counter's text view is shown only when its value
 * is greater than zero and is hidden otherwise. Tapping a row passes that entry's numeric group ID
 * and name to the OnItemClickListener given at construction. Rows are inflated from
 * GroupCentricItemBinding in onCreateViewHolder and filled in onBindViewHolder.
 */
package ch.galvonix.insta.ui.postlogdetail.postlog.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import ch.galvonix.insta.R
import ch.galvonix.insta.data.network.model.entity.GroupCentricListModel
import ch.galvonix.insta.databinding.GroupCentricItemBinding
import ch.galvonix.insta.localization.Language
import ch.galvonix.insta.localization.TextIds

/**
 * groupData is a var, so the list behind the rows can be replaced, and getItemCount and
 * onBindViewHolder read whatever it holds at the time they run.
 */
class GroupCentricAdapter(
    var groupData: GroupCentricListModel,
    private val onClickListener: OnItemClickListener
) :
    RecyclerView.Adapter<GroupCentricAdapter.ViewHolder>() {
    inner class ViewHolder(binding: GroupCentricItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * An empty groupList gives zero rows, so onBindViewHolder is never called.
     */
    override fun getItemCount(): Int {
        return groupData.groupList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = groupData.groupList[position]
        holder.itemView.findViewById<AppCompatTextView>(R.id.groupTxt).text = model.groupName
        // The ID is converted with toInt before it reaches the listener, so the listener always
        // gets an Int.
        holder.itemView.setOnClickListener {
            onClickListener.onItemClick(
                groupData.groupList[position].groupID.toInt(),
                groupData.groupList[position].groupName
            )
        }

        // Rows are reused by RecyclerView, so every counter branch sets visibility both ways.
        // Without the GONE branch, a recycled row would keep a stale count from an earlier group.
        if (model.progress.toInt() > 0) {
            holder.itemView.findViewById<AppCompatTextView>(R.id.progressTxt).visibility = View.VISIBLE
            // Progress text comes from an Android string resource, while the other three counters
            // use Language.getText templates.
            holder.itemView.findViewById<AppCompatTextView>(R.id.progressTxt).text =
                holder.itemView.resources.getString(R.string.progress_log, model.progress)
        } else {
            holder.itemView.findViewById<AppCompatTextView>(R.id.progressTxt).visibility = View.GONE
        }

        when {
            // For example, a confirm value of 3 formats the LOG_CONFIRM template with 3 and shows
            // it, while a value of 0 hides the view.
            model.confirm.toInt() > 0 -> {
                holder.itemView.findViewById<AppCompatTextView>(R.id.confirmTxt).visibility =
                    View.VISIBLE

                holder.itemView.findViewById<AppCompatTextView>(R.id.confirmTxt).text =
                    java.lang.String.format(Language.getText(TextIds.LOG_CONFIRM.toString()),model.confirm)
            }
            else -> {
                holder.itemView.findViewById<AppCompatTextView>(R.id.confirmTxt).visibility =
                    View.GONE
            }
        }

        when {
            model.reject.toInt() > 0 -> {
                holder.itemView.findViewById<AppCompatTextView>(R.id.rejectTxt).visibility = View.VISIBLE
                holder.itemView.findViewById<AppCompatTextView>(R.id.rejectTxt).text =
                    java.lang.String.format(Language.getText(TextIds.LOG_REJECT.toString()),model.reject)
            }
            else -> {
                holder.itemView.findViewById<AppCompatTextView>(R.id.rejectTxt).visibility = View.GONE
            }
        }

        when {
            model.noAction.toInt() > 0 -> {
                holder.itemView.findViewById<AppCompatTextView>(R.id.noactionTxt).visibility = View.VISIBLE
                holder.itemView.findViewById<AppCompatTextView>(R.id.noactionTxt).text =
                    java.lang.String.format(Language.getText(TextIds.LOG_NONE.toString()),model.noAction)
            }
            else -> {
                holder.itemView.findViewById<AppCompatTextView>(R.id.noactionTxt).visibility = View.GONE
            }
        }

    }

    /**
     * attachToRoot is false because RecyclerView adds the row view to its parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            GroupCentricItemBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false)
        )
    }

}
