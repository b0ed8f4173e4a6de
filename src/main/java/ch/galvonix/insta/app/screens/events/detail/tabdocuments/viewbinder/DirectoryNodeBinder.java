/*
 * Draws folder rows of the document tree: bindView receives a TreeNode whose content is cast to
 * Dir, shows its name beside a folder icon, and turns an arrow to reflect whether the node is
 * expanded. The layout id matches Dir.getLayoutId, which ties Dir content to this binder.
 */
package ch.galvonix.insta.app.screens.events.detail.tabdocuments.viewbinder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.screens.events.detail.tabdocuments.bean.Dir;

import tellh.com.recyclertreeview_lib.TreeNode;
import tellh.com.recyclertreeview_lib.TreeViewBinder;

public class DirectoryNodeBinder extends TreeViewBinder<DirectoryNodeBinder.ViewHolder> {

    @Override
    public ViewHolder provideViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bindView(ViewHolder holder, int position, TreeNode node) {
        // Resets the icon and rotation first because holders are recycled and may still carry
        // another row's state; the arrow then stays at 0 degrees when collapsed and turns 90
        // degrees when expanded.
        holder.getIvArrow().setRotation(0);
        holder.getIvArrow().setImageResource(R.drawable.ic_keyboard_arrow_right_black_24dp);
        int rotateDegree = node.isExpand() ? 90 : 0;
        holder.getIvArrow().setRotation(rotateDegree);

        Dir dirBean = (Dir) node.getContent();
        holder.getTvName().setText(dirBean.getDirName());

        // INVISIBLE rather than GONE keeps the arrow's space, so folder names in leaf and non-leaf
        // rows stay aligned.
        if (node.isLeaf()) {
            holder.getIvArrow().setVisibility(View.INVISIBLE);
        } else {
            holder.getIvArrow().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_dir;
    }

    public static class ViewHolder extends TreeViewBinder.ViewHolder {
        private ImageView ivArrow;
        private TextView tvName;

        public ViewHolder(View rootView) {
            super(rootView);
            this.ivArrow = (ImageView) rootView.findViewById(R.id.iv_arrow);
            this.tvName = (TextView) rootView.findViewById(R.id.tv_name);
            // The folder icon is attached once per holder; setCompoundDrawables draws a drawable
            // only within explicit bounds, so both sides are set to the size_24x dimension.
            Drawable drawable = ContextCompat.getDrawable(tvName.getContext(), R.drawable.ic_folders);
            drawable.setBounds(0, 0, (int) tvName.getContext().getResources().getDimension(R.dimen.size_24x),
                    (int) tvName.getContext().getResources().getDimension(R.dimen.size_24x));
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
