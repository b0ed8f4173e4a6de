/*
 * Binds the views and click handlers of an IGActionStatusDialog from a given root view,
 * ButterKnife style, and undoes that in unbind. The single-argument constructor uses the dialog
 * window's decor view as root, so the content must already be set. Clicking the container or the
 * close button routes to the dialog's closeDialog and onCloseActivityButtonClick through
 * debouncing listeners.
 */
package ch.galvonix.insta.ui.base.compoment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;

public class IGActionStatusDialog_ViewBinding implements Unbinder {
  private IGActionStatusDialog target;

  private View containerView;

  private View closeActivityButtonView;

  @UiThread
  public IGActionStatusDialog_ViewBinding(IGActionStatusDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IGActionStatusDialog_ViewBinding(final IGActionStatusDialog target, View source) {
    this.target = target;

    View view;
    // Fails with an exception when the id is absent from source; the description string names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.action_status_container, "field 'mContainer' and method 'closeDialog'");
    target.mContainer = Utils.castView(view, R.id.action_status_container, "field 'mContainer'", LinearLayout.class);
    // Kept so unbind can remove the click listener later.
    containerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.action_status_img, "field 'mIcon'", IGImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.action_status_title, "field 'mTitle'", IGTextView.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.action_status_description, "field 'mDesc'", IGTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_close_activity, "method 'onCloseActivityButtonClick'");
    closeActivityButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseActivityButtonClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IGActionStatusDialog target = this.target;
    // A second unbind fails here, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mIcon = null;
    target.mTitle = null;
    target.mDesc = null;

    // Clearing the listeners drops the references from the views back to the dialog.
    containerView.setOnClickListener(null);
    containerView = null;
    closeActivityButtonView.setOnClickListener(null);
    closeActivityButtonView = null;
  }
}
