/*
 * Shows work-order detail rows of two kinds in one RecyclerView, chosen by each
 * WODetailAssetResponse's type field: type 3 rows are assets and type 4 rows are tasks.
 * getItemViewType hands that type to onCreateViewHolder, which picks the layout, and
 * onBindViewHolder fills the row according to the holder's type. The list is shared with the
 * caller and changed through addData and removeAllData, each of which refreshes the whole list.
 * Tapping either kind of row sends its id, name and nameAsset to the same click listener.
 */
package ch.galvonix.insta.ui.waypoint_tracking.scanner.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ch.galvonix.insta.R
import ch.galvonix.insta.data.network.model.WODetailAssetResponse
import ch.galvonix.insta.databinding.FragmentWoDetailAssetItemBinding
import ch.galvonix.insta.databinding.FragmentWoDetailTaskItemBinding
import ch.galvonix.insta.ui.waypoint_tracking.listener.OnAssetClickListener

class WODetailAdapter(
    var mContext: Context,
    val list: MutableList<WODetailAssetResponse>,
    private val onClickListener: OnAssetClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Appends one item at the end and refreshes all rows rather than only the inserted one.
     */
    fun addData(item: WODetailAssetResponse) {
        list.add(item)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The row type is read straight from the item, so only items carrying 3 or 4 get bound; for
     * example, an item with type 3 gets the asset layout and the asset binding.
     */
    override fun getItemViewType(position: Int): Int {
        return list[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]
        // Holder view type was set from getItemViewType when the holder was created, so it matches
        // the inflated layout.
        when (holder.itemViewType) {
            3 -> {
                holder.itemView.findViewById<TextView>(R.id.asset_title).text =
                    item.name
                // A zero task count hides the badge with INVISIBLE, keeping its space; otherwise
                // the count is shown and visibility is set back to VISIBLE, because a recycled row
                // may have been hidden before.
                if (item.countTask == 0)
                    holder.itemView.findViewById<TextView>(R.id.countTxt).visibility = View.INVISIBLE
                else {
                    holder.itemView.findViewById<TextView>(R.id.countTxt).text =
                        item.countTask.toString()
                    holder.itemView.findViewById<TextView>(R.id.countTxt).visibility = View.VISIBLE
                }
                // GONE takes the urgent icon out of the layout when the asset has no critical
                // task.
                holder.itemView.findViewById<ImageView>(R.id.urgentIcon).visibility =
                    if (item.existedCriticalTask) View.VISIBLE else View.GONE

                holder.itemView.setOnClickListener {
                    onClickListener.onClick(
                        item.id.toString(),
                        item.name.toString(),
                        item.nameAsset
                    )

                }
            }
            4 -> {
                holder.itemView.findViewById<TextView>(R.id.task_title).text =
                    item.name
                holder.itemView.setOnClickListener {
                    onClickListener.onClick(
                        item.id.toString(),
                        item.name.toString(),
                        item.nameAsset
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only 3 selects the asset layout; any other type, including 4, gets the task layout.
        return if (viewType == 3) {
            val assetView = FragmentWoDetailAssetItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ParentVH(assetView)
        } else {
            val taskView = FragmentWoDetailTaskItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ChildVM(taskView)
        }
    }

    /**
     * On an already empty list nothing happens, so no refresh is triggered.
     */
    fun removeAllData() {
        if (list.size > 0) {
            list.clear()
            notifyDataSetChanged()
        }
    }

    /**
     * The holders keep no reference to their bindings; binding looks views up with findViewById on
     * itemView.
     */
    inner class ParentVH(binding: FragmentWoDetailAssetItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ChildVM(binding: FragmentWoDetailTaskItemBinding) : RecyclerView.ViewHolder(binding.root)
}
