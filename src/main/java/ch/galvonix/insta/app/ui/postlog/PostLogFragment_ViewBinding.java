/*
 * Binds PostLogFragment's four view fields to the views with the matching ids in a given root view
 * and clears them again. The constructor looks up each view and checks its type. unbind nulls all
 * four fields and releases the target, and it may run only once.
 */
package ch.galvonix.insta.app.ui.postlog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;

public class PostLogFragment_ViewBinding implements Unbinder {
  private PostLogFragment target;

  @UiThread
  public PostLogFragment_ViewBinding(PostLogFragment target, View source) {
    this.target = target;

    // Each lookup needs the view to be in the layout under this id and with this type; the quoted
    // field name is used in the error for a failed lookup.
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", SearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostLogFragment target = this.target;
    // A second unbind throws, because the target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRoot = null;
    target.mRecyclerView = null;
    target.mSwipeRefresh = null;
    target.mSearchView = null;
  }
}
