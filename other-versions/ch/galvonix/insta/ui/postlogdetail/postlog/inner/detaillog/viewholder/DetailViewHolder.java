/*
 * Child row of the expandable detail-log list: the constructor binds the content TextView through
 * ButterKnife, and setContent writes one string into it.
 */
package ch.galvonix.insta.ui.postlogdetail.postlog.inner.detaillog.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.compoment.expandablerecyclerview.viewholders.ChildViewHolder;

public class DetailViewHolder extends ChildViewHolder<View> {
    /**
     * Set by DetailViewHolder_ViewBinding from item_history_detail_log_iGTvContent; setContent
     * needs it assigned first.
     */
    @BindView(R.id.item_history_detail_log_iGTvContent)
    public TextView mTvContent;

    public DetailViewHolder(View itemView) {
        super(itemView);
        // Binding runs in the constructor, so the holder can be used as soon as the adapter
        // creates it.
        ButterKnife.bind(this, itemView);
    }

    public void setContent(String content) {
        mTvContent.setText(content);
    }
}
