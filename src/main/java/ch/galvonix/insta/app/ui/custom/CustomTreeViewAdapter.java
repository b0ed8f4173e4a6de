/*
 * Subclasses the tree-view library's adapter without adding behaviour: both constructors pass
 * their binders, and optionally a starting node list, straight to the superclass. A nested
 * callback interface is declared for node checks.
 */
package ch.galvonix.insta.app.ui.custom;

import java.util.List;

import tellh.com.recyclertreeview_lib.TreeNode;
import tellh.com.recyclertreeview_lib.TreeViewAdapter;
import tellh.com.recyclertreeview_lib.TreeViewBinder;

public class CustomTreeViewAdapter extends TreeViewAdapter
{
    public CustomTreeViewAdapter(List<? extends TreeViewBinder> viewBinders) {
        super(viewBinders);
    }

    public CustomTreeViewAdapter(List<TreeNode> nodes, List<? extends TreeViewBinder> viewBinders) {
        super(nodes, viewBinders);
    }

    public interface OnTreeNodeCheckListener {
        void onCheck(TreeNode node, boolean checkAll);
    }
}
