/*
 * Shows a waypoint's tasks in a RecyclerView as three row kinds chosen by each task's typeForUI: a
 * section title, a normal task row that reports taps to OnTaskClickListener, and a simple confirm
 * row with a checkbox. Holders read straight from the shared taskList by position, and every bind
 * resets the view state it touches because rows are recycled. Checking a simple row builds a
 * TaskSimpleConfirmModel for pointID and passes it to OnCheckListener. The row's own isChecked and
 * isDisable flags change only in updateData, which toggles them for a task id and rebinds every
 * row.
 */
package ch.galvonix.insta.ui.waypoint_tracking.scanner.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import ch.galvonix.insta.R
import ch.galvonix.insta.common.TaskPermission
import ch.galvonix.insta.data.network.model.TaskSimpleConfirmDataItemModel
import ch.galvonix.insta.data.network.model.TaskSimpleConfirmDataModel
import ch.galvonix.insta.data.network.model.TaskSimpleConfirmModel
import ch.galvonix.insta.data.network.model.WPTaskResponse
import ch.galvonix.insta.databinding.FragmentAssetTaskItemNormalBinding
import ch.galvonix.insta.databinding.FragmentAssetTaskItemSimpleBinding
import ch.galvonix.insta.databinding.FragmentAssetTaskItemTitleBinding
import ch.galvonix.insta.ui.base.compoment.datetimepicker.LocaleHelper
import ch.galvonix.insta.ui.waypoint_tracking.listener.OnCheckListener
import ch.galvonix.insta.ui.waypoint_tracking.listener.OnTaskClickListener
import ch.galvonix.insta.utils.CommonUtils

import java.util.Locale

import timber.log.Timber

/**
 * taskList is held, not copied, so the adapter reads and changes the caller's task objects, and
 * data returns this same list.
 */
class AssetTaskAdapter(
    private val context: Context,
    private val taskList : MutableList<WPTaskResponse>,
    private val pointID : Int,
    private val onClickListener: OnTaskClickListener,
    private val onCheckListener: OnCheckListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type codes compared with WPTaskResponse.typeForUI. Only these three keep
     * onCreateViewHolder and onBindViewHolder in step, because each falls back differently: create
     * falls back to simple and bind falls back to title.
     */
    companion object {
        const val VIEW_TYPE_TITLE = 0
        const val VIEW_TYPE_NORMAL = 1
        const val VIEW_TYPE_SIMPLE = 2
    }
    inner class ViewHolderNormal(binding: FragmentAssetTaskItemNormalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Both branches below set each property, so a recycled row never keeps the previous task's
         * background or time label.
         */
        fun bind(position: Int) {
            itemView.findViewById<AppCompatTextView>(R.id.assetTxt).text = taskList[position].assetName
            itemView.findViewById<AppCompatTextView>(R.id.taskTxt).text = taskList[position].name
            itemView.findViewById<AppCompatTextView>(R.id.descriptionTxt).text = taskList[position].description

            if(taskList[position].isDisable) {
                itemView.findViewById<ConstraintLayout>(R.id.assetTaskItemNormalLayout).setBackgroundResource(R.color.disable_background)
            }

            else {
                itemView.findViewById<ConstraintLayout>(R.id.assetTaskItemNormalLayout).setBackgroundResource(R.drawable.wp_chat_item_background)
            }
            // Enabled is forced back on for every row, disabled ones included; isDisable only
            // changes the background here.
            itemView.findViewById<ConstraintLayout>(R.id.assetTaskItemNormalLayout).isEnabled = true
            // An empty timeCritical hides the label with GONE, so it takes no space, and clears
            // its text.
            if(taskList[position].timeCritical.isNotEmpty()) {
                itemView.findViewById<AppCompatTextView>(R.id.timeTxt).visibility = View.VISIBLE
                itemView.findViewById<AppCompatTextView>(R.id.timeTxt).text = taskList[position].timeCritical
            }
            else {
                itemView.findViewById<AppCompatTextView>(R.id.timeTxt).visibility = View.GONE
                itemView.findViewById<AppCompatTextView>(R.id.timeTxt).text = ""
            }
            // A tap hands the whole task object at the bind-time position to the listener.
            itemView.setOnClickListener {
                val taskClicked = taskList[position]
                onClickListener.onClick(taskList[position])
            }
        }
    }
    inner class ViewHolderSimple(binding: FragmentAssetTaskItemSimpleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Fills the title, asset name, checkbox and time label, then attaches a row listener and a
         * checkbox listener that both end in processCheckItem.
         */
        fun bind(position: Int) {

            val items = taskList[position].items
            if(!items.isNullOrEmpty()) {
                // Only the first item's flags decide the required marker. When REQUIRED is set,
                // the name goes into the localized R.string.title_required format and the result
                // is parsed as HTML, so markup in that string renders. With a null or empty items
                // list, neither the title nor the asset text is written.
                if(CommonUtils.checkTaskPermission(TaskPermission.REQUIRED, items[0].flags)) {
                    itemView.findViewById<AppCompatTextView>(R.id.taskTxt).text = HtmlCompat.fromHtml(
                        String.format(
                            LocaleHelper.getString(context, Locale.getDefault(), R.string.title_required),
                            taskList[position].name
                        ), HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
                else
                    itemView.findViewById<AppCompatTextView>(R.id.taskTxt).text = taskList[position].name

                itemView.findViewById<AppCompatTextView>(R.id.assetInfoTxt).text = taskList[position].assetName
            }
            // The checkbox mirrors isChecked, which updateData toggles; it is set here before the
            // new change listener is attached.
            itemView.findViewById<AppCompatCheckBox>(R.id.confirmCheck).isChecked = taskList[position].isChecked
            if(taskList[position].isDisable) {
                itemView.findViewById<ConstraintLayout>(R.id.assetSimpleLayout).setBackgroundResource(R.color.disable_background)
            }

            else {
                itemView.findViewById<ConstraintLayout>(R.id.assetSimpleLayout).setBackgroundResource(R.drawable.wp_chat_item_background)
            }
            itemView.findViewById<ConstraintLayout>(R.id.assetSimpleLayout).isEnabled = true
            itemView.findViewById<AppCompatCheckBox>(R.id.confirmCheck).isEnabled = true

            if(taskList[position].timeCritical.isNotEmpty()) {
                itemView.findViewById<AppCompatTextView>(R.id.timeText).visibility = View.VISIBLE
                itemView.findViewById<AppCompatTextView>(R.id.timeText).text = taskList[position].timeCritical
            }
            else {
                itemView.findViewById<AppCompatTextView>(R.id.timeText).visibility = View.GONE
                itemView.findViewById<AppCompatTextView>(R.id.timeText).text = ""
            }

            // A tap on the row does not change the checkbox itself. It takes the opposite of the
            // box's current state as the new value, shades the background to match and reports it.
            // Example: box unchecked, tap gives isChecked true, the disable background, and value
            // 1 sent.
            itemView.setOnClickListener {
                var taskID = taskList[position].taskId
                var isChecked = !itemView.findViewById<AppCompatCheckBox>(R.id.confirmCheck).isChecked
                Timber.d("itemView.setOnClickListener ${isChecked}")
                if(isChecked)
                    itemView.findViewById<ConstraintLayout>(R.id.assetSimpleLayout).setBackgroundResource(R.color.disable_background)
                else
                    itemView.findViewById<ConstraintLayout>(R.id.assetSimpleLayout).setBackgroundResource(R.drawable.wp_chat_item_background)
                processCheckItem(taskID, position, isChecked)
            }

            itemView.findViewById<AppCompatCheckBox>(R.id.confirmCheck).setOnCheckedChangeListener { buttonView, isChecked ->
                // only react to changes made by the user, not to setChecked() during binding
                if(buttonView.isPressed) {
                    Timber.d("itemView.confirmCheck.setOnCheckedChangeListener ${buttonView.isPressed}")
                    if (isChecked)
                        itemView.findViewById<ConstraintLayout>(R.id.assetSimpleLayout).setBackgroundResource(R.color.disable_background)
                    else
                        itemView.findViewById<ConstraintLayout>(R.id.assetSimpleLayout).setBackgroundResource(R.drawable.wp_chat_item_background)
                    // Here the new state comes from the checkbox event itself rather than being
                    // derived from the box.
                    processCheckItem(taskList[position].taskId, position, isChecked)
                }
            }
        }

        /**
         * Builds the confirmation request for the task and pointID. It carries the first item's
         * id, which is null when items is null or empty, and 1 for checked or 0 for unchecked. The
         * same 1 or 0 is stored into the first item's value, and the body is then handed to
         * onCheckListener. isChecked and isDisable are left unchanged.
         */
        private fun processCheckItem(taskId: Int?, position: Int, checked: Boolean) {
            val body = TaskSimpleConfirmModel(
                2, 1, pointID,
                data = TaskSimpleConfirmDataModel(
                    taskId,
                    TaskSimpleConfirmDataItemModel(
                        taskList[position].items?.firstOrNull()?.id,
                        if (checked) 1 else 0
                    )
                )
            )
            taskList[position].items?.firstOrNull()?.value = if(checked) 1 else 0
            onCheckListener.onChecked(body)
        }

    }
    inner class ViewHolderTitle(binding: FragmentAssetTaskItemTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // Title rows show only the task's name.
            itemView.findViewById<AppCompatTextView>(R.id.taskType).text = taskList!![position].name
        }
    }
    /**
     * typeForUI must be non-null for every task; otherwise the !! throws a NullPointerException.
     */
    override fun getItemViewType(position: Int): Int {
        return taskList[position].typeForUI!!
    }


    override fun getItemCount(): Int {
        return taskList!!.size
    }
    /**
     * Exposes the same list as a read-only List, so changes made by updateData or processCheckItem
     * show through it.
     */
    val data: List<WPTaskResponse>
        get() = taskList

    /**
     * Dispatch reads the task's type again, so the cast matches the holder created for that type;
     * any type other than 1 or 2 binds as a title.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Timber.d("onBindViewHolder type: ${taskList[position].typeForUI}")
        when (taskList[position].typeForUI) {
            VIEW_TYPE_NORMAL -> (holder as ViewHolderNormal).bind(position)
            VIEW_TYPE_SIMPLE -> (holder as ViewHolderSimple).bind(position)
            else -> (holder as ViewHolderTitle).bind(position)
        }
    }

    /**
     * viewType comes from getItemViewType, and anything other than 0 or 1 inflates the simple
     * layout. Each binding is inflated with attachToRoot false because RecyclerView adds the view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        when (viewType) {
            VIEW_TYPE_TITLE -> {
                val vh = FragmentAssetTaskItemTitleBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                holder = ViewHolderTitle(vh)
            }

            VIEW_TYPE_NORMAL -> {
                val vh = FragmentAssetTaskItemNormalBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                holder = ViewHolderNormal(vh)
            }

            else -> {
                val vh = FragmentAssetTaskItemSimpleBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                holder = ViewHolderSimple(vh)
            }
        }
        return holder
    }

    /**
     * Every task whose taskId equals taskID has both isDisable and isChecked flipped. A duplicate
     * id therefore toggles several rows, and calling twice restores them. With no match the list
     * is unchanged but still rebound. notifyDataSetChanged redraws all rows so the checkbox and
     * background pick up the new flags.
     */
    fun updateData(taskID: Int) {
        Timber.d("updateData $taskID")
        taskList.forEach {
            Timber.d("updateData ${it.taskId}")
            if (it.taskId == taskID) {
                it.isDisable = !it.isDisable
                it.isChecked = !it.isChecked
            }
        }
        notifyDataSetChanged()
    }
}
