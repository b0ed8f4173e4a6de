/*
 * Binds tree nodes that hold a Dir to expandable folder rows for the tree view library. Each
 * bindView resets the arrow and then rotates it by expansion state, sets the folder name, applies
 * the icon held in iconRes, and hides the arrow on leaf nodes. setIconRes only affects later
 * binds, so rows already on screen keep their icon until they are bound again.
 */
package ch.galvonix.insta.app.screens.events.detail.tabchecklists;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.screens.events.detail.tabdocuments.bean.Dir;

import tellh.com.recyclertreeview_lib.TreeNode;
import tellh.com.recyclertreeview_lib.TreeViewBinder;

public class CheckTitleNodeBinder extends TreeViewBinder<CheckTitleNodeBinder.ViewHolder> {
    /**
     * The folder drawable is used until setIconRes replaces it.
     */
    int iconRes = R.drawable.ic_folder;

    @Override
    public void bindView(ViewHolder holder, int position, TreeNode node) {
        // The arrow is reset first so that a recycled holder never starts from the previous row's
        // angle or image.
        holder.getIvArrow().setRotation(0);
        holder.getIvArrow().setImageResource(R.drawable.ic_arrow_right);

        // An expanded node turns the right arrow 90 degrees clockwise so it points down; a
        // collapsed node stays at 0.
        int rotateDegree = node.isExpand() ? 90 : 0;
        holder.getIvArrow().setRotation(rotateDegree);
        final Dir dirList = (Dir) node.getContent();

        holder.getTvName().setText(dirList.getDirName());

        holder.setNodeIcon(iconRes);

        if (node.isLeaf()) {
            // INVISIBLE rather than GONE keeps the arrow's space in the layout for leaf rows.
            holder.getIvArrow().setVisibility(View.INVISIBLE);
        } else {
            holder.getIvArrow().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ViewHolder provideViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_list_checklist;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public static class ViewHolder extends TreeViewBinder.ViewHolder {
        private ImageView ivArrow;
        private TextView tvName;

        public ViewHolder(View rootView) {
            super(rootView);
            this.ivArrow = rootView.findViewById(R.id.iv_arrow);
            this.tvName = rootView.findViewById(R.id.tv_name);
        }

        public ImageView getIvArrow() {
            return ivArrow;
        }

        public TextView getTvName() {
            return tvName;
        }

        public void setNodeIcon(int resId) {
            Drawable drawable = ContextCompat.getDrawable(tvName.getContext(), resId);
            // Bounds must be set before setCompoundDrawables, which uses them as given; the icon
            // becomes a _16sdp square.
            drawable.setBounds(0, 0, (int) tvName.getContext().getResources().getDimension(R.dimen._16sdp), (int) tvName.getContext().getResources().getDimension(R.dimen._16sdp));
            tvName.setCompoundDrawables(drawable, null, null, null);
        }
    }

}
