/*
 * Feeds an expandable recycler list where each group is a DetailLog with a header row and each
 * child row shows the content of one HistoryDetailLog. The base adapter asks for group and child
 * holders separately and passes the owning group into each bind call. Group rows inflate
 * item_detail_log and child rows inflate item_history_detail_log.
 */
package ch.galvonix.insta.ui.postlogdetail.postlog.inner.detaillog;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ch.galvonix.insta.R;
import ch.galvonix.insta.data.network.model.entity.DetailLog;
import ch.galvonix.insta.data.network.model.entity.HistoryDetailLog;
import ch.galvonix.insta.ui.base.compoment.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import ch.galvonix.insta.ui.base.compoment.expandablerecyclerview.models.ExpandableGroup;
import ch.galvonix.insta.ui.postlogdetail.postlog.inner.detaillog.viewholder.DetailLogViewHolder;
import ch.galvonix.insta.ui.postlogdetail.postlog.inner.detaillog.viewholder.DetailViewHolder;

import java.util.List;

public class DetailLogAdapter extends ExpandableRecyclerViewAdapter<DetailLogViewHolder, DetailViewHolder> {
    public DetailLogAdapter(List<? extends ExpandableGroup<? extends Parcelable>> groups) {
        // The boolean is passed through to the base adapter unchanged.
        super(groups, true);
    }

    @Override
    public DetailViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_history_detail_log, parent, false);
        return new DetailViewHolder(view);
    }

    @Override
    public DetailLogViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_detail_log, parent, false);
        return new DetailLogViewHolder(view);
    }

    @Override
    public void onBindChildViewHolder(DetailViewHolder holder, int groupPosition, ExpandableGroup group, int childIndex) {
        // The group must be a DetailLog whose items are HistoryDetailLog objects, or these casts
        // throw ClassCastException; childIndex is used directly as the list index.
        final HistoryDetailLog historyDetailLog = (HistoryDetailLog) ((DetailLog) group).getItems().get(childIndex);
        holder.setContent(historyDetailLog.getContent());
    }

    @Override
    public void onBindGroupViewHolder(DetailLogViewHolder holder, int flatPosition, ExpandableGroup group) {
        // The holder decides for itself whether the group type gets a header.
        holder.setHeader(group);
    }
}
