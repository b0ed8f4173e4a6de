/*
 * Shows a tree node holding a Check as one row of a tree-view list. The library inflates
 * getLayoutId, wraps the row through provideViewHolder and calls bindView for each node shown. The
 * holder sets the leading icon once when it is built, so bindView only updates the name and the
 * lock icon.
 */
package ch.galvonix.insta.ui.detail.tabchecklists;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.compoment.IGImageView;
import ch.galvonix.insta.ui.detail.tabchecklists.bean.Check;

import tellh.com.recyclertreeview_lib.TreeNode;
import tellh.com.recyclertreeview_lib.TreeViewBinder;

public class CheckListBinder extends TreeViewBinder<CheckListBinder.ViewHolder> {

    @Override
    public void bindView(ViewHolder holder, int position, TreeNode node) {
        // The cast requires that this binder is only used for nodes holding a Check; any other
        // content throws ClassCastException.
        Check checkListFile = (Check) node.getContent();
        holder.tvName.setText(checkListFile.getCheckListName());
        // Visibility is set in both branches because a recycled holder keeps the state of the node
        // it showed before.
        if (checkListFile.isFlagProtected()) {
            holder.ivPassword.setVisibility(View.VISIBLE);
        } else {
            holder.ivPassword.setVisibility(View.GONE);
        }

    }

    @Override
    public CheckListBinder.ViewHolder provideViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_checklist_file;
    }

    public static class ViewHolder extends TreeViewBinder.ViewHolder {

        private final TextView tvName;
        private final IGImageView ivPassword;

        public ViewHolder(View rootView) {
            super(rootView);
            this.tvName = rootView.findViewById(R.id.tv_name);
            Drawable drawable = ContextCompat.getDrawable(tvName.getContext(), R.drawable.layer_check_list);
            // Without bounds setCompoundDrawables draws nothing; both sides use icon_l, so the
            // icon is square.
            drawable.setBounds(0, 0, (int)tvName.getContext().getResources().getDimension(R.dimen.icon_l),
                    (int)tvName.getContext().getResources().getDimension(R.dimen.icon_l));
            tvName.setCompoundDrawables(drawable, null, null, null);

            this.ivPassword = rootView.findViewById(R.id.iv_password);
        }
    }
}
