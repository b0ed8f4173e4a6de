/*
 * Renders leaf rows of the task tree and keeps each row's checkbox in step with the Leaf's
 * selection flag. bindView copies the leaf's name and flag into a recycled holder, and a user
 * click writes the new state back into the Leaf and forwards it to the optional check listener, so
 * the model, not the view, carries selection across recycling.
 */
package ch.galvonix.insta.app.screens.events.detail.tabtask.viewbinder;

import android.view.View;
import android.widget.TextView;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.screens.events.detail.tabtask.bean.Leaf;
import ch.galvonix.insta.app.ui.base.compoment.IGCheckBox;
import ch.galvonix.insta.app.utils.TaskUtils;

import tellh.com.recyclertreeview_lib.TreeNode;
import tellh.com.recyclertreeview_lib.TreeViewBinder;

public class LeafBinder extends TreeViewBinder<LeafBinder.ViewHolder> {
    /**
     * Optional; when null, clicks still update the Leaf but notify no one.
     */
    private TaskUtils.OnTreeNodeCheckListener onTreeNodeCheckListener;

    @Override
    public void bindView(ViewHolder holder, int position, TreeNode node) {
        Leaf content = (Leaf) node.getContent();
        ViewHolder.getTvName(holder).setText(content.getLeafName());
        ViewHolder.getCkbSelect(holder).setChecked(content.isSelect());
        // Uses a click listener so the setChecked call above, which is programmatic, is not
        // reported; only a user click reaches the listener.
        ViewHolder.getCkbSelect(holder).setOnClickListener(v -> {
            content.setSelect(ViewHolder.getCkbSelect(holder).isChecked());
            if (onTreeNodeCheckListener != null) {
                onTreeNodeCheckListener.onCheck(node, ViewHolder.getCkbSelect(holder).isChecked());
            }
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

    public void setOnTreeNodeCheckListener(TaskUtils.OnTreeNodeCheckListener onTreeNodeCheckListener) {
        this.onTreeNodeCheckListener = onTreeNodeCheckListener;
    }


    public static class ViewHolder extends TreeViewBinder.ViewHolder {
        private TextView tvName;
        private final IGCheckBox ckbSelect;

        public ViewHolder(View itemView) {
            super(itemView);
            this.tvName = itemView.findViewById(R.id.tv_name_leaf);
            this.ckbSelect = itemView.findViewById(R.id.ckb_leaf_select);
        }

        static IGCheckBox getCkbSelect(ViewHolder viewHolder) {
            return viewHolder.ckbSelect;
        }

        static TextView getTvName(ViewHolder viewHolder) {
            return viewHolder.tvName;
        }

        /**
         * Clears the old checked-change listener before setChecked, so restoring a recycled row's
         * state does not fire the previous row's callback; the listener passed in is called on
         * every later change.
         */
        public void bind(final TreeNode<Leaf> node, final TaskUtils.OnTreeNodeCheckListener listener) {
            Leaf content = node.getContent();
            tvName.setText(content.getLeafName());
            ckbSelect.setOnCheckedChangeListener(null);
            ckbSelect.setChecked(content.isSelect());
            ckbSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
                content.setSelect(isChecked);
                listener.onCheck(node, isChecked);
            });
        }
    }
}
