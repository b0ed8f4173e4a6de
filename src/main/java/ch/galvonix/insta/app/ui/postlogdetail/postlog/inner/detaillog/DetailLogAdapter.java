/*
 * Shows a two-level expandable list of detail logs, where each group row shows a log's title and
 * each child row shows one entry's content. The base adapter decides which flat positions are
 * groups or children and calls the create and bind methods here. Every group must be a DetailLog,
 * because child binding casts it.
 */
package ch.galvonix.insta.app.ui.postlogdetail.postlog.inner.detaillog;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.data.network.model.entity.DetailLog;
import ch.galvonix.insta.app.data.network.model.entity.HistoryDetailLog;
import ch.galvonix.insta.app.ui.base.compoment.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import ch.galvonix.insta.app.ui.base.compoment.expandablerecyclerview.models.ExpandableGroup;
import ch.galvonix.insta.app.ui.postlogdetail.postlog.inner.detaillog.viewholder.DetailLogViewHolder;
import ch.galvonix.insta.app.ui.postlogdetail.postlog.inner.detaillog.viewholder.DetailViewHolder;

import java.util.List;

public class DetailLogAdapter extends ExpandableRecyclerViewAdapter<DetailLogViewHolder, DetailViewHolder> {

    public DetailLogAdapter(List<? extends ExpandableGroup<? extends Parcelable>> groups) {
        super(groups, true);
    }

    @Override
    public DetailLogViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed only so the layout's own layout params are applied.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_detail_log, parent, false);
        return new DetailLogViewHolder(v);
    }

    @Override
    public DetailViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_text_detail_log, parent, false);
        return new DetailViewHolder(v);
    }

    @Override
    public void onBindChildViewHolder(DetailViewHolder holder, int flatPosition, ExpandableGroup group,
                                      int childIndex) {
        // childIndex indexes the group's item list, and a group that is not a DetailLog throws
        // ClassCastException here.
        final HistoryDetailLog content = ((DetailLog) group).getItems().get(childIndex);
        holder.setContent(content.getContent());
    }

    @Override
    public void onBindGroupViewHolder(DetailLogViewHolder holder, int flatPosition, ExpandableGroup group) {
        holder.setHeader(group);
    }
}
