/*
 * Connects a DisplayImageDialog to its inflated layout. The constructor stores the full-picture
 * IGImageView in the dialog's field and sends debounced close-button clicks to onBtnCloseClick.
 * unbind clears the target, that field and the click listener, and may succeed only once per
 * binding.
 */
package ch.galvonix.insta.ui.basechat;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.compoment.IGImageView;

public class DisplayImageDialog_ViewBinding implements Unbinder {
  private DisplayImageDialog target;

  /**
   * Keeps the close button so unbind can detach its listener after the target is cleared.
   */
  private View view7f0a00eb;

  @UiThread
  public DisplayImageDialog_ViewBinding(final DisplayImageDialog target, View source) {
    this.target = target;

    target.mIGIvFullPicture = Utils.findRequiredViewAsType(source, R.id.iGIvFullPicture, "field 'mIGIvFullPicture'", IGImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_close_activity, "method 'onBtnCloseClick'");
    view7f0a00eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCloseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DisplayImageDialog target = this.target;
    // A second unbind fails here with a clear message, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIGIvFullPicture = null;

    view7f0a00eb.setOnClickListener(null);
    view7f0a00eb = null;
  }
}
