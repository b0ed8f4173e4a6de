/*
 * Looks up the swipe layout and the recycler view in the given root by id and assigns them to the
 * fragment; unbind clears them again.
 */
package ch.galvonix.insta.ui.event;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;

public class EventFragment_ViewBinding implements Unbinder {
    private EventFragment target;

    @UiThread
    public EventFragment_ViewBinding(EventFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is missing or has another type, so the layout
        // must contain both views.
        target.swipeRefreshGroup = Utils.findRequiredViewAsType(source, R.id.fragment_event_list_srGroup, "field 'swipeRefreshGroup'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_event_list_rvGroup, "field 'mRecyclerView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        EventFragment target = this.target;
        // A second unbind throws, because the first call clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.swipeRefreshGroup = null;
        target.mRecyclerView = null;
    }
}
