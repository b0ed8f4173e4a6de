// Stand-in for com.stfalcon.chatkit.messages.MessagesListAdapter (chatkit): newest-first message list with date headers, selection and paging.
package com.stfalcon.chatkit.messages;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.utils.DateFormatter;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Items run from the newest message (position 0, drawn at the bottom) to the oldest. After the
 * last message of each day comes a date header, whose item is that message's date.
 */
public class MessagesListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final String senderId;
    private final MessageHolders holders;
    private final ImageLoader imageLoader;
    private final List<MESSAGE> messages = new ArrayList<>();
    private final List<Wrapper> items = new ArrayList<>();
    private final Set<String> selectedIds = new HashSet<>();
    private SelectionListener selectionListener;
    private OnLoadMoreListener loadMoreListener;
    private OnMessageClickListener<MESSAGE> onMessageClickListener;
    RecyclerView.LayoutManager layoutManager;

    /**
     * @param senderId messages whose user has this id are the current user's (outcoming) ones
     */
    public MessagesListAdapter(String senderId, MessageHolders holders, ImageLoader imageLoader) {
        this.senderId = senderId;
        this.holders = holders;
        this.imageLoader = imageLoader;
    }

    /** Adds a newer message at the bottom of the list; with scroll the list moves to it. */
    public void addToStart(MESSAGE message, boolean scroll) {
        messages.add(0, message);
        rebuild();
        if (scroll && layoutManager != null) {
            layoutManager.scrollToPosition(0);
        }
    }

    /** Adds an older message at the top end of the list. */
    public void addToEnd(MESSAGE message) {
        // Takes one message, while chatkit's addToEnd takes a list of older messages and a reverse
        // flag.
        messages.add(message);
        rebuild();
    }

    /**
     * Puts message in place of the loaded one with the same id and redraws it. The same object,
     * changed in place, is redrawn only with force. Returns false when no such message is loaded.
     */
    public boolean update(MESSAGE message, boolean force) {
        int index = indexOf(message.getId());
        if (index < 0) {
            return false;
        }
        if (messages.get(index) != message || force) {
            messages.set(index, message);
            rebuild();
        }
        return true;
    }

    public void delete(MESSAGE message) {
        int index = indexOf(message.getId());
        if (index >= 0) {
            messages.remove(index);
            if (selectedIds.remove(message.getId()) && selectionListener != null) {
                selectionListener.onSelectionChanged(selectedIds.size());
            }
            rebuild();
        }
    }

    public void clear() {
        messages.clear();
        selectedIds.clear();
        rebuild();
    }

    public boolean checkExist(String id) {
        return indexOf(id) >= 0;
    }

    public MESSAGE getMessageById(String id) {
        int index = indexOf(id);
        return index >= 0 ? messages.get(index) : null;
    }

    /** The shown items in order, messages and date headers; the list is live, not a copy. */
    public List<Wrapper> getItems() {
        return items;
    }

    /** Long press then selects and unselects messages; while any is selected a click does too. */
    public void enableSelectionMode(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setOnMessageClickListener(OnMessageClickListener<MESSAGE> onMessageClickListener) {
        this.onMessageClickListener = onMessageClickListener;
    }

    void onLoadMore(int page, int total) {
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(page, total);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return holders.getViewType(items.get(position).item, senderId);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return holders.createHolder(parent, viewType, imageLoader);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Wrapper wrapper = items.get(position);
        holders.bind(holder, wrapper.item, wrapper.isSelected);
        if (wrapper.item instanceof IMessage) {
            MESSAGE message = (MESSAGE) wrapper.item;
            holder.itemView.setOnClickListener(v -> {
                if (selectionListener != null && !selectedIds.isEmpty()) {
                    toggleSelection(message);
                } else if (onMessageClickListener != null) {
                    onMessageClickListener.onMessageClick(message);
                }
            });
            holder.itemView.setOnLongClickListener(v -> {
                if (selectionListener == null) {
                    return false;
                }
                toggleSelection(message);
                return true;
            });
        } else {
            holder.itemView.setOnClickListener(null);
            holder.itemView.setOnLongClickListener(null);
        }
    }

    private void toggleSelection(MESSAGE message) {
        String id = message.getId();
        if (!selectedIds.remove(id)) {
            selectedIds.add(id);
        }
        for (int i = 0; i < items.size(); i++) {
            Wrapper wrapper = items.get(i);
            if (wrapper.item == message) {
                wrapper.isSelected = selectedIds.contains(id);
                notifyItemChanged(i);
            }
        }
        selectionListener.onSelectionChanged(selectedIds.size());
    }

    private int indexOf(String id) {
        for (int i = 0; i < messages.size(); i++) {
            if (Objects.equals(messages.get(i).getId(), id)) {
                return i;
            }
        }
        return -1;
    }

    private void rebuild() {
        items.clear();
        for (int i = 0; i < messages.size(); i++) {
            MESSAGE message = messages.get(i);
            Wrapper wrapper = new Wrapper(message);
            wrapper.isSelected = selectedIds.contains(message.getId());
            items.add(wrapper);
            Date date = message.getCreatedAt();
            MESSAGE older = i + 1 < messages.size() ? messages.get(i + 1) : null;
            if (date != null && (older == null || !DateFormatter.isSameDay(date, older.getCreatedAt()))) {
                items.add(new Wrapper(date));
            }
        }
        // Every change redraws the whole list through notifyDataSetChanged, while chatkit's
        // adapter notifies single inserted, changed or removed items, so its list animates those
        // changes and this one does not.
        notifyDataSetChanged();
    }

    /** One shown item: a message, or the Date of a day header. */
    public static class Wrapper {
        public final Object item;
        public boolean isSelected;

        Wrapper(Object item) {
            this.item = item;
        }
    }

    public interface SelectionListener {
        void onSelectionChanged(int count);
    }

    public interface OnLoadMoreListener {
        void onLoadMore(int page, int totalItemsCount);
    }

    public interface OnMessageClickListener<MESSAGE extends IMessage> {
        void onMessageClick(MESSAGE message);
    }
}
