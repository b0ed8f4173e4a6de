/*
 * Shows a tree of folders and documents in a RecyclerView, where each top-level TreeNode becomes a
 * folder row or a document row depending on whether its content is a Dir. A folder row lays out
 * its own children in place. It inflates a document view into llContent for each Doc child and
 * hands Dir children to a nested TabDocumentsAdapter in rvSubFolder, so the same code renders
 * every depth of the tree. Clicking a document name at any depth publishes its TreeNode on RxBus
 * SUBJECT_DOCUMENT_CLICK, and the fragment handles it there.
 */
package ch.galvonix.insta.app.screens.events.detail.tabdocuments;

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

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.common.RxBus;
import ch.galvonix.insta.app.screens.events.detail.tabdocuments.bean.Dir;
import ch.galvonix.insta.app.screens.events.detail.tabdocuments.bean.Doc;
import ch.galvonix.insta.app.ui.base.BaseAdapter;
import ch.galvonix.insta.app.ui.base.BaseViewHolder;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.custom.IGExpandableView;

import java.util.ArrayList;
import java.util.List;

import tellh.com.recyclertreeview_lib.TreeNode;

/**
 * Items are TreeNode objects held by BaseAdapter, and the adapter reads only getContent and
 * getChildList from them.
 */
public class TabDocumentsAdapter extends BaseAdapter<TreeNode> {
    /**
     * View type ids shared by getItemViewType and onCreateViewHolder. Any content other than Dir
     * counts as TYPE_DOC.
     */
    private final static int TYPE_DIR = 1;
    private final static int TYPE_DOC = 2;

    @Override
    public int getItemViewType(int position) {
        TreeNode treeNode = getItem(position);
        if (treeNode != null) {
            if (treeNode.getContent() instanceof Dir) {
                return TYPE_DIR;
            } else {
                return TYPE_DOC;
            }

        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_DIR) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_folder, parent, false);
            return new TabDocumentsAdapter.FolderViewHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_document, parent, false);
            return new TabDocumentsAdapter.DocumentViewHolder(view);
        }
    }

    public TabDocumentsAdapter(List<TreeNode> items) {
        super(items);
    }

    @Override
    protected void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof FolderViewHolder) {
            FolderViewHolder folderViewHolder = (FolderViewHolder) viewHolder;
            TreeNode treeNode = getItem(position);
            if (treeNode != null) {
                folderViewHolder.bind(treeNode);
            }
        } else if (viewHolder instanceof DocumentViewHolder) {
            DocumentViewHolder documentViewHolder = (DocumentViewHolder) viewHolder;
            TreeNode treeNode = getItem(position);
            if (treeNode != null) {
                documentViewHolder.bind(treeNode);
            }
        }
    }


    @Override
    protected BaseViewHolder createItemViewHolder(ViewGroup parent) {
        return null;
    }

    /**
     * Hands the list to BaseAdapter.addItems. The fragment's setDocument calls
     * notifyDataSetChanged itself afterwards.
     */
    public void setList(List<TreeNode> list) {
        addItems(list);
    }


    /**
     * Row for a Dir node. The header shows the folder name and icon, llContent lists the Doc
     * children, and rvSubFolder holds a nested adapter for the Dir children.
     */
    public static class FolderViewHolder extends BaseViewHolder {
        @BindView(R.id.igExRoot)
        IGExpandableView igExRoot;
        @BindView(R.id.rvSubFolder)
        RecyclerView rvSubFolder;
        @BindView(R.id.llContent)
        LinearLayout llContent;

        public FolderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Example: a Dir whose children are Doc a, Dir b, Doc c and Dir d ends with rows for a and
         * c in llContent and an adapter over b and d in rvSubFolder. A node with a null child list
         * shows only its header.
         */
        public void bind(TreeNode treeNode) {
            // Holders are reused, so the previous folder's title, document rows and nested adapter
            // are cleared before the new node is drawn. Without this, old rows would pile up in
            // llContent.
            clear();
            if (treeNode.getContent() instanceof Dir) {
                Dir dir = (Dir) treeNode.getContent();
                igExRoot.setTitle(dir.getDirName());
                igExRoot.setIcon(R.drawable.ic_folder);
            }
            if (treeNode.getChildList() != null) {
                List<TreeNode> list = new ArrayList<>();
                for (int i = 0; i < treeNode.getChildList().size(); i++) {
                    // The raw child node is kept so that a click publishes the node itself on
                    // SUBJECT_DOCUMENT_CLICK. This is the same payload DocumentViewHolder publishes and the
                    // TreeNode the fragment's subscriber expects.
                    final Object child = treeNode.getChildList().get(i);
                    TreeNode<?> childNode = (TreeNode) child;
                    if (childNode.getContent() instanceof Doc) {
                        Doc doc = (Doc) childNode.getContent();
                        // Document rows here are plain inflated views, not DocumentViewHolder
                        // instances, so this block repeats that holder's name, icon and click
                        // logic by hand.
                        LayoutInflater vi = (LayoutInflater) llContent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View v = vi.inflate(R.layout.item_document, null);
                        IGTextView tvName = v.findViewById(R.id.tvName);
                        tvName.setText(doc.getDocName());
                        llContent.addView(v);
                        IGImageView ivPassword = v.findViewById(R.id.ivPassword);
                        if (doc.isFlagProtected()) {
                            ivPassword.setVisibility(View.VISIBLE);
                        } else {
                            ivPassword.setVisibility(View.GONE);
                        }
                        tvName.setOnClickListener(view -> {
                            RxBus.publish(RxBus.SUBJECT_DOCUMENT_CLICK, child);
                        });
                    } else if (childNode.getContent() instanceof Dir) {
                        // Child folders are collected into one list so the nested adapter
                        // renders each as a folder row, which repeats this binding for its own
                        // children.
                        list.add(childNode);

                        // The nested adapter and layout manager are rebuilt over the growing list
                        // at each Dir child. The adapter left in rvSubFolder after the loop
                        // therefore covers all Dir children seen.
                        TabDocumentsAdapter adapter = new TabDocumentsAdapter(list);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(rvSubFolder.getContext());
                        rvSubFolder.setLayoutManager(layoutManager);
                        Drawable horizontalDivider = ContextCompat.getDrawable(rvSubFolder.getContext(),
                                R.drawable.line_divider_white);
                        DividerItemDecoration horizontalDecoration = new DividerItemDecoration(
                                rvSubFolder.getContext(),
                                DividerItemDecoration.VERTICAL);
                        if (horizontalDivider != null) {
                            horizontalDecoration.setDrawable(horizontalDivider);
                        }
                        rvSubFolder.setAdapter(adapter);
                    }

                }
            }
        }

        @Override
        protected void clear() {
            igExRoot.setTitle("");
            int childCount = llContent.getChildCount();
            if (childCount > 0) llContent.removeAllViews();
            rvSubFolder.setAdapter(null);
        }
    }

    /**
     * Row for any top-level node whose content is not a Dir. It shows the name and toggles the
     * visibility of ivPassword.
     */
    public static class DocumentViewHolder extends BaseViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.ivPassword)
        IGImageView ivPassword;

        public DocumentViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Clicking the name publishes the node on SUBJECT_DOCUMENT_CLICK. The fragment then opens the document
         * or asks for its password.
         */
        public void bind(TreeNode treeNode) {
            // Only Doc content updates the row; for other content the views keep what they last
            // showed.
            if (treeNode.getContent() instanceof Doc) {
                Doc doc = (Doc) treeNode.getContent();
                tvName.setText(doc.getDocName());
                // The listener captures this call's node, so rebinding a recycled holder replaces
                // the payload published on click.
                tvName.setOnClickListener(view -> {
                    RxBus.publish(RxBus.SUBJECT_DOCUMENT_CLICK, treeNode);
                });
                if (doc.isFlagProtected()) {
                    ivPassword.setVisibility(View.VISIBLE);
                } else {
                    ivPassword.setVisibility(View.GONE);
                }
            }
        }

        @Override
        protected void clear() {
            tvName.setText("");
            ivPassword.setVisibility(View.GONE);
        }
    }
}
