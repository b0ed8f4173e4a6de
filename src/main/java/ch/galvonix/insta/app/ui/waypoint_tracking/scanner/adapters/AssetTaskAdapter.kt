/*
 * Shows a waypoint's tasks in one list with three row kinds, chosen for each element by its
 * typeForUI value: heading rows, normal rows that report a tap to OnTaskClickListener, and simple
 * rows with a confirm checkbox. A tap or checkbox change on a simple row stores 1 or 0 in the
 * task's first item. It then builds a TaskSimpleConfirmModel for pointID and passes it to
 * OnCheckListener. The adapter and its caller share one taskList instance: getData returns it, and
 * updateData and the simple rows change its elements in place.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import ch.galvonix.insta.R
import ch.galvonix.insta.app.common.TaskPermission
import ch.galvonix.insta.app.data.network.model.TaskSimpleConfirmDataItemModel
import ch.galvonix.insta.app.data.network.model.TaskSimpleConfirmDataModel
import ch.galvonix.insta.app.data.network.model.TaskSimpleConfirmModel
import ch.galvonix.insta.app.data.network.model.WPTaskResponse
import ch.galvonix.insta.app.ui.base.compoment.datetimepicker.LocaleHelper
import ch.galvonix.insta.app.ui.waypoint_tracking.listener.OnCheckListener
import ch.galvonix.insta.app.ui.waypoint_tracking.listener.OnTaskClickListener
import ch.galvonix.insta.app.utils.CommonUtils
import ch.galvonix.insta.databinding.FragmentAssetTaskItemNormalBinding
import ch.galvonix.insta.databinding.FragmentAssetTaskItemSimpleBinding
import ch.galvonix.insta.databinding.FragmentAssetTaskItemTitleBinding

import timber.log.Timber

import java.util.Locale

class AssetTaskAdapter(
    private val context: Context,
    private val taskList: List<WPTaskResponse>,
    private val pointID: Int,
    private val onClickListener: OnTaskClickListener,
    private val onCheckListener: OnCheckListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These values are matched against each task's typeForUI. onCreateViewHolder and
     * onBindViewHolder must map them to the same holder class, because binding casts the holder.
     */
    companion object {
        const val VIEW_TYPE_TITLE = 0
        const val VIEW_TYPE_NORMAL = 1
        const val VIEW_TYPE_SIMPLE = 2
    }

    /**
     * Returns the adapter's own list reference, not a copy, so it shows every flag and item value
     * changed here.
     */
    fun getData(): List<WPTaskResponse> {
        return taskList
    }

    override fun getItemCount(): Int {
        return taskList.size
    }

    /**
     * The row kind comes straight from the task, so each element must already carry 0, 1 or 2 in
     * typeForUI.
     */
    override fun getItemViewType(position: Int): Int {
        return taskList[position].typeForUI
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Timber.d("onBindViewHolder type: " + taskList[position].typeForUI)
        when (taskList[position].typeForUI) {
            VIEW_TYPE_NORMAL -> {
                (holder as ViewHolderNormal).bind(position)
            }
            VIEW_TYPE_SIMPLE -> {
                (holder as ViewHolderSimple).bind(position)
            }
            else -> {
                (holder as ViewHolderTitle).bind(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            VIEW_TYPE_TITLE -> {
                val binding = FragmentAssetTaskItemTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolderTitle(binding)
            }
            VIEW_TYPE_NORMAL -> {
                val binding = FragmentAssetTaskItemNormalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolderNormal(binding)
            }
            else -> {
                val binding = FragmentAssetTaskItemSimpleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolderSimple(binding)
            }
        }
    }

    /**
     * Flips both isDisable and isChecked on every task whose taskId equals taskID, so two calls
     * with the same id restore the first state. All rows are redrawn because the positions of
     * matches are not tracked.
     */
    fun updateData(taskID: Int) {
        Timber.d("updateData $taskID")
        for (task in taskList) {
            Timber.d("updateData " + task.taskId)
            if (task.taskId == taskID) {
                task.isDisable = !task.isDisable
                task.isChecked = !task.isChecked
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Row for type 1: shows the asset, task name and description, grays the background for
     * disabled tasks and reports the tapped task to onClickListener.
     */
    inner class ViewHolderNormal(val binding: FragmentAssetTaskItemNormalBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            binding.assetTxt.text = taskList[position].assetName
            binding.taskTxt.text = taskList[position].fullName
            binding.descriptionTxt.text = taskList[position].description
            if (taskList[position].isDisable) {
                binding.assetTaskItemNormalLayout.setBackgroundResource(R.color.colorGrayLight)
            } else {
                binding.assetTaskItemNormalLayout.setBackgroundResource(R.drawable.full_rounded_white_item)
            }
            // The layout stays enabled even for disabled tasks; only the background shows the
            // state, and taps are still passed on.
            binding.assetTaskItemNormalLayout.isEnabled = true

            // An empty timeCritical hides the time label and clears its text, so a recycled row
            // never keeps an earlier task's time.
            if (taskList[position].timeCritical.isNotEmpty()) {
                binding.timeTxt.visibility = View.VISIBLE
                binding.timeTxt.text = taskList[position].timeCritical
            } else {
                binding.timeTxt.visibility = View.GONE
                binding.timeTxt.text = ""
            }
            itemView.setOnClickListener {
                onClickListener.onClick(taskList[position])
            }
        }
    }

    inner class ViewHolderSimple(val binding: FragmentAssetTaskItemSimpleBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The model carries pointID, the task id, and the first item's id with 1 for checked or 0
         * for unchecked. The same value is written into the first item so the shared list matches
         * what was sent. With no items, the item id is null and nothing is stored.
         */
        private fun processCheckItem(taskId: Int?, position: Int, isChecked: Boolean) {
            val model = TaskSimpleConfirmModel(
                2,
                1,
                pointID,
                TaskSimpleConfirmDataModel(
                    taskId,
                    TaskSimpleConfirmDataItemModel(taskList[position].items?.firstOrNull()?.id, if (isChecked) 1 else 0)
                )
            )
            taskList[position].items?.firstOrNull()?.value = if (isChecked) 1 else 0
            onCheckListener.onChecked(model)
        }

        fun bind(position: Int) {
            val items = taskList[position].items
            // Both texts are set only when the task has at least one item. The first item's flags
            // decide whether the name is placed into the required-confirm string and rendered as
            // HTML.
            if (items != null && items.isNotEmpty()) {
                if (CommonUtils.checkTaskPermission(TaskPermission.REQUIRED, items[0]!!.flags)) {
                    binding.taskTxt.text = HtmlCompat.fromHtml(
                        String.format(
                            LocaleHelper.getString(context, Locale.getDefault(), R.string.required_confirm_task),
                            taskList[position].fullName
                        ), HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                } else {
                    binding.taskTxt.text = taskList[position].fullName
                }
                binding.assetInfoTxt.text = taskList[position].assetName
            }
            // This is set before the listeners below are attached. A listener left from an earlier
            // bind of this recycled holder still sees the change, which is why it ignores events
            // without isPressed.
            binding.confirmCheck.isChecked = taskList[position].isChecked

            if (taskList[position].isDisable) {
                binding.assetSimpleLayout.setBackgroundResource(R.color.colorGrayLight)
            } else {
                binding.assetSimpleLayout.setBackgroundResource(R.drawable.full_rounded_white_item)
            }
            binding.assetSimpleLayout.isEnabled = true
            binding.confirmCheck.isEnabled = true
            if (taskList[position].timeCritical.isNotEmpty()) {
                binding.timeText.visibility = View.VISIBLE
                binding.timeText.text = taskList[position].timeCritical
            } else {
                binding.timeText.visibility = View.GONE
                binding.timeText.text = ""
            }


            // A row tap reports the inverse of the checkbox's current state, e.g. unchecked
            // becomes a confirmation with value 1, and grays the background to match. The checkbox
            // widget itself is not toggled here.
            itemView.setOnClickListener {
                val taskId = taskList[position].taskId
                val isChecked = !binding.confirmCheck.isChecked

                Timber.d("itemView.setOnClickListener $isChecked")
                if (isChecked) {
                    binding.assetSimpleLayout.setBackgroundResource(R.color.colorGrayLight)
                } else {
                    binding.assetSimpleLayout.setBackgroundResource(R.drawable.full_rounded_white_item)
                }
                processCheckItem(taskId, position, isChecked)
            }

            // Only user presses count; programmatic changes, such as the one during binding, leave
            // isPressed false and send nothing.
            binding.confirmCheck.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    Timber.d("itemView.confirmCheck.setOnCheckedChangeListener ${buttonView.isPressed}")
                    if (isChecked) {
                        binding.assetSimpleLayout.setBackgroundResource(R.color.colorGrayLight)
                    } else {
                        binding.assetSimpleLayout.setBackgroundResource(R.drawable.full_rounded_white_item)
                    }
                    processCheckItem(taskList[position].taskId, position, isChecked)
                }
            }
        }
    }

    /**
     * Heading row that shows only the task's fullName.
     */
    inner class ViewHolderTitle(val binding: FragmentAssetTaskItemTitleBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            binding.taskType.text = taskList[position].fullName
        }
    }
}
