/*
 * Binds Leaf tree nodes to item_leaf rows. It shows the leaf name, mirrors the leaf's selection in
 * a checkbox, and on a click writes the new state back to the leaf and passes it to the check
 * listener if one is set. ViewHolder.bind wires the same behaviour through checked-change events
 * instead of clicks.
 */
package ch.galvonix.insta.ui.detail.tabtask.viewbinder;

import android.view.View;
import android.widget.TextView;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.compoment.IGCheckBox;
import ch.galvonix.insta.ui.detail.tabtask.bean.Leaf;
import ch.galvonix.insta.utils.TaskUtils;

import tellh.com.recyclertreeview_lib.TreeNode;
import tellh.com.recyclertreeview_lib.TreeViewBinder;

public class LeafBinder extends TreeViewBinder<LeafBinder.ViewHolder> {
    private TaskUtils.OnTreeNodeCheckListener onTreeNodeCheckListener;

    public void setOnTreeNodeCheckListener(TaskUtils.OnTreeNodeCheckListener onTreeNodeCheckListener) {
        this.onTreeNodeCheckListener = onTreeNodeCheckListener;
    }

    @Override
    public void bindView(ViewHolder holder, int position, TreeNode node) {
        Leaf leaf = (Leaf) node.getContent();
        holder.tvName.setText(leaf.getLeafName());
        holder.ckbSelect.setChecked(leaf.isSelect());
        // A click listener, unlike a checked-change listener, does not fire on the setChecked call
        // above during rebinding. It is replaced on every bind, so a recycled row reports for the
        // node it currently shows.
        holder.ckbSelect.setOnClickListener(view -> {
            leaf.setSelect(holder.ckbSelect.isChecked());
            // The listener is optional; the selection is stored on the leaf even without one.
            if (onTreeNodeCheckListener != null)
                onTreeNodeCheckListener.onCheck(node, holder.ckbSelect.isChecked());
        });
    }

    @Override
    public ViewHolder provideViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_leaf;
    }

    public static class ViewHolder extends TreeViewBinder.ViewHolder{
        private TextView tvName;
        private final IGCheckBox ckbSelect;

        public ViewHolder(View rootView) {
            super(rootView);

            this.tvName = (TextView) rootView.findViewById(R.id.item_leaf_tvName);
            this.ckbSelect = (IGCheckBox) rootView.findViewById(R.id.item_leaf_ckbSelect);
        }

        public void bind(TreeNode<Leaf> node, TaskUtils.OnTreeNodeCheckListener onTreeNodeCheckListener){
            Leaf leaf = node.getContent();
            tvName.setText(leaf.getLeafName());
            // Removing the listener before setChecked stops the restored state from firing onCheck
            // for the node this recycled holder showed before.
            ckbSelect.setOnCheckedChangeListener(null);
            ckbSelect.setChecked(leaf.isSelect());
            ckbSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
                leaf.setSelect(isChecked);
                // Here the listener is called without a null check, so callers of bind must pass
                // one that is not null.
                onTreeNodeCheckListener.onCheck(node, isChecked);
            });
        }
    }
}
