/*
 * Rotates a tree row's arrow icon when a branch node is clicked. The click handler turns the
 * node's state into a direction, and onToggle runs a 180-degree animation on the row's arrow.
 */
package ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.base

import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import ch.galvonix.insta.ui.detail.tabtask.viewbinder.NodeBinder

import tellh.com.recyclertreeview_lib.TreeNode
import tellh.com.recyclertreeview_lib.TreeViewAdapter

class AlertDialogTreeOneListener : TreeViewAdapter.OnTreeNodeListener {
    override fun onClick(node: TreeNode<*>, holder: RecyclerView.ViewHolder): Boolean {
        // Leaf rows have no arrow to turn, so clicks on them do nothing here; branch rows pass the
        // inverse of the current isExpand flag.
        if (!node.isLeaf) {
            //Update and toggle the node.
            onToggle(!node.isExpand, holder)
        }
        return false
    }

    override fun onToggle(isExpand: Boolean, holder: RecyclerView.ViewHolder) {
        // The cast throws ClassCastException if the adapter binds a holder that is not a
        // NodeBinder.ViewHolder.
        val dirViewHolder = holder as NodeBinder.ViewHolder
        val ivArrow: ImageView = dirViewHolder.ivArrow
        // Expanding turns the arrow by -180 degrees and collapsing by +180, so each pair of
        // toggles brings it back to where it started.
        val rotateDegree = if (isExpand) -180 else 180
        ivArrow.animate().rotationBy(rotateDegree.toFloat())
            .start()
    }
}
