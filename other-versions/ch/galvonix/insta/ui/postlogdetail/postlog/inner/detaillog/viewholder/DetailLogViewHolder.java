/*
 * Group row for the detail log list that shows the group's title in one text view looked up by id.
 * Expanding or collapsing the group leaves this row unchanged.
 */
package ch.galvonix.insta.ui.postlogdetail.postlog.inner.detaillog.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import ch.galvonix.insta.R;
import ch.galvonix.insta.data.network.model.entity.DetailLog;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.ui.base.compoment.expandablerecyclerview.models.ExpandableGroup;
import ch.galvonix.insta.ui.base.compoment.expandablerecyclerview.viewholders.GroupViewHolder;

public class DetailLogViewHolder extends GroupViewHolder {

    private IGTextView mTvDetailLogHeader;
    public DetailLogViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The header view is found by id, so the layout must contain item_detail_log_iGTvHeader or
        // setHeader will fail.
        mTvDetailLogHeader = itemView.findViewById(R.id.item_detail_log_iGTvHeader);
    }

    public void setHeader(ExpandableGroup detailLog) {
        // Other group types leave whatever text the row already shows.
        if (detailLog instanceof DetailLog) {
            mTvDetailLogHeader.setText(detailLog.getTitle());
        }
    }

    @Override
    public void expand() {

    }

    @Override
    public void collapse() {

    }
}
