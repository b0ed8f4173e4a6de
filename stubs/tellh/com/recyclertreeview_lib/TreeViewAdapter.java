// Stand-in for tellh.com.recyclertreeview_lib.TreeViewAdapter (RecyclerTreeView): shows tree nodes as an indented list;
// a click on a node with children expands or collapses it.
package tellh.com.recyclertreeview_lib;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class TreeViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int INDENT_DP = 20;

    private final List<? extends TreeViewBinder> viewBinders;
    private final List<TreeNode> displayNodes = new ArrayList<>();
    private final Map<View, Integer> basePaddingStart = new WeakHashMap<>();
    private OnTreeNodeListener onTreeNodeListener;

    public TreeViewAdapter(List<? extends TreeViewBinder> viewBinders) {
        this(null, viewBinders);
    }

    public TreeViewAdapter(List<TreeNode> nodes, List<? extends TreeViewBinder> viewBinders) {
        this.viewBinders = viewBinders;
        if (nodes != null) {
            show(nodes);
        }
    }

    public void setOnTreeNodeListener(OnTreeNodeListener onTreeNodeListener) {
        this.onTreeNodeListener = onTreeNodeListener;
    }

    /** Shows these nodes as the new roots, with whatever of them is expanded. */
    public void refresh(List<TreeNode> treeNodes) {
        displayNodes.clear();
        if (treeNodes != null) {
            show(treeNodes);
        }
        notifyDataSetChanged();
    }

    private void show(List<TreeNode> roots) {
        for (TreeNode root : roots) {
            root.height = 0;
            displayNodes.add(root);
            if (root.isExpand()) {
                addChildNodes(root, displayNodes.size());
            }
        }
    }

    @Override
    public int getItemCount() {
        return displayNodes.size();
    }

    @Override
    public int getItemViewType(int position) {
        return displayNodes.get(position).getContent().getLayoutId();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        basePaddingStart.put(view, view.getPaddingStart());
        return binderFor(viewType).provideViewHolder(view);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TreeNode node = displayNodes.get(position);
        View itemView = holder.itemView;
        Integer base = basePaddingStart.get(itemView);
        int indent = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, INDENT_DP,
                itemView.getResources().getDisplayMetrics()));
        // The library indents by a fixed pixel step per level and overwrites the other paddings;
        // here each level adds 20dp to the row's inflated start padding and top, end and bottom
        // stay, so at density 2 a level-2 row with a 16px base starts at 96px.
        itemView.setPaddingRelative((base != null ? base : 0) + node.height * indent, itemView.getPaddingTop(),
                itemView.getPaddingEnd(), itemView.getPaddingBottom());
        itemView.setOnClickListener(v -> onNodeClick(holder));
        binderFor(getItemViewType(position)).bindView(holder, position, node);
    }

    /** The listener sees the click first; unless it returns true, a node with children toggles. */
    private void onNodeClick(RecyclerView.ViewHolder holder) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        TreeNode node = displayNodes.get(position);
        if (onTreeNodeListener != null && onTreeNodeListener.onClick(node, holder)) {
            return;
        }
        if (node.isLeaf()) {
            return;
        }
        int start = position + 1;
        if (node.isExpand()) {
            int removed = removeChildNodes(node, start);
            node.setExpand(false);
            notifyItemRangeRemoved(start, removed);
        } else {
            node.setExpand(true);
            int added = addChildNodes(node, start);
            notifyItemRangeInserted(start, added);
        }
        notifyItemChanged(position);
    }

    /** Inserts the children of an expanded node (and theirs, where expanded) at index; returns how many. */
    private int addChildNodes(TreeNode parent, int index) {
        int count = 0;
        for (Object child : parent.getChildList()) {
            TreeNode node = (TreeNode) child;
            node.height = parent.height + 1;
            displayNodes.add(index + count, node);
            count++;
            if (node.isExpand()) {
                count += addChildNodes(node, index + count);
            }
        }
        return count;
    }

    /** Removes the shown descendants that follow parent at index; returns how many. */
    private int removeChildNodes(TreeNode parent, int index) {
        int count = 0;
        while (index < displayNodes.size() && displayNodes.get(index).height > parent.height) {
            displayNodes.remove(index);
            count++;
        }
        return count;
    }

    private TreeViewBinder binderFor(int layoutId) {
        for (TreeViewBinder binder : viewBinders) {
            if (binder.getLayoutId() == layoutId) {
                return binder;
            }
        }
        // The library falls back to its first binder when none has the layout id; this stub throws
        // instead.
        throw new IllegalStateException("No TreeViewBinder for layout " + layoutId);
    }

    public interface OnTreeNodeListener {
        /** Returns true to keep the adapter from expanding or collapsing the node. */
        boolean onClick(TreeNode node, RecyclerView.ViewHolder holder);

        void onToggle(boolean isExpand, RecyclerView.ViewHolder holder);
    }
}
