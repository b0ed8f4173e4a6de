/*
 * Group header row of the expandable log list; it shows the group's title, but only when the group
 * is a PostLog.
 */
package ch.galvonix.insta.app.ui.postlog.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.data.network.model.entity.PostLog;
import ch.galvonix.insta.app.ui.base.compoment.expandablerecyclerview.models.ExpandableGroup;
import ch.galvonix.insta.app.ui.base.compoment.expandablerecyclerview.viewholders.GroupViewHolder;

public class PostLogViewHolder<T> extends GroupViewHolder<T> {
    private TextView mTvPostLogHeader;
    public PostLogViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
        mTvPostLogHeader=itemView.findViewById(R.id.mTvPostLogName);
    }

    public void setHeader(ExpandableGroup<?> expandableGroup) {
        // Groups of any other type leave the header text unchanged, so a reused row keeps its
        // previous title.
        if (expandableGroup instanceof PostLog)
            mTvPostLogHeader.setText(expandableGroup.getTitle());
    }
}
