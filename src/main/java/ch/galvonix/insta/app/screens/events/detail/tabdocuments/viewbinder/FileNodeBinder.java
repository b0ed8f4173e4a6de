/*
 * Draws document rows of the tree: bindView casts the node content to Doc and shows its name,
 * while a document icon is attached once when the holder is created. Its layout id matches
 * Doc.getLayoutId, the counterpart of the folder binder.
 */
package ch.galvonix.insta.app.screens.events.detail.tabdocuments.viewbinder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.screens.events.detail.tabdocuments.bean.Doc;

import tellh.com.recyclertreeview_lib.TreeNode;
import tellh.com.recyclertreeview_lib.TreeViewBinder;

public class FileNodeBinder extends TreeViewBinder<FileNodeBinder.ViewHolder> {

    @Override
    public ViewHolder provideViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bindView(ViewHolder holder, int position, TreeNode node) {
        // Only the name is bound; document rows have no arrow or expand state to refresh on
        // recycling.
        Doc docBean = (Doc) node.getContent();
        holder.getTvName().setText(docBean.getDocName());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_doc;
    }

    public class ViewHolder extends TreeViewBinder.ViewHolder {
        private TextView tvName;

        public ViewHolder(View rootView) {
            super(rootView);
            this.tvName = (TextView) rootView.findViewById(R.id.tv_name);
            // Resolves the icon against the current theme, then sets size_24x bounds on both
            // sides, which setCompoundDrawables needs before it can draw the icon.
            Drawable drawable = ResourcesCompat.getDrawable(tvName.getContext().getResources(), R.drawable.ic_file_doc, tvName.getContext().getTheme());
            drawable.setBounds(0, 0, (int) tvName.getContext().getResources().getDimension(R.dimen.size_24x),
                    (int) tvName.getContext().getResources().getDimension(R.dimen.size_24x));
            tvName.setCompoundDrawables(drawable, null, null, null);
        }

        public TextView getTvName() {
            return tvName;
        }
    }
}
