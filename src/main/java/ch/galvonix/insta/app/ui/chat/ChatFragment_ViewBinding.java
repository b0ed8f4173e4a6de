/*
 * Connects two ChatFragment fields to views found by id in a given root view, and clears them
 * again on unbind.
 */
package ch.galvonix.insta.app.ui.chat;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;

/**
 * Binds the conversation list and its swipe layout by id (missing from the first commit; written
 * for the two fields ChatFragment binds).
 */
public class ChatFragment_ViewBinding implements Unbinder {
  private ChatFragment target;

  @UiThread
  public ChatFragment_ViewBinding(ChatFragment target, View source) {
    this.target = target;

    // Throws when the view is missing or of another type, naming the field in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_chat, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshChat = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_chat, "field 'mSwipeRefreshChat'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatFragment target = this.target;
    // Clearing target first makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields so the fragment holds no references to the views after unbind.
    target.mRecyclerView = null;
    target.mSwipeRefreshChat = null;
  }
}
