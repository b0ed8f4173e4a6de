/*
 * Renders branch rows of the task tree: bindView shows the Node's name and selection flag, shows
 * the arrow only for nodes that are not leaves, and on a user click stores the checkbox state in
 * the Node before passing it to the optional check listener. The Node object holds the selection,
 * so recycled holders are reset from it on each bind.
 */
package ch.galvonix.insta.app.screens.events.detail.tabtask.viewbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.screens.events.detail.tabtask.bean.Node;
import ch.galvonix.insta.app.ui.base.compoment.IGCheckBox;
import ch.galvonix.insta.app.utils.TaskUtils;

import tellh.com.recyclertreeview_lib.TreeNode;
import tellh.com.recyclertreeview_lib.TreeViewBinder;

public class NodeBinder extends TreeViewBinder<NodeBinder.ViewHolder> {
    /**
     * Optional; when null, clicks still update the Node but notify no one.
     */
    private TaskUtils.OnTreeNodeCheckListener onTreeNodeCheckListener;

    @Override
    public void bindView(ViewHolder holder, int position, TreeNode node) {
        Node content = (Node) node.getContent();
        ViewHolder.tvNameOf(holder).setText(content.getNodeName());
        ViewHolder.getCkbSelect(holder).setChecked(content.isSelect());
        // INVISIBLE rather than GONE keeps the arrow's space, so names of leaf nodes stay aligned
        // with those of expandable ones.
        if (node.isLeaf()) {
            ViewHolder.ivArrowOf(holder).setVisibility(View.INVISIBLE);
        } else {
            ViewHolder.ivArrowOf(holder).setVisibility(View.VISIBLE);
        }

        // A click listener is used so the programmatic setChecked above is not reported; only user
        // clicks reach the listener.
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
        return R.layout.item_node;
    }

    public void setOnTreeNodeCheckListener(TaskUtils.OnTreeNodeCheckListener onTreeNodeCheckListener) {
        this.onTreeNodeCheckListener = onTreeNodeCheckListener;
    }

    public static class ViewHolder extends TreeViewBinder.ViewHolder {
        private ImageView ivArrow;
        private TextView tvName;
        private IGCheckBox ckbSelect;

        public ViewHolder(View itemView) {
            super(itemView);
            ivArrow = itemView.findViewById(R.id.iv_arrow);
            tvName = itemView.findViewById(R.id.tv_name_node);
            ckbSelect = itemView.findViewById(R.id.ckb_node_select);
        }

        /**
         * The static accessors serve bindView; getIvArrow and getTvName return the same views
         * through an instance.
         */
        static IGCheckBox getCkbSelect(ViewHolder viewHolder) {
            return viewHolder.ckbSelect;
        }

        static ImageView ivArrowOf(ViewHolder viewHolder) {
            return viewHolder.ivArrow;
        }

        static TextView tvNameOf(ViewHolder viewHolder) {
            return viewHolder.tvName;
        }

        public ImageView getIvArrow() {
            return ivArrow;
        }

        public TextView getTvName() {
            return tvName;
        }
    }

}
