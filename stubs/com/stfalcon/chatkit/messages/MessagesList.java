// Stand-in for com.stfalcon.chatkit.messages.MessagesList (chatkit): the RecyclerView that shows a MessagesListAdapter.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.models.IMessage;

public class MessagesList extends RecyclerView {

    /** Older messages are asked for when the oldest shown item comes this close. */
    private static final int LOAD_MORE_THRESHOLD = 5;

    public MessagesList(Context context) {
        super(context);
    }

    /**
     * The attrs reach only RecyclerView. Chatkit's MessagesList also reads its message-list style
     * attributes from them, such as bubble colours and text sizes, and none of these have any
     * effect here.
     */
    public MessagesList(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MessagesList(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Shows the newest message at the bottom and asks the adapter's listener for older pages on scrolling up. */
    public <MESSAGE extends IMessage> void setAdapter(MessagesListAdapter<MESSAGE> adapter) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, true);
        setLayoutManager(layoutManager);
        adapter.layoutManager = layoutManager;
        clearOnScrollListeners();
        addOnScrollListener(new LoadMoreScrollListener(layoutManager, adapter));
        super.setAdapter(adapter);
    }

    private static final class LoadMoreScrollListener extends OnScrollListener {
        private final LinearLayoutManager layoutManager;
        private final MessagesListAdapter<?> adapter;
        private int page = 0;
        private int previousTotal = 0;
        private boolean loading = false;

        LoadMoreScrollListener(LinearLayoutManager layoutManager, MessagesListAdapter<?> adapter) {
            this.layoutManager = layoutManager;
            this.adapter = adapter;
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            int total = layoutManager.getItemCount();
            if (total < previousTotal) {
                // The list was cleared or shrank: start counting pages again.
                page = 0;
                previousTotal = total;
                loading = false;
            }
            if (loading && total > previousTotal) {
                loading = false;
                previousTotal = total;
            }
            int lastVisible = layoutManager.findLastVisibleItemPosition();
            if (!loading && total > 0 && lastVisible + LOAD_MORE_THRESHOLD >= total) {
                page++;
                loading = true;
                previousTotal = total;
                adapter.onLoadMore(page, total);
            }
        }
    }
}
