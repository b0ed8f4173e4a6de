/*
 * Shows flow logs in a RecyclerView as expandable groups: each FlowLog is a group row, and its
 * ExecutedFlow items are child rows. When there are no groups, the count and view-type overrides
 * swap in one empty-view row. The selected child is tracked by its flat position, and binding sets
 * the selected state on that child's views. An optional hover color turns that selected state into
 * a background tint. An optional header map is passed along when loading each child's icon.
 */
package ch.galvonix.insta.ui.flowlog;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ch.galvonix.insta.R;
import ch.galvonix.insta.data.network.model.entity.ExecutedFlow;
import ch.galvonix.insta.data.network.model.entity.FlowLog;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BaseAdapter;
import ch.galvonix.insta.ui.base.compoment.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import ch.galvonix.insta.ui.base.compoment.expandablerecyclerview.models.ExpandableGroup;
import ch.galvonix.insta.ui.flowlog.viewholder.FlowLogViewHolder;
import ch.galvonix.insta.ui.flowlog.viewholder.FlowViewHolder;
import ch.galvonix.insta.utils.CommonUtils;

import java.util.List;
import java.util.Map;

public class FlowLogAdapter extends ExpandableRecyclerViewAdapter<FlowLogViewHolder<?>,
        FlowViewHolder<?>> {

    public static final String TAG = "FlowLogAdapter";
    /**
     * Passed to CommonUtils.setImageUtils for icon loading; when it is null, child icons are not
     * loaded at all.
     */
    Map<String, String> header;
    /**
     * Parsed with Color.parseColor at bind time, so a value such as "#3366FF" works, but a string
     * parseColor rejects throws IllegalArgumentException during binding.
     */
    String hoverColor;
    /**
     * Flat position of the selected child, -1 if none is selected
     */
    protected int selectedPosition = -1;
    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_NORMAL = 1;

    public FlowLogAdapter(List<? extends ExpandableGroup<? extends Parcelable>> groups) {
        super(groups, true);
    }

    public FlowLogAdapter(List<? extends ExpandableGroup<? extends Parcelable>> groups,
                          Map<String, String> header) {
        super(groups, true);
        this.header = header;
    }

    @Override
    public int getItemCount() {
        // Reporting 1 instead of 0 when there are no groups gives the list a single row to hold
        // the empty view.
        if (expandableList == null || expandableList.getGroups() == null || expandableList.getGroups().isEmpty()) {
            return 1;
        } else {
            return super.getItemCount();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // In the empty case, position 0 is the only position, and it always maps to the empty
        // type.
        if (expandableList == null || expandableList.getGroups() == null || expandableList.getGroups().isEmpty()) {
            return VIEW_TYPE_EMPTY;
        }
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The empty row gets its own holder; every other type is left to the expandable base for
        // group and child creation.
        if (viewType == VIEW_TYPE_EMPTY) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_empty_view, parent, false);

            return new BaseAdapter.EmptyViewHolder(view);
        }

        return super.onCreateViewHolder(parent, viewType);

    }

    public void setHoverColor(String hoverColor) {
        this.hoverColor = hoverColor;
    }

    /**
     * The old selected position is not kept, so the whole list is refreshed; this lets the
     * previously selected row rebind and clear its selected state.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public FlowLogViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_flow_log, parent, false);
        return new FlowLogViewHolder<>(view);
    }

    @Override
    public FlowViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_flow_log_view, parent, false);
        return new FlowViewHolder<>(view);
    }


    @Override
    public void onBindChildViewHolder(FlowViewHolder holder, int flatPosition,
                                      ExpandableGroup group, int childIndex) {
        // The cast assumes every group in this adapter is a FlowLog; childIndex picks the
        // ExecutedFlow within that group.
        ExecutedFlow executedFlow = ((FlowLog) group).getItems().get(childIndex);
        // Both branches set the state explicitly because holders are recycled; a holder that was
        // last bound as selected must be reset when it shows another row.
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
        holder.setTvFlowVersion(Language.getText(TextIds.FLOW_VERSION.toString()) + ": " + executedFlow.getVersion());
        holder.setItem(executedFlow);
        String start = executedFlow.getCreatedAt();
        String end = executedFlow.getStoppedAt() != null ? executedFlow.getStoppedAt() : "";

        // A numeric created-at string is parsed with Integer.parseInt and formatted as "dd.MM.yyyy
        // HH:mm", behind the localized start-date label; otherwise the line is left blank.
        holder.setTvStartTime(CommonUtils.isNumeric(start) ?
                Language.getText(TextIds.START_DATE.toString()) + ": " + CommonUtils.secondToShortDateTime(Integer.parseInt(start),
                        "dd.MM.yyyy HH:mm") : "");
        holder.setTvEndTime(CommonUtils.isNumeric(end) ?
                Language.getText(TextIds.END_DATE.toString()) + ": " + CommonUtils.secondToShortDateTime(Integer.parseInt(end),
                        "dd.MM.yyyy HH:mm") : "");

        // Icon loading is skipped when there is no header map or the button has no image object to
        // load into; R.drawable.ic_flows is passed as the fallback image.
        if (header != null && holder.btnFlowIcon.getIconImageObject() != null) {
            CommonUtils.setImageUtils(executedFlow.getIcon(), holder.btnFlowIcon.getIconImageObject(),
                    R.drawable.ic_flows, header);
        }

        if (!TextUtils.isEmpty(hoverColor)) {
            // A ColorStateList uses the first spec that matches, so unselected rows get white and
            // selected rows get the hover color. Without a hover color, no tint is applied.
            int[][] states = new int[][]{
                    new int[]{-android.R.attr.state_selected},
                    new int[]{android.R.attr.state_selected},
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
    public void onBindGroupViewHolder(FlowLogViewHolder holder, int flatPosition, ExpandableGroup group) {
        holder.setHeader(group);
    }
}
