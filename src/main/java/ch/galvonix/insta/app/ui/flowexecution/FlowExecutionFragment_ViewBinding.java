/*
 * Binds the fragment's swipe-refresh container and list view by id from its root view, and nulls
 * both fields on unbind. A second unbind throws, because the first one clears the target
 * reference.
 */
package ch.galvonix.insta.app.ui.flowexecution;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;

public class FlowExecutionFragment_ViewBinding implements Unbinder {
    private FlowExecutionFragment target;

    @UiThread
    public FlowExecutionFragment_ViewBinding(FlowExecutionFragment target, View source) {
        this.target = target;

        // A missing id or a view of another type throws here, and the message names the field.
        target.swipeRefreshGroup = (SwipeRefreshLayout) Utils.findRequiredViewAsType(source, R.id.swipeRefreshGroup, "field 'swipeRefreshGroup'", SwipeRefreshLayout.class);
        // The field name differs from its id, which is rvDetailListFlow.
        target.mRecyclerView = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.rvDetailListFlow, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FlowExecutionFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeRefreshGroup = null;
        target.mRecyclerView = null;
    }
}
