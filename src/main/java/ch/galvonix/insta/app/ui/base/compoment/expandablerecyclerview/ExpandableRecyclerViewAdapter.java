/*
 * Maps RecyclerView's flat positions onto groups and children through an ExpandableList, which
 * holds the group list and each group's expanded flag. Subclasses create and bind the holders.
 * This class picks the view type, chooses group or child for each position, and tells RecyclerView
 * which rows appear or vanish on a toggle. Every holder gets the same internal listener, which
 * asks the outside listener first and toggles only when that listener does not take the click.
 */
package ch.galvonix.insta.app.ui.base.compoment.expandablerecyclerview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ch.galvonix.insta.app.ui.base.compoment.expandablerecyclerview.listeners.OnGroupClickListener;
import ch.galvonix.insta.app.ui.base.compoment.expandablerecyclerview.models.ExpandableGroup;
import ch.galvonix.insta.app.ui.base.compoment.expandablerecyclerview.models.ExpandableList;
import ch.galvonix.insta.app.ui.base.compoment.expandablerecyclerview.viewholders.ChildViewHolder;
import ch.galvonix.insta.app.ui.base.compoment.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

/**
 * Adapter for a list of groups, each shown as a header row followed by its children while it is
 * expanded. A tap on a header toggles the group unless the listener reports it handled; a child
 * holder passes its clicks to the listener.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class ExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Both differ from 0, which subclasses use for their empty-state row.
     */
    public static final int CHILD = 1;
    public static final int GROUP = 2;

    // Also read by subclasses. Its flags and the row count RecyclerView sees must agree at every
    // notify call.
    protected ExpandableList expandableList;
    private OnGroupClickListener groupClickListener;

    // Shared by all holders, so the toggle logic and the outside listener stay in one place.
    private final OnGroupClickListener toggleListener = new OnGroupClickListener() {
        @Override
        public boolean onGroupClick(int flatPos) {
            // If the outside listener returns true, the toggle is skipped.
            if (groupClickListener != null && groupClickListener.onGroupClick(flatPos)) {
                return true;
            }
            // NO_POSITION is −1. A holder reports it when it is not tied to an adapter row, for
            // example while it is being removed.
            if (flatPos != RecyclerView.NO_POSITION) {
                toggleGroup(flatPos);
            }
            return false;
        }

        @Override
        public void onChildItemClick(Object item) {
            if (groupClickListener != null) {
                groupClickListener.onChildItemClick(item);
            }
        }
    };

    /**
     * @param groups           the list the adapter shows; later changes to it are picked up
     *                         after refreshExpandedList
     * @param expandedByDefault whether groups start expanded
     */
    public ExpandableRecyclerViewAdapter(List<? extends ExpandableGroup> groups, boolean expandedByDefault) {
        this.expandableList = new ExpandableList(groups, expandedByDefault);
    }

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindChildViewHolder(CVH holder, int flatPosition, ExpandableGroup group, int childIndex);

    public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup group);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than GROUP, CHILD included, builds a child holder.
        if (viewType == GROUP) {
            GVH holder = onCreateGroupViewHolder(parent, viewType);
            holder.setOnGroupClickListener(toggleListener);
            return holder;
        }
        CVH holder = onCreateChildViewHolder(parent, viewType);
        holder.setOnItemGroupClickListener(toggleListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders of other types, such as a subclass's extra rows, are left unbound here.
        if (!(holder instanceof GroupViewHolder) && !(holder instanceof ChildViewHolder)) {
            return;
        }
        // Each lookup walks the groups from the start, so binding takes time linear in the number
        // of groups.
        int groupIndex = expandableList.getGroupIndex(position);
        ExpandableGroup group = expandableList.getGroups().get(groupIndex);
        int childIndex = expandableList.getChildIndex(position);
        // A child index of −1 marks a header row.
        if (childIndex < 0) {
            GVH groupHolder = (GVH) holder;
            onBindGroupViewHolder(groupHolder, position, group);
            // Called after the subclass's bind, so the holder always ends in the state of the
            // current flag, even when it is reused from another group.
            if (expandableList.isGroupExpanded(groupIndex)) {
                groupHolder.expand();
            } else {
                groupHolder.collapse();
            }
        } else {
            onBindChildViewHolder((CVH) holder, position, group, childIndex);
        }
    }

    @Override
    public int getItemCount() {
        return expandableList.getVisibleItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with group A expanded with 2 children and then group B collapsed, position
        // 0 is GROUP, 1 and 2 are CHILD, 3 is GROUP, and getItemCount is 4.
        return expandableList.getChildIndex(position) < 0 ? GROUP : CHILD;
    }

    /**
     * Expands a collapsed group or collapses an expanded one, given its header's flat position.
     */
    private void toggleGroup(int flatPos) {
        int groupIndex = expandableList.getGroupIndex(flatPos);
        // Recomputed from the group index, so the notify positions always start at the group's
        // header.
        int headerPos = expandableList.getFlatPosition(groupIndex);
        // Read before the flag changes. This same count is inserted or removed.
        int childCount = expandableList.getGroups().get(groupIndex).getItemCount();
        boolean expand = !expandableList.isGroupExpanded(groupIndex);
        // The flag changes before the notify calls, because RecyclerView reads the new count and
        // positions while handling them.
        expandableList.setGroupExpanded(groupIndex, expand);
        notifyItemChanged(headerPos);
        // An empty group changes only its header row.
        if (childCount > 0) {
            if (expand) {
                // For example, with the header at 3 and 2 children, rows 4 and 5 are inserted and
                // the rows after them move down by 2.
                notifyItemRangeInserted(headerPos + 1, childCount);
            } else {
                notifyItemRangeRemoved(headerPos + 1, childCount);
            }
        }
    }

    /**
     * To be called after groups were added to or removed from the list given to the adapter.
     */
    public void refreshExpandedList() {
        // Only the flags are updated. No notify call is made, so RecyclerView must be told about
        // the change separately.
        expandableList.refresh();
    }

    public ExpandableList getExpandableList() {
        return expandableList;
    }

    // Returns the list that was given to the constructor.
    public List<? extends ExpandableGroup> getGroups() {
        return expandableList.getGroups();
    }

    // Null leaves only the built-in toggling.
    public void setOnGroupClickListener(OnGroupClickListener listener) {
        this.groupClickListener = listener;
    }
}
