/*
 * Shows the children of a checklist tree in a flat RecyclerView. Dir nodes use the folder row
 * holder from the documents tab, and every other node gets a checklist row. getItemViewType picks
 * the row kind from the node's content, onCreateViewHolder inflates the matching layout, and
 * bindItemViewHolder passes the node to that holder's bind. Tapping a checklist name publishes its
 * node on the RxBus under event 32, which is how the hosting fragment learns which checklist to
 * open.
 */
package ch.galvonix.insta.ui.detail.tabchecklists;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.R;
import ch.galvonix.insta.common.RxBus;
import ch.galvonix.insta.ui.base.BaseAdapter;
import ch.galvonix.insta.ui.base.BaseViewHolder;
import ch.galvonix.insta.ui.base.compoment.IGImageView;
import ch.galvonix.insta.ui.detail.tabchecklists.bean.Check;
import ch.galvonix.insta.ui.detail.tabdocuments.TabDocumentsAdapter;
import ch.galvonix.insta.ui.detail.tabdocuments.bean.Dir;

import java.util.List;

import tellh.com.recyclertreeview_lib.TreeNode;

public class TabCheckListsAdapter extends BaseAdapter<TreeNode> {

    /**
     * These are the row kinds from getItemViewType. onCreateViewHolder makes a folder row only for
     * TYPE_DIR and a checklist row for any other value.
     */
    private static final int TYPE_DIR = 1;
    private static final int TYPE_CHECK = 2;

    public TabCheckListsAdapter(List<TreeNode> items) {
        super(items);
    }

    @Override
    protected void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by the holder's class, matching what onCreateViewHolder made. A null item
        // at the position leaves the holder unbound.
        if (holder instanceof TabDocumentsAdapter.FolderViewHolder) {
            TabDocumentsAdapter.FolderViewHolder folderViewHolder = (TabDocumentsAdapter.FolderViewHolder) holder;
            TreeNode treeNode = this.getItem(position);
            if (treeNode != null) {
                folderViewHolder.bind(treeNode);
            }
        } else if (holder instanceof CheckListViewHolder) {
            CheckListViewHolder checkListViewHolder = (CheckListViewHolder) holder;
            TreeNode treeNode = this.getItem(position);
            if (treeNode != null) {
                checkListViewHolder.bind(treeNode);
            }
        }
    }

    @Override
    protected BaseViewHolder createItemViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        TreeNode node = getItem(position);
        // A null item falls back to the base class's view type. onCreateViewHolder treats that as
        // a checklist row unless it equals TYPE_DIR.
        if (node != null) {
            if (node.getContent() instanceof Dir) {
                return TYPE_DIR;
            }
            return TYPE_CHECK;
        }
        return super.getItemViewType(position);
    }

    public void setList(List<TreeNode> list) {
        // Hands the list to the base adapter's addItems. Callers still have to notify the adapter,
        // as setCheckList in the fragment does.
        addItems(list);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder;
        if (viewType == TYPE_DIR) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_folder_detail, parent, false);
            viewHolder = new TabDocumentsAdapter.FolderViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_checklist_file, parent, false);
            viewHolder = new CheckListViewHolder(view);
        }
        return viewHolder;
    }

    public static class CheckListViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;

        @BindView(R.id.iv_password)
        IGImageView ivPassword;

        public CheckListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(TreeNode treeNode) {
            if (treeNode.getContent() instanceof Check) {
                Check checkList = (Check) treeNode.getContent();
                tvName.setText(checkList.getCheckListName());
                // The listener is replaced on every bind, so a recycled row always publishes the
                // node it now shows.
                tvName.setOnClickListener(v -> {
                    RxBus.publish(32, treeNode);
                });

                if (checkList.isFlagProtected()) {
                    ivPassword.setVisibility(View.VISIBLE);
                } else {
                    ivPassword.setVisibility(View.GONE);
                }

            }
        }

        @Override
        protected void clear() {
            tvName.setText("");
        }
    }
}
