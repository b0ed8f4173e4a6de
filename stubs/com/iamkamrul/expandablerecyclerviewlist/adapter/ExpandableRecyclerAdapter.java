// Stand-in for com.iamkamrul.expandablerecyclerviewlist.adapter.ExpandableRecyclerAdapter (expandablerecyclerviewlist):
// a flat list of parent rows, each followed by its child rows while it is expanded.
package com.iamkamrul.expandablerecyclerviewlist.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.iamkamrul.expandablerecyclerviewlist.listener.ExpandCollapseListener;
import com.iamkamrul.expandablerecyclerviewlist.model.ParentListItem;
import com.iamkamrul.expandablerecyclerviewlist.viewholder.ChildViewHolder;
import com.iamkamrul.expandablerecyclerviewlist.viewholder.ParentViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class ExpandableRecyclerAdapter<PVH extends ParentViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_PARENT = 0;
    private static final int TYPE_CHILD = 1;

    private final List<ParentListItem> parentItemList = new ArrayList<>();
    private final List<Item> items = new ArrayList<>();
    private ExpandCollapseListener expandCollapseListener;

    public ExpandableRecyclerAdapter() {
    }

    public abstract PVH onCreateParentViewHolder(ViewGroup parentViewGroup);

    public abstract CVH onCreateChildViewHolder(ViewGroup childViewGroup);

    public abstract void onBindParentViewHolder(PVH parentViewHolder, int position, ParentListItem parentListItem);

    public abstract void onBindChildViewHolder(CVH childViewHolder, int position, Object childListItem);

    public void setExpandCollapseListener(ExpandCollapseListener expandCollapseListener) {
        this.expandCollapseListener = expandCollapseListener;
    }

    /** Shows these parents; those initially expanded come with their children. */
    public void setExpandableParentItemList(List<? extends ParentListItem> parents) {
        parentItemList.clear();
        parentItemList.addAll(parents);
        items.clear();
        for (ParentListItem parent : parentItemList) {
            Item item = new Item(parent, parent, true);
            items.add(item);
            if (parent.isInitiallyExpanded()) {
                item.expanded = true;
                addChildren(parent, items.size());
            }
        }
        notifyDataSetChanged();
    }

    public List<ParentListItem> getParentItemList() {
        return parentItemList;
    }

    public void clearAll() {
        parentItemList.clear();
        items.clear();
        notifyDataSetChanged();
    }

    /** Expands the parent at this adapter position, if it is a collapsed parent. */
    public void onParentListItemExpanded(int position) {
        if (expand(position)) {
            notifyItemChanged(position);
        }
    }

    /** Collapses the parent at this adapter position, if it is an expanded parent. */
    public void onParentListItemCollapsed(int position) {
        if (collapse(position)) {
            notifyItemChanged(position);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).isParent ? TYPE_PARENT : TYPE_CHILD;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return viewType == TYPE_PARENT ? onCreateParentViewHolder(viewGroup) : onCreateChildViewHolder(viewGroup);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Item item = items.get(position);
        if (item.isParent) {
            PVH parentHolder = (PVH) holder;
            parentHolder.setExpanded(item.expanded);
            parentHolder.itemView.setOnClickListener(v -> onParentClick(parentHolder));
            onBindParentViewHolder(parentHolder, position, item.parent);
        } else {
            onBindChildViewHolder((CVH) holder, position, item.value);
        }
    }

    private void onParentClick(PVH holder) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION || !items.get(position).isParent) {
            return;
        }
        boolean expanded = !items.get(position).expanded;
        holder.setExpanded(expanded);
        holder.onExpansionToggled(expanded);
        if (expanded) {
            expand(position);
        } else {
            collapse(position);
        }
    }

    private boolean expand(int position) {
        if (position < 0 || position >= items.size()) {
            return false;
        }
        Item item = items.get(position);
        if (!item.isParent || item.expanded) {
            return false;
        }
        item.expanded = true;
        int added = addChildren(item.parent, position + 1);
        notifyItemRangeInserted(position + 1, added);
        if (expandCollapseListener != null) {
            expandCollapseListener.onListItemExpanded(parentItemList.indexOf(item.parent));
        }
        return true;
    }

    private boolean collapse(int position) {
        if (position < 0 || position >= items.size()) {
            return false;
        }
        Item item = items.get(position);
        if (!item.isParent || !item.expanded) {
            return false;
        }
        item.expanded = false;
        int removed = 0;
        while (position + 1 < items.size() && !items.get(position + 1).isParent) {
            items.remove(position + 1);
            removed++;
        }
        notifyItemRangeRemoved(position + 1, removed);
        if (expandCollapseListener != null) {
            expandCollapseListener.onListItemCollapsed(parentItemList.indexOf(item.parent));
        }
        return true;
    }

    private int addChildren(ParentListItem parent, int index) {
        List<?> children = parent.getChildItemList();
        if (children == null) {
            return 0;
        }
        for (int i = 0; i < children.size(); i++) {
            items.add(index + i, new Item(children.get(i), parent, false));
        }
        return children.size();
    }

    private static final class Item {
        final Object value;
        final ParentListItem parent;
        final boolean isParent;
        boolean expanded;

        Item(Object value, ParentListItem parent, boolean isParent) {
            this.value = value;
            this.parent = parent;
            this.isParent = isParent;
        }
    }
}
