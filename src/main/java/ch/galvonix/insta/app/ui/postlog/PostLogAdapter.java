/*
 * Shows post groups that expand into their log entries in a RecyclerView, with a single
 * placeholder row when there are none. Group rows use item_post and child rows use
 * item_profile_header. When the group list is null or empty, getItemCount and getItemViewType
 * switch to one row of type 0, which onCreateViewHolder inflates from item_no_log. A selected
 * group position and an optional hover color decide how child rows are highlighted.
 */
package ch.galvonix.insta.app.ui.postlog;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.data.network.model.entity.Log;
import ch.galvonix.insta.app.data.network.model.entity.PostLog;
import ch.galvonix.insta.app.ui.base.BaseAdapter;
import ch.galvonix.insta.app.ui.base.compoment.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import ch.galvonix.insta.app.ui.base.compoment.expandablerecyclerview.models.ExpandableGroup;
import ch.galvonix.insta.app.ui.postlog.viewholder.LogViewHolder;
import ch.galvonix.insta.app.ui.postlog.viewholder.PostLogViewHolder;
import ch.galvonix.insta.app.utils.CommonUtils;

import java.util.List;

public class PostLogAdapter extends ExpandableRecyclerViewAdapter<PostLogViewHolder<?>, LogViewHolder<?>> {

    public static final String TAG = "PostLogAdapter";

    public static final int VIEW_TYPE_NORMAL = 1;
    public static final int VIEW_TYPE_EMPTY = 0;

    /**
     * Group position whose children are drawn selected; -1 matches no group, so nothing is
     * highlighted.
     */
    protected int selectedPosition = -1;

    /**
     * Color string for the selected background tint; when non-empty, it must be parseable by
     * Color.parseColor.
     */
    String hoverColor;


    @Override
    public void onBindChildViewHolder(LogViewHolder holder, int groupPosition, ExpandableGroup group, int childIndex) {

        // The group is cast to PostLog to reach its Log items by the child index.
        Log log = ((PostLog) group).getItems().get(childIndex);
        // Selection follows the group, so every child of the selected group is highlighted and all
        // others are cleared; the clearing matters because holders are recycled.
        if (groupPosition == selectedPosition) {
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
        // A stop time that CommonUtils.isNumeric rejects shows an empty string; a numeric one is
        // parsed as a long and formatted by CommonUtils.secondToDateTime.
        holder.setTvInfo(CommonUtils.isNumeric(stoppedAt) ? CommonUtils.secondToDateTime(Long.parseLong(stoppedAt)) : "");

        if (!TextUtils.isEmpty(hoverColor)) {
            // The negative attribute means "not selected", giving white there and the hover color
            // when selected; with no hover color, the tint is left as it was.
            int[][] states = new int[][]{
                    new int[]{-android.R.attr.state_selected},    // not selected
                    new int[]{android.R.attr.state_selected} // selected
            };
            int[] colors = new int[]{
                    Color.WHITE,
                    Color.parseColor(hoverColor)
            };
            ColorStateList colorStateList = new ColorStateList(states, colors);
            holder.llInfo.setBackgroundTintList(colorStateList);
        }
    }

    @Override
    public void onBindGroupViewHolder(PostLogViewHolder holder, int groupPosition, ExpandableGroup group) {
        holder.setHeader(group);
    }

    @Override
    public LogViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_profile_header, parent, false);
        return new LogViewHolder(view);

    }


    @Override
    public PostLogViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_post, parent, false);
        return new PostLogViewHolder(view);
    }


    public PostLogAdapter(List<? extends ExpandableGroup<? extends Parcelable>> groups) {
        super(groups, true);
    }


    @Override
    public int getItemCount() {
        // Returning 1 when there are no groups makes room for the placeholder row; otherwise the
        // expandable count is used.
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
        switch (viewType) {
            case VIEW_TYPE_EMPTY:
                // Type 0 comes only from getItemViewType in the empty case; every other type goes
                // to the expandable adapter.
                return new BaseAdapter.EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_no_log, parent, false));
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    public void setHoverColor(String hoverColor) {
        this.hoverColor = hoverColor;
    }


    public void setSelectedPosition(int position) {
        // A full refresh rebinds every child, so both the old and the new selected group update.
        selectedPosition = position;
        notifyDataSetChanged();
    }
}
