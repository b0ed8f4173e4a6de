/*
 * Binds Node tree nodes to item_node rows. It shows the node name, reflects its selection in a
 * checkbox, and shows the expand arrow only for tree nodes the library does not report as leaves.
 * A click on the checkbox stores the new state on the Node and passes it to the check listener if
 * one is set.
 */
package ch.galvonix.insta.ui.detail.tabtask.viewbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.compoment.IGCheckBox;
import ch.galvonix.insta.ui.detail.tabtask.bean.Node;
import ch.galvonix.insta.utils.TaskUtils;

import tellh.com.recyclertreeview_lib.TreeNode;
import tellh.com.recyclertreeview_lib.TreeViewBinder;

public class NodeBinder extends TreeViewBinder<NodeBinder.ViewHolder> {
    private TaskUtils.OnTreeNodeCheckListener onTreeNodeCheckListener;

    public void setOnTreeNodeCheckListener(TaskUtils.OnTreeNodeCheckListener onTreeNodeCheckListener) {
        this.onTreeNodeCheckListener = onTreeNodeCheckListener;
    }

    @Override
    public void bindView(ViewHolder holder, int position, TreeNode node) {
        Node node1 = (Node) node.getContent();
        holder.tvName.setText(node1.getNodeName());
        holder.ckbSelect.setChecked(node1.isSelect());
        // INVISIBLE rather than GONE keeps the arrow's space in the row layout.
        if (node.isLeaf()) {
            holder.ivArrow.setVisibility(View.INVISIBLE);
        } else {
            holder.ivArrow.setVisibility(View.VISIBLE);
        }

        // A click listener, so the setChecked call above does not fire it. It is replaced on every
        // bind, so recycled rows report for their current node.
        holder.ckbSelect.setOnClickListener(view -> {
            node1.setSelect(holder.ckbSelect.isChecked());
            // The listener is optional; the selection is stored on the node even without one.
            if (onTreeNodeCheckListener!= null)
                onTreeNodeCheckListener.onCheck(node, holder.ckbSelect.isChecked());
        });
    }

    @Override
    public ViewHolder provideViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_node;
    }

    /**
     * Caches the row's arrow, name and checkbox views. Getters expose only the arrow and the name
     * outside the holder.
     */
    public static class ViewHolder extends TreeViewBinder.ViewHolder{
        private ImageView ivArrow;
        private TextView tvName;
        private IGCheckBox ckbSelect;

        public ViewHolder(View rootView) {
            super(rootView);
            this.ivArrow = (ImageView) rootView.findViewById(R.id.item_node_ivArrow);
            this.tvName = (TextView) rootView.findViewById(R.id.item_node_tvName);
            this.ckbSelect = (IGCheckBox) rootView.findViewById(R.id.item_node_ckbSelect);
        }

        public ImageView getIvArrow() {
            return ivArrow;
        }

        public TextView getTvName() {
            return tvName;
        }
    }
}
