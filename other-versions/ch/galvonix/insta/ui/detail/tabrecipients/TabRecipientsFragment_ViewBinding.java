/*
 * Fills the refresh layout and recycler list fields of the recipients fragment from its view and
 * clears both references when unbind is called.
 */
package ch.galvonix.insta.ui.detail.tabrecipients;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;

public class TabRecipientsFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, which the repeat-call check relies on.
     */
    private TabRecipientsFragment target;

    @UiThread
    public TabRecipientsFragment_ViewBinding(TabRecipientsFragment target, View source) {
        this.target = target;

        // Both lookups must succeed; a missing id or a view of another type raises an error naming
        // the field.
        target.srRefresh = Utils.findRequiredViewAsType(source, R.id.fragment_tab_recipient_srRefresh, "field 'srRefresh'", SwipeRefreshLayout.class);
        target.rvRecipient = Utils.findRequiredViewAsType(source, R.id.fragment_tab_recipient_rvRecipient, "field 'rvRecipient'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TabRecipientsFragment target = this.target;
        // unbind works only once. A second call throws because the target has already been
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srRefresh = null;
        target.rvRecipient = null;
    }
}
