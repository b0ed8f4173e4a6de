/*
 * Connects PostLogFragment's view fields to an inflated layout. The constructor looks up each id
 * in the source view and assigns it, and unbind clears the same fields. onCreateView passes its
 * inflated view to ButterKnife.bind and hands the result to setUnBinder.
 */
package ch.galvonix.insta.ui.postlog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;

/**
 * Binds the four annotated views of PostLogFragment by id.
 */
public class PostLogFragment_ViewBinding implements Unbinder {
  private PostLogFragment target;

  @UiThread
  public PostLogFragment_ViewBinding(PostLogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type. A layout
    // without one of these views fails here instead of leaving a null field.
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.groupList_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.sv_GroupList, "field 'mSearchView'", SearchView.class);
  }

  /**
   * Nulls the bound views so the fragment stops holding them. A second call throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    PostLogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the views, so a repeated call fails the check above.
    this.target = null;

    target.mRoot = null;
    target.mRecyclerView = null;
    target.mSwipeRefresh = null;
    target.mSearchView = null;
  }
}
