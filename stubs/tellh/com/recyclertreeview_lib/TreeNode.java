// Stand-in for tellh.com.recyclertreeview_lib.TreeNode (RecyclerTreeView): a tree item with its content, children and expand state.
package tellh.com.recyclertreeview_lib;

import java.util.ArrayList;
import java.util.List;

public class TreeNode<T extends LayoutItemType> {

    private final T content;
    private final List<TreeNode> childList = new ArrayList<>();
    private boolean isExpand;
    /** Depth below the shown roots; set by the adapter when the node is shown. */
    int height;

    public TreeNode(T content) {
        this.content = content;
    }

    /**
     * The library also sets the child's parent here; nodes in this stub keep no parent.
     */
    public TreeNode<T> addChild(TreeNode node) {
        childList.add(node);
        return this;
    }

    public T getContent() {
        return content;
    }

    public List<TreeNode> getChildList() {
        return childList;
    }

    public boolean isLeaf() {
        return childList.isEmpty();
    }

    public boolean isExpand() {
        return isExpand;
    }

    void setExpand(boolean expand) {
        isExpand = expand;
    }
}
