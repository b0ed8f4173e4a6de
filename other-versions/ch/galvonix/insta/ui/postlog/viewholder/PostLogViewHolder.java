/*
 * Holds the header row of one group in the expandable log list and shows that group's title.
 */
package ch.galvonix.insta.ui.postlog.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import ch.galvonix.insta.R;
import ch.galvonix.insta.data.network.model.entity.PostLog;
import ch.galvonix.insta.ui.base.compoment.expandablerecyclerview.models.ExpandableGroup;
import ch.galvonix.insta.ui.base.compoment.expandablerecyclerview.viewholders.GroupViewHolder;

public class PostLogViewHolder<T> extends GroupViewHolder<T> {
    private TextView mTvPostLogHeader;

    public PostLogViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The header TextView is looked up by id here rather than through a bound field.
        mTvPostLogHeader = (TextView) itemView.findViewById(R.id.tv_post_log_header);
    }

    public void setHeader(ExpandableGroup<?> expandableGroup) {
        // A group that is not a PostLog leaves the header text as it was.
        if (expandableGroup instanceof PostLog) {
            mTvPostLogHeader.setText(expandableGroup.getTitle());
        }
    }
}
