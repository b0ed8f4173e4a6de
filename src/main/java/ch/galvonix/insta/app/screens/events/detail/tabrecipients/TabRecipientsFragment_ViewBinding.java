/*
 * Binds a TabRecipientsFragment to its layout: the constructor finds the swipe-refresh container
 * and the recipient list by id and stores them in the fragment, throwing if either is missing or
 * has another type. unbind clears both fields and works only once; a second call throws
 * IllegalStateException because target is already null.
 */
package ch.galvonix.insta.app.screens.events.detail.tabrecipients;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;

public class TabRecipientsFragment_ViewBinding implements Unbinder {
  private TabRecipientsFragment target;

  @UiThread
  public TabRecipientsFragment_ViewBinding(TabRecipientsFragment target, View source) {
    this.target = target;

    target.srRefresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'srRefresh'", SwipeRefreshLayout.class);
    target.rvRecipient = Utils.findRequiredViewAsType(source, R.id.rv_recipient, "field 'rvRecipient'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabRecipientsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srRefresh = null;
    target.rvRecipient = null;
  }
}
