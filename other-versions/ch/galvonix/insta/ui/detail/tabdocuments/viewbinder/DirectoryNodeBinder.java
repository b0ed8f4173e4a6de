/*
 * Renders one directory row of a tree list. The binder supplies the row layout and a holder that
 * puts a folder icon before the name. Each bind fills the name from the node's Dir content and
 * sets the arrow's angle and visibility from the node's expand and leaf state.
 */
package ch.galvonix.insta.ui.detail.tabdocuments.viewbinder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.detail.tabdocuments.bean.Dir;

import tellh.com.recyclertreeview_lib.TreeNode;
import tellh.com.recyclertreeview_lib.TreeViewBinder;

/**
 * A binder for the directory tree node.
 */
public class DirectoryNodeBinder extends TreeViewBinder<DirectoryNodeBinder.ViewHolder> {

    /**
     * The node's content must be a Dir, or the cast throws ClassCastException. Rotation is reset
     * to 0 and then set again, so a recycled holder does not keep a previous node's angle: an
     * expanded node gets 90 degrees and a collapsed one 0.
     */
    @Override
    public void bindView(ViewHolder holder, int position, TreeNode node) {
        holder.ivArrow.setRotation(0);
        holder.ivArrow.setImageResource(R.drawable.ic_arrow_forward_layer);
        int rotateDegree = node.isExpand() ? 90 : 0;
        holder.ivArrow.setRotation(rotateDegree);
        Dir dirNode = (Dir) node.getContent();
        holder.tvName.setText(dirNode.getDirName());
        // A leaf hides its arrow with INVISIBLE rather than GONE, so the arrow keeps its space and
        // leaf names stay aligned with folder names.
        if (node.isLeaf()) {
            holder.ivArrow.setVisibility(View.INVISIBLE);
        } else {
            holder.ivArrow.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ViewHolder provideViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_document_dir;
    }

    public static class ViewHolder extends TreeViewBinder.ViewHolder {
        private ImageView ivArrow;
        private TextView tvName;

        public ViewHolder(View rootView) {
            super(rootView);
            this.ivArrow = (ImageView) rootView.findViewById(R.id.iv_arrow);
            this.tvName = (TextView) rootView.findViewById(R.id.tv_name);
            Drawable drawable = ContextCompat.getDrawable(tvName.getContext(), R.drawable.ic_folder_layer);
            // setCompoundDrawables draws the icon only with the bounds set here, a square the size
            // of icon_l.
            drawable.setBounds(0, 0, (int) tvName.getContext().getResources().getDimension(R.dimen.icon_l), (int) tvName.getContext().getResources().getDimension(R.dimen.icon_l));
            // Set the Drawables (or null) in a compound TextView so they appear before the text
            tvName.setCompoundDrawables(drawable, null, null, null);
        }

        public ImageView getIvArrow() {
            return ivArrow;
        }

        public TextView getTvName() {
            return tvName;
        }
    }
}
