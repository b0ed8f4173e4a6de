/*
 * Shows a list of TextBlockData in a three-column grid and passes taps to the given listener
 * through TextBlockRecyclerAdapter. The data and listener arrive through the constructor, not
 * through arguments. Because both default to null, a fragment built with no arguments shows a grid
 * with no adapter.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ch.galvonix.insta.R
import ch.galvonix.insta.app.ui.waypoint_tracking.listener.OnTextBlockClickListener
import ch.galvonix.insta.app.ui.waypoint_tracking.model.TextBlockData
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.adapters.TextBlockRecyclerAdapter

class TextBlockFragment(
    private var textBlockDataArrayList: ArrayList<TextBlockData>? = null,
    private var textBlockClickListener: OnTextBlockClickListener? = null
) : Fragment() {
    private var recyclerView: RecyclerView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(R.layout.fragment_textblock, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        recyclerView = view.findViewById(R.id.textRecyclerView)
        // The grid uses the activity as its context and has a fixed span count of 3 columns.
        val gridLayoutManager = GridLayoutManager(activity, 3)
        recyclerView?.layoutManager = gridLayoutManager

        // The adapter is set only when both the list and the activity are present. If the list is
        // null, the RecyclerView keeps no adapter and stays empty.
        textBlockDataArrayList?.let { dataList ->
            val recyclerAdapter =
                activity?.let { TextBlockRecyclerAdapter(dataList, it, textBlockClickListener) }
            recyclerView?.adapter = recyclerAdapter
        }
    }
}
