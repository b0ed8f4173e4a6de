/*
 * Holds one child row of the detail log list and shows one entry's text content.
 */
package ch.galvonix.insta.app.ui.postlogdetail.postlog.inner.detaillog.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.base.compoment.expandablerecyclerview.viewholders.ChildViewHolder;

public class DetailViewHolder extends ChildViewHolder<View> {

    @BindView(R.id.tvContent)
    public TextView mTvContent;

    public DetailViewHolder(View itemView) {
        super(itemView);
        // Fills mTvContent through the matching view binding, so setContent works only after this
        // constructor has run.
        ButterKnife.bind(this, itemView);
    }

    public void setContent(String content) {
        mTvContent.setText(content);
    }
}
