/*
 * Shows a list of TextBlockData titles as cards in a RecyclerView and forwards the title of a
 * tapped card to an optional listener. The adapter keeps the list it was given as its backing
 * data, so its item count and bindings follow that list. Each bind sets the card text and installs
 * a click handler that reads the item at the bound position again, logs its title and passes it
 * on.
 */
package ch.galvonix.insta.ui.waypoint_tracking.scanner.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ch.galvonix.insta.R
import ch.galvonix.insta.ui.waypoint_tracking.listener.OnTextBlockClickListener
import ch.galvonix.insta.ui.waypoint_tracking.model.TextBlockData

import java.util.ArrayList

import timber.log.Timber

class TextBlockRecyclerAdapter(
    textBlockDataArrayList: ArrayList<TextBlockData>,
    context: Context,
    private var textBlockClickListener: OnTextBlockClickListener?
) :
    RecyclerView.Adapter<TextBlockRecyclerAdapter.RecyclerViewHolder>() {
    /**
     * Holds the same list reference passed to the constructor, so changes the caller makes to that
     * list are seen on the next count or bind.
     */
    private val textBlockArrayList: ArrayList<TextBlockData> = textBlockDataArrayList
    private val mContext: Context = context

    override fun getItemCount(): Int {
        return textBlockArrayList.size
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        //get data from ArrayList at index
        val textBlockPosition: TextBlockData = textBlockArrayList[position]
        holder.textBlockTxt.setText(textBlockPosition.title)


        holder.itemView.setOnClickListener {
            //get data from ArrayList at index
            val textBlockPosition: TextBlockData = textBlockArrayList[position]
            Timber.d(textBlockPosition.title)
            // The listener is nullable; with no listener set, a tap is only logged.
            textBlockClickListener?.onClick(textBlockPosition.title)
        }
    }

    /**
     * Inflates card_layout with the constructor's context rather than the parent's, and with
     * attachToRoot false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        return RecyclerViewHolder(
            LayoutInflater.from(mContext).inflate(R.layout.card_layout, parent, false)
        )
    }


    inner class RecyclerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once per holder, so each bind reuses this reference instead of searching the
         * view tree.
         */
        val textBlockTxt: TextView = itemView.findViewById(R.id.textBlockTxt)
    }
}
