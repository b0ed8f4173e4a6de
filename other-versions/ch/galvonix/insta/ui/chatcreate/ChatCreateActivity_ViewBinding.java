/*
 * Looks up the activity's five toolbar and list views by id, stores them in its fields and clears
 * them again on unbind. Binding uses the window's decor view as the root unless another source
 * view is given, and a second unbind throws.
 */
package ch.galvonix.insta.ui.chatcreate;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.BaseActivity_ViewBinding;
import ch.galvonix.insta.ui.base.compoment.IGImageView;
import ch.galvonix.insta.ui.base.compoment.IGTextView;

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

    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // belongs to a different view type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mIgTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_nav_igTvTitle, "field 'mIgTvTitle'", IGTextView.class);
    target.mIvRightIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_nav_ivRightIcon, "field 'mIvRightIcon'", IGImageView.class);
    target.swipeRefreshUser = Utils.findRequiredViewAsType(source, R.id.fragment_user_list_srUser, "field 'swipeRefreshUser'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_user_list_rvUser, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChatCreateActivity target = this.target;
    // Nulling target first makes unbind single-use; the check turns a repeat call into
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mIgTvTitle = null;
    target.mIvRightIcon = null;
    target.swipeRefreshUser = null;
    target.mRecyclerView = null;

    // The base binding is released after this class's fields, the reverse of the constructor,
    // which binds the base first.
    super.unbind();
  }
}
