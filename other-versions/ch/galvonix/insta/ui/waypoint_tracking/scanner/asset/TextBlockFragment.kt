/*
 * Shows a list of text blocks in a three-column grid, handing the blocks and the click listener to
 * TextBlockRecyclerAdapter. The list and listener arrive through the constructor rather than
 * through arguments, and the grid is wired in onViewCreated after onCreateView inflates the
 * layout.
 */
package ch.galvonix.insta.ui.waypoint_tracking.scanner.asset

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ch.galvonix.insta.R
import ch.galvonix.insta.ui.waypoint_tracking.listener.OnTextBlockClickListener
import ch.galvonix.insta.ui.waypoint_tracking.model.TextBlockData
import ch.galvonix.insta.ui.waypoint_tracking.scanner.adapters.TextBlockRecyclerAdapter

import java.util.ArrayList

class TextBlockFragment(
        private var textBlockDataArrayList: ArrayList<TextBlockData>? = null,
        private var textBlockClickListener: OnTextBlockClickListener? = null
) : Fragment() {

    private var recyclerView: RecyclerView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_text_block, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        recyclerView = view.findViewById(R.id.recyclerView)
        val layoutManager = GridLayoutManager(activity, 3)
        recyclerView?.layoutManager = layoutManager

        // With a null list, as when the fragment is built with no constructor arguments, the grid
        // gets no adapter; without an activity, the adapter that is set is null.
        textBlockDataArrayList?.let { textBlocks ->
            val adapter = activity?.let { TextBlockRecyclerAdapter(textBlocks, it, textBlockClickListener) }
            recyclerView?.adapter = adapter
        }
    }
}
