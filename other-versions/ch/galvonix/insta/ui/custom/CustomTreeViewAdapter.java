/*
 * Subclasses the recyclertreeview library's TreeViewAdapter without adding behaviour, passing both
 * constructors straight through, and declares a callback interface that reports a tree node
 * together with its checked state.
 */
package ch.galvonix.insta.ui.custom;

import java.util.List;

import tellh.com.recyclertreeview_lib.TreeNode;
import tellh.com.recyclertreeview_lib.TreeViewAdapter;
import tellh.com.recyclertreeview_lib.TreeViewBinder;

public class CustomTreeViewAdapter extends TreeViewAdapter {
    public CustomTreeViewAdapter(List<? extends TreeViewBinder> viewBinders) {
        super(viewBinders);
    }

    public CustomTreeViewAdapter(List<TreeNode> nodes, List<? extends TreeViewBinder> viewBinders) {
        super(nodes, viewBinders);
    }

    public interface OnTreeNodeCheckListener {

        void onCheck(TreeNode node, boolean checkState);

    }

}
