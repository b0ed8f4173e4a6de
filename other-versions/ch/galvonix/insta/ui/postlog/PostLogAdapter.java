/*
 * Feeds an expandable RecyclerView with post-log groups and their log children, and shows a single
 * placeholder row when there are no groups. Group rows show only a header. Child rows show a name,
 * a message and a formatted stop time, and the child whose flat position equals selectedPosition
 * is drawn in the selected state. The owning screen sets the hover color before binding and calls
 * setSelectedPosition to move the highlight, which rebinds every row.
 */
package ch.galvonix.insta.ui.postlog;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ch.galvonix.insta.R;
import ch.galvonix.insta.data.network.model.entity.Log;
import ch.galvonix.insta.data.network.model.entity.PostLog;
import ch.galvonix.insta.ui.base.BaseAdapter;
import ch.galvonix.insta.ui.base.compoment.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import ch.galvonix.insta.ui.base.compoment.expandablerecyclerview.models.ExpandableGroup;
import ch.galvonix.insta.ui.base.compoment.expandablerecyclerview.models.ExpandableList;
import ch.galvonix.insta.ui.postlog.viewholder.LogViewHolder;
import ch.galvonix.insta.ui.postlog.viewholder.PostLogViewHolder;
import ch.galvonix.insta.utils.CommonUtils;

import java.util.List;

public class PostLogAdapter extends ExpandableRecyclerViewAdapter<PostLogViewHolder<?>, LogViewHolder<?>> {
    public static final String TAG = "PostLogAdapter";

    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_NORMAL = 1;
    /**
     * Flat position of the highlighted child, counting group headers and children together; -1
     * matches no row, so nothing starts highlighted.
     */
    protected int selectedPosition = -1;

    /**
     * Color string for the selected child's background, parsed with Color.parseColor on every
     * child bind; null or empty leaves the layout's own background tint.
     */
    String hoverColor;

    public PostLogAdapter(List<? extends ExpandableGroup<? extends Parcelable>> groups) {
        super(groups, true);
    }

    @Override
    public int getItemCount() {
        // If no items set return 1 for empty item
        if (expandableList == null || expandableList.getGroups() == null || expandableList.getGroups().isEmpty()) {
            // One row is reported so RecyclerView has a slot for the empty view; getItemViewType
            // below marks that row as the empty type.
            return 1;
        } else {
            return super.getItemCount();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // If no items set return VIEW_TYPE_EMPTY to inflate empty item
        if (expandableList == null || expandableList.getGroups() == null || expandableList.getGroups().isEmpty()) {
            // Every position maps to the empty type while there are no groups, which makes
            // onCreateViewHolder inflate item_empty_view.
            return VIEW_TYPE_EMPTY;
        }
        return super.getItemViewType(position);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != VIEW_TYPE_EMPTY) {
            return super.onCreateViewHolder(parent, viewType);
        } else {
            return new BaseAdapter.EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty_view, parent, false));
        }
    }

    public void setHoverColor(String colorHover) {
        this.hoverColor = colorHover;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // A full refresh is needed because both the old and the new highlighted rows must rebind,
        // and onBindChildViewHolder reapplies the selected state.
        notifyDataSetChanged();
    }

    @Override
    public void onBindChildViewHolder(LogViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
        // Children are taken to be Log entries inside a PostLog group; any other group type fails
        // the cast.
        Log log = (Log) ((PostLog) group).getItems().get(childIndex);
        // Selection is set in both branches because holders are recycled and would otherwise keep
        // the previous row's state.
        if (flatPosition == selectedPosition) {
            holder.llInfo.setSelected(true);
            holder.mTvHeader.setSelected(true);
            holder.tvInfoAlarm.setSelected(true);
            holder.tvInfo.setSelected(true);
        } else {
            holder.llInfo.setSelected(false);
            holder.mTvHeader.setSelected(false);
            holder.tvInfoAlarm.setSelected(false);
            holder.tvInfo.setSelected(false);
        }
        holder.setHeader(log.getName());
        holder.checkNotificationContentType(log);
        holder.setTvInfoAlarm(log.getMessage());
        holder.setItem(log);
        String stoppedAt = log.getStoppedAt();
        // stoppedAt holds seconds as text; a numeric string is parsed to a long and formatted by
        // secondToDateTime, while a non-numeric one shows an empty string.
        holder.setTvInfo(CommonUtils.isNumeric(stoppedAt) ? CommonUtils.secondToDateTime(Long.parseLong(stoppedAt)) : "");
        if (!TextUtils.isEmpty(hoverColor)) {
            // The first state matches unselected rows (white) and the second matches selected rows
            // (hover color); ColorStateList uses the first entry that matches, so the order
            // matters. A hover color that cannot be parsed makes Color.parseColor throw
            // IllegalArgumentException.
            int[][] states = new int[][]{
                    new int[]{-android.R.attr.state_selected},
                    new int[]{android.R.attr.state_selected}
            };
            int[] colors = new int[]{
                    Color.WHITE,
                    Color.parseColor(hoverColor)
            };
            ColorStateList myList = new ColorStateList(states, colors);
            holder.llInfo.setBackgroundTintList(myList);
        }
    }

    @Override
    public void onBindGroupViewHolder(PostLogViewHolder holder, int flatPosition, ExpandableGroup group) {
        holder.setHeader(group);
    }

    @Override
    public LogViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_log_view, parent, false);
        return new LogViewHolder(view);
    }

    @Override
    public PostLogViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_post_log, parent, false);
        return new PostLogViewHolder(view);
    }
}
