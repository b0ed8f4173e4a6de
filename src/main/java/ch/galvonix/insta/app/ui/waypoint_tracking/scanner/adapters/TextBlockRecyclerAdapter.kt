/*
 * Shows TextBlockData titles as rows inflated from item_factor_type and sends a tapped row's title
 * to the listener, doing nothing when the listener is null. The list is used as given, without a
 * copy, so its owner's later changes appear once the adapter is notified.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ch.galvonix.insta.R
import ch.galvonix.insta.app.ui.waypoint_tracking.listener.OnTextBlockClickListener
import ch.galvonix.insta.app.ui.waypoint_tracking.model.TextBlockData

import timber.log.Timber

import java.util.ArrayList

class TextBlockRecyclerAdapter(
    private val textBlockArrayList: ArrayList<TextBlockData>,
    private val mContext: Context,
    private var textBlockClickListener: OnTextBlockClickListener?,
) : RecyclerView.Adapter<TextBlockRecyclerAdapter.RecyclerViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        val textBlockData = textBlockArrayList[position]
        holder.textBlockTxt.text = textBlockData.title
        holder.itemView.setOnClickListener {
            val textBlockData = textBlockArrayList[position]
            Timber.d(textBlockData.title)
            textBlockClickListener?.onClick(textBlockData.title)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_factor_type, parent, false)
        return RecyclerViewHolder(view)
    }

    override fun getItemCount(): Int {
        return textBlockArrayList.size
    }

    inner class RecyclerViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val textBlockTxt: TextView

        init {
            // The row layout must contain factor_type_txt; the !! turns a missing view into an
            // exception when the holder is created.
            textBlockTxt = itemView.findViewById(R.id.factor_type_txt)!!
        }
    }
}
