/*
 * Renders one file row of a tree list: the binder supplies the row layout and a holder that puts a
 * PDF icon before the name, and each bind copies the Doc content's name into the row.
 */
package ch.galvonix.insta.ui.detail.tabdocuments.viewbinder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.detail.tabdocuments.bean.Doc;

import tellh.com.recyclertreeview_lib.TreeNode;
import tellh.com.recyclertreeview_lib.TreeViewBinder;

/**
 * A binder for the  file tree node.
 */
public class FileNodeBinder extends TreeViewBinder<FileNodeBinder.ViewHolder> {

    @Override
    public void bindView(ViewHolder holder, int position, TreeNode node) {
        // The node's content must be a Doc; any other type makes this cast throw
        // ClassCastException.
        Doc fileNode = (Doc) node.getContent();
        holder.tvName.setText(fileNode.getDocName());
    }

    @Override
    public ViewHolder provideViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_document_file;
    }

    /**
     * Being non-static, each holder keeps a reference to the FileNodeBinder that created it.
     */
    public class ViewHolder extends TreeViewBinder.ViewHolder {
        private TextView tvName;

        public ViewHolder(View rootView) {
            super(rootView);
            this.tvName = (TextView) rootView.findViewById(R.id.tv_name);
            Drawable drawable = ResourcesCompat.getDrawable(tvName.getContext().getResources(),
                    R.drawable.ic_pdf_layer, tvName.getContext().getTheme());
            // The icon gets explicit square bounds of the icon_l size, because
            // setCompoundDrawables uses the bounds as set and does not apply the drawable's
            // intrinsic size.
            drawable.setBounds(0, 0, (int) tvName.getContext().getResources().getDimension(R.dimen.icon_l), (int) tvName.getContext().getResources().getDimension(R.dimen.icon_l));
            // Set the Drawables (or null) in a compound TextView so they appear before the text
            tvName.setCompoundDrawables(drawable, null, null, null);
        }

        public TextView getTvName() {
            return tvName;
        }
    }
}
