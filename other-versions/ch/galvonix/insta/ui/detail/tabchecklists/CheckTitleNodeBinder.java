/*
 * Shows a tree node holding a Dir as a folder row with a name, a leading icon and an arrow that
 * follows the expansion state. The tree-view library inflates getLayoutId, wraps it through
 * provideViewHolder and calls bindView for each node. setIconRes changes the icon used by later
 * bindView calls, not rows already bound.
 */
package ch.galvonix.insta.ui.detail.tabchecklists;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.detail.tabdocuments.bean.Dir;

import tellh.com.recyclertreeview_lib.TreeNode;
import tellh.com.recyclertreeview_lib.TreeViewBinder;

public class CheckTitleNodeBinder extends TreeViewBinder<CheckTitleNodeBinder.ViewHolder> {

    /**
     * One value shared by all rows this binder binds; it is the folder drawable until setIconRes
     * is called.
     */
    int iconRes = R.drawable.ic_folder_layer;

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    @Override
    public void bindView(ViewHolder holder, int position, TreeNode node) {
        // The rotation is reset, then set to 90 degrees for an expanded node and 0 for a collapsed
        // one, so a recycled holder never keeps an earlier node's angle.
        holder.getIvArrow().setRotation(0);
        holder.getIvArrow().setImageResource(R.drawable.ic_arrow_forward_layer);
        int rotateDegree = node.isExpand() ? 90 : 0;
        holder.getIvArrow().setRotation(rotateDegree);
        Dir nodeTitle = (Dir) node.getContent();
        holder.getTvName().setText(nodeTitle.getDirName());
        holder.setNodeIcon(iconRes);

        // INVISIBLE rather than GONE keeps the arrow's space in the layout on leaf rows.
        if (node.isLeaf()) {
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
        return R.layout.item_document_dir;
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

        public void setNodeIcon(int iconRes) {
            Drawable drawable = ContextCompat.getDrawable(tvName.getContext(), iconRes);
            // Without bounds setCompoundDrawables draws nothing; the icon is sized square to
            // icon_l, the same as checklist rows.
            drawable.setBounds(0, 0, (int) tvName.getContext().getResources().getDimension(R.dimen.icon_l),
                    (int) tvName.getContext().getResources().getDimension(R.dimen.icon_l));
            tvName.setCompoundDrawables(drawable, null, null, null);
        }
    }
}
