/*
 * Binds tree nodes that hold a Check to folder-style rows for the tree view library's RecyclerView
 * adapter. The library inflates getLayoutId, wraps the row with provideViewHolder, then calls
 * bindView per node. The holder sets up its checklist icon once, and each bind updates only the
 * name and the lock icon.
 */
package ch.galvonix.insta.app.screens.events.detail.tabchecklists;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.screens.events.detail.tabchecklists.bean.Check;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;

import tellh.com.recyclertreeview_lib.TreeNode;
import tellh.com.recyclertreeview_lib.TreeViewBinder;

public class CheckListBinder extends TreeViewBinder<CheckListBinder.ViewHolder> {
    @Override
    public void bindView(ViewHolder holder, int position, TreeNode node) {
        // The cast assumes only Check nodes reach this binder; other content throws
        // ClassCastException.
        final Check check = (Check) node.getContent();

        holder.tvName.setText(check.getCheckListName());

        // Both branches set visibility so a reused holder never keeps the previous row's lock
        // state; GONE also frees the icon's space.
        if (check.isFlagProtected()) {
            holder.ivPassword.setVisibility(View.VISIBLE);
        } else {
            holder.ivPassword.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewHolder provideViewHolder(View itemView) {
        return new CheckListBinder.ViewHolder(itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_layout_folder;
    }

    public static class ViewHolder extends TreeViewBinder.ViewHolder {
        private final TextView tvName;
        private final IGImageView ivPassword;

        public ViewHolder(View rootView) {
            super(rootView);
            this.tvName = rootView.findViewById(R.id.tv_name);
            // Sized icon on the left of the name
            Drawable drawable = ContextCompat.getDrawable(tvName.getContext(), R.drawable.ic_folder_checklist);
            // setCompoundDrawables draws with the bounds already set, so the icon is sized here to
            // a _16sdp square, truncated to whole pixels.
            drawable.setBounds(0, 0, (int) tvName.getContext().getResources().getDimension(R.dimen._16sdp), (int) tvName.getContext().getResources().getDimension(R.dimen._16sdp));
            tvName.setCompoundDrawables(drawable, null, null, null);
            this.ivPassword = rootView.findViewById(R.id.iv_password);
        }
    }
}
