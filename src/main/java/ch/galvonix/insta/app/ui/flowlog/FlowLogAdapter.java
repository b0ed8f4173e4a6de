/*
 * Shows flow logs as an expandable list. Each FlowLog group gets a header row, and each of its
 * ExecutedFlow children gets a row with name, version, start and end time, and an icon. With no
 * groups, the item count and view type are overridden so the list shows a single empty-view row.
 * Selection is tracked by flat adapter position: setSelectedPosition rebinds every row, and the
 * child bound at that position marks its views selected. An optional hover color turns that
 * selected state into a background tint.
 */
package ch.galvonix.insta.app.ui.flowlog;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.data.network.model.entity.ExecutedFlow;
import ch.galvonix.insta.app.data.network.model.entity.FlowLog;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BaseAdapter;
import ch.galvonix.insta.app.ui.base.compoment.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import ch.galvonix.insta.app.ui.base.compoment.expandablerecyclerview.models.ExpandableGroup;
import ch.galvonix.insta.app.ui.base.compoment.expandablerecyclerview.models.ExpandableList;
import ch.galvonix.insta.app.ui.flowlog.viewholder.FlowLogViewHolder;
import ch.galvonix.insta.app.ui.flowlog.viewholder.FlowViewHolder;
import ch.galvonix.insta.app.utils.CommonUtils;

import java.util.List;
import java.util.Map;

public class FlowLogAdapter extends ExpandableRecyclerViewAdapter<FlowLogViewHolder<?>, FlowViewHolder<?>> {
    public static final String TAG = "FlowLogAdapter";
    public static final int VIEW_TYPE_NORMAL = 1;

    public static final int VIEW_TYPE_EMPTY = 0;
    /**
     * -1 matches no flat position, so no row starts selected.
     */
    protected int selectedPosition = -1;
    /**
     * Set only by the two-argument constructor; while it is null, icons are never loaded.
     */
    Map<String, String> header;

    /**
     * Color string for Color.parseColor; null or empty leaves the row background tint untouched.
     */
    String hoverColor;
    public FlowLogAdapter(List<? extends ExpandableGroup<? extends Parcelable>> groups) {
        super(groups, true);
    }

    @Override
    public void onBindChildViewHolder(FlowViewHolder holder, int flatPosition, ExpandableGroup group,
                                      int childIndex) {
        // Groups must be FlowLog instances; any other ExpandableGroup would fail this cast.
        final ExecutedFlow executedFlow = ((FlowLog) group).getItems().get(childIndex);
        // Both branches set every view because recycled holders keep the selected state of the row
        // they last showed.
        if (flatPosition == selectedPosition) {
            holder.llInfo.setSelected(true);
            holder.mTvHeader.setSelected(true);
            holder.tvFlowVersion.setSelected(true);
            holder.tvStartTime.setSelected(true);
            holder.tvEndTime.setSelected(true);
            holder.btnFlowIcon.setSelected(true);
        } else {
            holder.llInfo.setSelected(false);
            holder.mTvHeader.setSelected(false);
            holder.tvFlowVersion.setSelected(false);
            holder.tvStartTime.setSelected(false);
            holder.tvEndTime.setSelected(false);
            holder.btnFlowIcon.setSelected(false);
        }
        holder.setHeader(executedFlow.getName());
        holder.setTvFlowVersion(L.Companion.get(R.string.flow_version) + ": " + executedFlow.getVersion());
        holder.setItem(executedFlow);

        String startTime = executedFlow.getCreatedAt();
        // A null stop time is replaced by an empty string before the numeric check below.
        String endTime = executedFlow.getStoppedAt() != null ? executedFlow.getStoppedAt() : "";

        // Only numeric strings are parsed to an int, passed to secondToShortDateTime, formatted as
        // dd.MM.yyyy HH:mm and given a localized prefix; any other value yields an empty label.
        holder.setTvStartTime(CommonUtils.isNumeric(startTime) ? L.Companion.get(R.string.start_time) + ": " + CommonUtils.secondToShortDateTime(Integer.parseInt(startTime), "dd.MM.yyyy HH:mm") : "");
        holder.setTvEndTime(CommonUtils.isNumeric(endTime) ? L.Companion.get(R.string.end_time) + ": " + CommonUtils.secondToShortDateTime(Integer.parseInt(endTime), "dd.MM.yyyy HH:mm") : "");

        //Image
        if (header != null && holder.btnFlowIcon.getIconImageObject() != null) {
            // Skipped when the adapter has no header map or the holder has no icon image object.
            CommonUtils.setImageUtils(executedFlow.getIcon(), holder.btnFlowIcon.getIconImageObject(), R.drawable.ic_flows, header);
        }
        //Change Selected
        if (!TextUtils.isEmpty(hoverColor)) {
            // A negated state attribute matches when that state is absent, so the first entry
            // tints unselected rows white and the second tints selected rows with the hover color.
            int[][] states = new int[][]{new int[]{-android.R.attr.state_selected}, new int[]{android.R.attr.state_selected}};
            // parseColor throws IllegalArgumentException on a string it cannot parse, so
            // hoverColor must hold a valid color.
            int[] colors = new int[]{Color.WHITE, Color.parseColor(hoverColor)};
            ColorStateList stateList = new ColorStateList(states, colors);
            holder.llInfo.setBackgroundTintList(stateList);
        }
    }

    @Override
    public void onBindGroupViewHolder(FlowLogViewHolder holder, int flatPosition,
                                      ExpandableGroup group) {
        // Group header binding is left entirely to the holder.
        holder.setHeader(group);
    }

    @Override
    public FlowViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_flow_log_view, parent, false);
        return new FlowViewHolder(view);
    }

    @Override
    public FlowLogViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_flow_log, parent, false);
        return new FlowLogViewHolder(view);
    }

    /**
     * Same as the one-argument constructor, plus the header map that icon loading requires.
     */
    public FlowLogAdapter(List<? extends ExpandableGroup<? extends Parcelable>> groups, Map<String, String> header) {
        super(groups, true);
        this.header = header;
    }


    @Override
    public int getItemCount() {
        // With no groups the list still reports one row, which getItemViewType maps to
        // VIEW_TYPE_EMPTY.
        if (expandableList != null && expandableList.getGroups() != null && !expandableList.getGroups().isEmpty()) {
            return super.getItemCount();
        } else {
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (expandableList != null && expandableList.getGroups() != null && !expandableList.getGroups().isEmpty()) {
            return super.getItemViewType(position);
        } else {
            return VIEW_TYPE_EMPTY;
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The empty placeholder is built here; every other view type goes to the expandable
        // adapter for group or child holders.
        if (viewType == VIEW_TYPE_EMPTY) {
            return new BaseAdapter.EmptyViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_empty_view, parent, false));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * Takes effect on the next bind; no refresh is triggered here.
     */
    public void setHoverColor(String color) {
        hoverColor = color;
    }

    /**
     * A full notifyDataSetChanged is used because the previously selected row must also rebind to
     * clear its state; the position is a flat index counting both group and child rows.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

}
