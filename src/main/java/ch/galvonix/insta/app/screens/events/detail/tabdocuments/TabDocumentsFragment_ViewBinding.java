/*
 * Connects TabDocumentsFragment to its swipe-refresh layout and document list. The constructor
 * fills srRefresh and rvDocument from the source view, throwing if either id is missing or
 * mistyped, and unbind clears both and the stored fragment.
 */
package ch.galvonix.insta.app.screens.events.detail.tabdocuments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;

public class TabDocumentsFragment_ViewBinding implements Unbinder {
  private TabDocumentsFragment target;

  @UiThread
  public TabDocumentsFragment_ViewBinding(TabDocumentsFragment target, View source) {
    this.target = target;

    target.srRefresh = Utils.findRequiredViewAsType(source, R.id.srRefresh, "field 'srRefresh'", SwipeRefreshLayout.class);
    target.rvDocument = Utils.findRequiredViewAsType(source, R.id.rvDocument, "field 'rvDocument'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabDocumentsFragment target = this.target;
    // Calling unbind twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srRefresh = null;
    target.rvDocument = null;
  }
}
