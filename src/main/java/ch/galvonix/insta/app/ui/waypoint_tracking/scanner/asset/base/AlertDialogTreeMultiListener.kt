/*
 * Two click handlers that rotate a tree row's arrow image: onClick turns a tap on a non-leaf node
 * into onToggle, and onToggle spins the holder's ivArrow by half a turn.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.base

import androidx.recyclerview.widget.RecyclerView

import ch.galvonix.insta.app.screens.events.detail.tabtask.viewbinder.NodeBinder

import tellh.com.recyclertreeview_lib.TreeNode
import tellh.com.recyclertreeview_lib.TreeViewAdapter

class AlertDialogTreeMultiListener : TreeViewAdapter.OnTreeNodeListener {
    override fun onClick(node: TreeNode<*>, holder: RecyclerView.ViewHolder): Boolean {
        // Leaf nodes have no children, so a tap on them leaves the arrow alone.
        if (!node.isLeaf) {
            onToggle(!node.isExpand, holder)
        }
        return false
    }

    override fun onToggle(isExpand: Boolean, holder: RecyclerView.ViewHolder) {
        val ivArrow = (holder as NodeBinder.ViewHolder).ivArrow
        // The rotation is relative, so an expand (-180) followed by a collapse (+180) brings the
        // arrow back to its starting angle.
        val rotateDegree = if (isExpand) -180 else 180
        ivArrow.animate().rotationBy(rotateDegree.toFloat()).start()
    }
}
