/*
 * Binds the fragment's pull-to-refresh layout and its RecyclerView to views found in an inflated
 * layout, and clears them again on unbind.
 */
package ch.galvonix.insta.app.screens.events.eventslist;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;

public class EventsListFragment_ViewBinding implements Unbinder {
  private EventsListFragment target;

  @UiThread
  public EventsListFragment_ViewBinding(EventsListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view has the wrong type,
    // so a layout change fails here at bind time.
    target.swipeRefreshGroup = Utils.findRequiredViewAsType(source, R.id.swipeRefreshGroup, "field 'swipeRefreshGroup'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_group, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventsListFragment target = this.target;
    // Calling unbind a second time throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshGroup = null;
    target.mRecyclerView = null;
  }
}
