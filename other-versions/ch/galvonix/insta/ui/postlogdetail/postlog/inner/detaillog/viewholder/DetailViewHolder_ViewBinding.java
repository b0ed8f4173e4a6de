/*
 * Binds and unbinds the single view field of DetailViewHolder: the constructor looks up the
 * content TextView in the holder's item view and stores it on the target, and unbind clears it
 * again.
 */
package ch.galvonix.insta.ui.postlogdetail.postlog.inner.detaillog.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;

public class DetailViewHolder_ViewBinding implements Unbinder {
  private DetailViewHolder target;

  @UiThread
  public DetailViewHolder_ViewBinding(DetailViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming mTvContent, if the id is absent from source or the
    // view there is not a TextView.
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.item_history_detail_log_iGTvContent, "field 'mTvContent'", TextView.class);
  }

  /**
   * target is cleared before the field, so a second unbind throws IllegalStateException instead of
   * clearing again.
   */
  @Override
  @CallSuper
  public void unbind() {
    DetailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
  }
}
