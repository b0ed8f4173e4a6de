/*
 * Links DetailViewHolder's mTvContent to the row view with id tvContent and clears that link again
 * on unbind.
 */
package ch.galvonix.insta.app.ui.postlogdetail.postlog.inner.detaillog.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;

public class DetailViewHolder_ViewBinding implements Unbinder {
  private DetailViewHolder target;

  @UiThread
  public DetailViewHolder_ViewBinding(DetailViewHolder target, View source) {
    this.target = target;

    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'mTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailViewHolder target = this.target;
    // Clearing target makes a second unbind throw, and nulling the field drops the holder's
    // reference to the text view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
  }
}
