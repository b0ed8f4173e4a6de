/*
 * Flat RecyclerView adapter for checklist tree nodes that picks a row type from each node's
 * content. Dir nodes use the documents tab's folder holder and item_folder_detail; every other
 * node uses CheckListViewHolder and layout_layout_folder. getItemViewType picks the type,
 * onCreateViewHolder inflates the matching layout, and bindItemViewHolder dispatches by holder
 * class. Clicks on checklist rows leave through RxBus rather than through a listener on the
 * adapter.
 */
package ch.galvonix.insta.app.screens.events.detail.tabchecklists;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.common.RxBus;
import ch.galvonix.insta.app.screens.events.detail.tabchecklists.bean.Check;
import ch.galvonix.insta.app.screens.events.detail.tabdocuments.TabDocumentsAdapter;
import ch.galvonix.insta.app.screens.events.detail.tabdocuments.bean.Dir;
import ch.galvonix.insta.app.ui.base.BaseAdapter;
import ch.galvonix.insta.app.ui.base.BaseViewHolder;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;

import java.util.List;

import tellh.com.recyclertreeview_lib.TreeNode;

public class TabCheckListsAdapter extends BaseAdapter<TreeNode> {

    /**
     * These ids are only compared inside this adapter; onCreateViewHolder treats any value other
     * than TYPE_DIR as a checklist row.
     */
    private static final int TYPE_DIR = 1;
    private static final int TYPE_CHECK = 2;

    @Override
    public int getItemViewType(int position) {
        TreeNode treeNode = getItem(position);
        // A null item falls back to the base class's view type, which becomes a checklist row
        // unless it equals TYPE_DIR.
        if (treeNode != null) {
            if (treeNode.getContent() instanceof Dir) {
                return TYPE_DIR;
            } else {
                return TYPE_CHECK;
            }
        }

        return super.getItemViewType(position);
    }

    public static class CheckListViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_password)
        IGImageView ivPassword;

        public CheckListViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills tvName and ivPassword through
            // TabCheckListsAdapter$CheckListViewHolder_ViewBinding, so this must run before bind
            // touches them.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Clicking the name publishes the node on SUBJECT_CHECKLIST_CLICK, which TabCheckListsFragment
         * handles by opening the checklist. The listener is replaced on each bind, so a recycled
         * row reports its current node.
         */
        public void bind(TreeNode node) {
            // For content that is not a Check, the row's views are left as they were.
            if (node.getContent() instanceof Check) {
                Check checkList = (Check) node.getContent();

                tvName.setText(checkList.getCheckListName());

                tvName.setOnClickListener(t ->
                        RxBus.publish(RxBus.SUBJECT_CHECKLIST_CLICK, node));

                // Both visibility branches are set so a recycled row does not keep the previous
                // checklist's lock state.
                if (checkList.isFlagProtected()) {
                    ivPassword.setVisibility(View.VISIBLE);
                } else {
                    ivPassword.setVisibility(View.GONE);
                }
            }
        }

        @Override
        protected void clear() {
            // Only the name is reset; the click listener and the lock icon stay until the next
            // bind replaces them.
            tvName.setText("");
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_DIR) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_folder_detail, parent, false);

            return new TabDocumentsAdapter.FolderViewHolder(view);
        } else { // TYPE_CHECK
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_layout_folder, parent, false);

            return new CheckListViewHolder(view);
        }
    }

    public TabCheckListsAdapter(List<TreeNode> list) {
        super(list);
    }

    @Override
    protected BaseViewHolder createItemViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    protected void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by holder class, so it must match what onCreateViewHolder built for each
        // view type.
        if (holder instanceof TabDocumentsAdapter.FolderViewHolder) {
            TabDocumentsAdapter.FolderViewHolder folderViewHolder = (TabDocumentsAdapter.FolderViewHolder) holder;

            TreeNode nodeDirs = getItem(position);
            if (nodeDirs != null) {
                folderViewHolder.bind(nodeDirs);
            }
        } else if (holder instanceof CheckListViewHolder) {
            CheckListViewHolder checkListViewHolder = (CheckListViewHolder) holder;

            TreeNode nodeCheck = getItem(position);
            if (nodeCheck != null) {
                checkListViewHolder.bind(nodeCheck);
            }
        }
    }

    /**
     * Delegates to BaseAdapter.addItems; TabCheckListsFragment.setCheckList calls
     * notifyDataSetChanged after it.
     */
    public void setList(List<TreeNode> structures) {
        addItems(structures);
    }

}
