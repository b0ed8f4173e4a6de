/*
 * Binds the fragment's swipe-refresh layout and document RecyclerView from its root view and
 * clears them on unbind. Both lookups are required, so a missing id or a wrong view type fails in
 * the constructor.
 */
package ch.galvonix.insta.ui.detail.tabdocuments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;

public class TabDocumentsFragment_ViewBinding implements Unbinder {
  private TabDocumentsFragment target;

  @UiThread
  public TabDocumentsFragment_ViewBinding(TabDocumentsFragment target, View source) {
    this.target = target;

    target.srRefresh = Utils.findRequiredViewAsType(source, R.id.fragment_tab_document_srRefresh, "field 'srRefresh'", SwipeRefreshLayout.class);
    target.rvDocument = Utils.findRequiredViewAsType(source, R.id.fragment_tab_document_rvDocument, "field 'rvDocument'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabDocumentsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw above.
    this.target = null;

    target.srRefresh = null;
    target.rvDocument = null;
  }
}
