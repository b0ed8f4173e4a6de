/*
 * Looks up the activity's views by id, assigns them to its fields, and clears them again on
 * unbind. The one-argument constructor binds against the window's decor view. Each lookup throws
 * if the view is missing or has the wrong type, so the layout must contain all five ids.
 */
package ch.galvonix.insta.app.ui.chatcreate;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.base.BaseActivity_ViewBinding;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public class ChatCreateActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChatCreateActivity target;

  @UiThread
  public ChatCreateActivity_ViewBinding(ChatCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatCreateActivity_ViewBinding(ChatCreateActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mIgTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_nav_igTvTitle, "field 'mIgTvTitle'", IGTextView.class);
    target.mIvRightIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_nav_ivRightIcon, "field 'mIvRightIcon'", IGImageView.class);
    target.swipeRefreshUser = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_user, "field 'swipeRefreshUser'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChatCreateActivity target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mIgTvTitle = null;
    target.mIvRightIcon = null;
    target.swipeRefreshUser = null;
    target.mRecyclerView = null;

    // This class clears its own fields before the base class releases its bindings.
    super.unbind();
  }
}
