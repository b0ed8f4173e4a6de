/*
 * Connects DisplayImageDialog to its inflated layout. The constructor looks up the image view by
 * id and stores it in the dialog's field, and gives the close button a debounced listener that
 * calls onBtnCloseClick. unbind undoes this once; a second call throws because target is already
 * null.
 */
package ch.galvonix.insta.app.ui.basechat;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;

public class DisplayImageDialog_ViewBinding implements Unbinder {
  private DisplayImageDialog target;

  private View closeButtonView;

  @UiThread
  public DisplayImageDialog_ViewBinding(final DisplayImageDialog target, View source) {
    this.target = target;

    View view;
    // Fails if the layout has no view with this id or the view has a different type.
    target.mIGIvFullPicture = Utils.findRequiredViewAsType(source, R.id.iGIvFullPicture, "field 'mIGIvFullPicture'", IGImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_close_activity, "method 'onBtnCloseClick'");
    // Kept here only so unbind can detach the listener.
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnCloseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DisplayImageDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other fields, so any repeated unbind hits the null check above.
    this.target = null;

    target.mIGIvFullPicture = null;

    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
