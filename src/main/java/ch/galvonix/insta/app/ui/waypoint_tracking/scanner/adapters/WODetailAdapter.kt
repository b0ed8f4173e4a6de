/*
 * Shows a flat list of WODetailAssetResponse rows in a RecyclerView, where each row's own type
 * number picks its layout: 3 gives an asset row with title, task count badge and urgent icon, and
 * 4 gives a task row with only a title. getItemViewType reads that number, onCreateViewHolder
 * inflates the matching binding and onBindViewHolder casts the holder back by the same number.
 * Both row kinds report id, name and nameAsset to the click listener. The list passed in is
 * mutated in place by addData and removeAllData, and each of them redraws the whole list.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import ch.galvonix.insta.app.data.network.model.WODetailAssetResponse
import ch.galvonix.insta.app.ui.waypoint_tracking.listener.OnAssetClickListener
import ch.galvonix.insta.databinding.FragmentWoDetailAssetItemBinding
import ch.galvonix.insta.databinding.FragmentWoDetailTaskItemBinding

class WODetailAdapter(
    var mContext: Context,
    val list: MutableList<WODetailAssetResponse>,
    private val onClickListener: OnAssetClickListener
) :
    RecyclerView.Adapter<ViewHolder>() {

    inner class ParentVH(val binding: FragmentWoDetailAssetItemBinding) :
        ViewHolder(binding.root)

    inner class ChildVM(val binding: FragmentWoDetailTaskItemBinding) :
        ViewHolder(binding.root)

    /**
     * holder.itemViewType is the value getItemViewType returned for this row, so each cast below
     * matches the holder onCreateViewHolder built for it.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val mList = list[position]
        val viewType = holder.itemViewType

        // View type 3 is an asset row, 4 is a task row
        when (viewType) {
            3 -> {
                val view = (holder as ParentVH).binding
                view.assetTitle.text = mList.name
                if (mList.countTask == 0) {
                    // INVISIBLE keeps the badge's space in the layout, while the urgent icon below
                    // uses GONE and gives its space up.
                    view.countTxt.visibility = View.INVISIBLE
                } else {
                    view.countTxt.text = mList.countTask.toString()
                    view.countTxt.visibility = View.VISIBLE
                }
                view.urgentIcon.visibility =
                    if (mList.existedCriticalTask) View.VISIBLE else View.GONE
                // The listener is set again on every bind, so a recycled view always reports the
                // row it currently shows.
                holder.itemView.setOnClickListener {
                    onClickListener.onClick(mList.id.toString(), mList.name.toString(),
                        mList.nameAsset
                    )
                }
            }
            4 -> {
                val view = (holder as ChildVM).binding
                view.taskTitle.text = mList.name
                holder.itemView.setOnClickListener {
                    onClickListener.onClick(mList.id.toString(), mList.name.toString(),
                        mList.nameAsset
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * Each call redraws the full list, so adding n rows one by one triggers n full refreshes.
     */
    fun addData(item: WODetailAssetResponse) {
        list.add(item)
        notifyDataSetChanged()
    }

    fun removeAllData() {
        // When the list is already empty, nothing is cleared and no redraw is requested.
        if (list.size > 0) {
            list.clear()
            notifyDataSetChanged()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only 3 and 4 are bound. Any other value gets the task layout but is left unfilled.
        return list[position].type
    }

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Every type other than 3 takes this else branch and gets the task layout.
        if (viewType == 3) {
            val binding: FragmentWoDetailAssetItemBinding = FragmentWoDetailAssetItemBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return ParentVH(binding)
        } else {
            val binding: FragmentWoDetailTaskItemBinding = FragmentWoDetailTaskItemBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return ChildVM(binding)
        }
    }
}
