/*
 * Shows a tree of folders and documents in a RecyclerView, one row per top-level TreeNode.
 * getItemViewType picks a row kind from the node's content, onCreateViewHolder inflates the
 * matching layout, and bindItemViewHolder hands the node to the holder. A folder row lists its Doc
 * children as inflated rows in a LinearLayout and its Dir children through a nested
 * TabDocumentsAdapter, so deeper levels recurse through this same class. Clicking a document name
 * publishes its node on RxBus channel 30 rather than acting here.
 */
package ch.galvonix.insta.ui.detail.tabdocuments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.R;
import ch.galvonix.insta.common.RxBus;
import ch.galvonix.insta.ui.base.BaseAdapter;
import ch.galvonix.insta.ui.base.BaseViewHolder;
import ch.galvonix.insta.ui.base.compoment.IGImageView;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.ui.custom.IGExpandableView;
import ch.galvonix.insta.ui.detail.tabdocuments.bean.Dir;
import ch.galvonix.insta.ui.detail.tabdocuments.bean.Doc;

import java.util.ArrayList;
import java.util.List;

import tellh.com.recyclertreeview_lib.TreeNode;

public class TabDocumentsAdapter extends BaseAdapter<TreeNode> {

    /**
     * View-type codes returned by getItemViewType; onCreateViewHolder compares only against
     * TYPE_DIR, so any other value gets a document row.
     */
    private static final int TYPE_DIR = 1;
    private static final int TYPE_DOC = 2;

    public TabDocumentsAdapter(List<TreeNode> items) {
        super(items);
    }

    @Override
    protected BaseViewHolder createItemViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    protected void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Dispatches on the holder's class, not on the stored view type; a null item leaves the
        // row unbound.
        if (viewHolder instanceof FolderViewHolder) {
            FolderViewHolder folderViewHolder = (FolderViewHolder) viewHolder;
            TreeNode dirTreeNode = (TreeNode) getItem(position);
            if (dirTreeNode != null)
                folderViewHolder.bind(dirTreeNode);
        } else if (viewHolder instanceof DocumentViewHolder) {
            DocumentViewHolder documentViewHolder = (DocumentViewHolder) viewHolder;

            TreeNode docTreeNode = (TreeNode) getItem(position);
            if (docTreeNode != null)
                documentViewHolder.bind(docTreeNode);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: a node whose content is a Dir gives 1 and a folder row; a node holding a Doc,
        // or any content that is not a Dir, gives 2.
        TreeNode dir = (TreeNode) getItem(position);
        if (dir != null) {
            if (dir.getContent() instanceof Dir) {
                return TYPE_DIR;
            } else {
                return TYPE_DOC;
            }
        }
        return super.getItemViewType(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_DIR) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_folder_detail, parent, false);
            return new FolderViewHolder(view);
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_document_file, parent, false);
        return new DocumentViewHolder(view);
    }

    /**
     * Hands the list to the base adapter's addItems; callers notify the change themselves, as
     * setDocument does.
     */
    public void setList(List<TreeNode> tellhs){
        addItems(tellhs);
    }

    public static class FolderViewHolder extends BaseViewHolder {

        @BindView(R.id.item_folder_detail_igRoot)
        IGExpandableView igExRoot;
        @BindView(R.id.inner_folder_item_llContent)
        LinearLayout llContent;
        @BindView(R.id.inner_folder_item_rvSubFolder)
        RecyclerView rvSubFolder;

        public FolderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        public void bind(TreeNode dirTreeNode) {

            Dir dir;
            // If the content is not a Dir, the header keeps whatever title and icon it already
            // had.
            if (dirTreeNode.getContent() instanceof Dir) {
                dir = (Dir) dirTreeNode.getContent();
                igExRoot.setTitle(dir.getDirName());
                igExRoot.setIcon(R.drawable.ic_folder_layer);
            }
            if (dirTreeNode.getChildList() != null) {
                // Subfolders are collected into one list, so the nested adapter shows every one.
                List<TreeNode> nodes = new ArrayList<>();
                // Example: children [DocA, Dir1, DocB] give two inflated rows in llContent in that
                // order and a nested list holding only Dir1; content of any other type is skipped.
                for (int i = 0; i < dirTreeNode.getChildList().size(); i++) {
                    TreeNode docTreeNode = (TreeNode) dirTreeNode.getChildList().get(i);
                    if (docTreeNode.getContent() instanceof Doc) {
                        Doc doc = (Doc) docTreeNode.getContent();
                        LayoutInflater vi = (LayoutInflater) llContent.getContext()
                                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                        View v = vi.inflate(R.layout.item_document_file, null);
                        IGTextView tvName = v.findViewById(R.id.tv_name);
                        tvName.setText(doc.getDocName());

                        // Rows are only ever added here, so llContent keeps every row from earlier
                        // binds until clear removes them.
                        llContent.addView(v);
                        IGImageView ivPassword = v.findViewById(R.id.iv_password);


                        // Protected documents show the iv_password image; the click below still
                        // fires, and the fragment asks for a password at that point.
                        if (doc.isFlagProtected()) {
                            ivPassword.setVisibility(View.VISIBLE);
                        } else {
                            ivPassword.setVisibility(View.GONE);
                        }
                        // Publishes the document node on RxBus channel 30, which
                        // TabDocumentsFragment subscribes to in setUp.
                        tvName.setOnClickListener(v1 -> RxBus.publish(30, docTreeNode));
                    } else if (docTreeNode.getContent() instanceof Dir) {
                        nodes.add(docTreeNode);
                        // A new adapter and layout manager are set on rvSubFolder for each Dir
                        // child, each over the same growing nodes list, so the last one set covers
                        // all sub-folders.
                        TabDocumentsAdapter documentsAdapter = new TabDocumentsAdapter(nodes);

                        LinearLayoutManager mLayoutManager = new LinearLayoutManager(rvSubFolder.getContext());
                        rvSubFolder.setLayoutManager(mLayoutManager);
                        Drawable divider = ContextCompat.getDrawable(rvSubFolder.getContext(), R.drawable.divider);
                        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(rvSubFolder.getContext(), DividerItemDecoration.VERTICAL);

                        if (divider != null) {
                            dividerItemDecoration.setDrawable(divider);
                        }

                        rvSubFolder.setAdapter(documentsAdapter);
                    }

                }
            }
        }


        @Override
        protected void clear() {
            // Empties the header title and removes every inflated document row; the adapter on
            // rvSubFolder is left as it is.
            igExRoot.setTitle("");
            if (llContent.getChildCount() > 0) {
                llContent.removeAllViews();
            }
        }
    }

    public static class DocumentViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_password)
        IGImageView ivPassword;

        public DocumentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(TreeNode docTreeNode) {
            // Non-Doc content leaves the row's text, click listener and image as they were.
            if (docTreeNode.getContent() instanceof Doc) {
                Doc doc = (Doc) docTreeNode.getContent();
                tvName.setText(doc.getDocName());

                // Same channel 30 event as the inline rows in FolderViewHolder, so both row kinds
                // open documents the same way in the fragment.
                tvName.setOnClickListener(v -> RxBus.publish(30, docTreeNode));

                if (doc.isFlagProtected()) {
                    ivPassword.setVisibility(View.VISIBLE);
                } else {
                    ivPassword.setVisibility(View.GONE);
                }
            }
        }

        @Override
        protected void clear() {
            // Resets the row to an empty name with a hidden image; the click listener set in bind
            // stays attached.
            tvName.setText("");
            ivPassword.setVisibility(View.GONE);
        }
    }
}
