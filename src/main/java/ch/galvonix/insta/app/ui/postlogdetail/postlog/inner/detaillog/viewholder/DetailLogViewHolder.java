/*
 * Holds a group row of the detail log list and writes the group's title into its header text view.
 */
package ch.galvonix.insta.app.ui.postlogdetail.postlog.inner.detaillog.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.data.network.model.entity.DetailLog;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.base.compoment.expandablerecyclerview.models.ExpandableGroup;
import ch.galvonix.insta.app.ui.base.compoment.expandablerecyclerview.viewholders.GroupViewHolder;

public class DetailLogViewHolder extends GroupViewHolder {

    private IGTextView mTvDetailLogHeader;

    public DetailLogViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mTvDetailLogHeader = itemView.findViewById(R.id.tvDetailLogHeader);
    }

    /**
     * Only DetailLog groups set the title; any other group leaves whatever text the header already
     * shows, which on a recycled row is the previous group's title.
     */
    public void setHeader(ExpandableGroup group) {
        if (group instanceof DetailLog) {
            mTvDetailLogHeader.setText(group.getTitle());
        }
    }

    @Override
    public void expand() {

    }

    @Override
    public void collapse() {

    }
}
