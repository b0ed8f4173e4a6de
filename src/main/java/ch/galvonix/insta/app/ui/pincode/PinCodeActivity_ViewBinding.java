/*
 * ButterKnife binding that assigns the activity's toolbar, title, description and PIN view from a
 * root view, and clears them again on unbind. The one-argument constructor uses the window's decor
 * view as the root. Each lookup fails with an exception if the id is missing or the view has
 * another type.
 */
package ch.galvonix.insta.app.ui.pincode;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.base.BaseActivity_ViewBinding;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

import com.goodiebag.pinview.Pinview;

public class PinCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PinCodeActivity target;

  @UiThread
  public PinCodeActivity_ViewBinding(PinCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PinCodeActivity_ViewBinding(PinCodeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.igTvTitle = Utils.findRequiredViewAsType(source, R.id.igTvTitle, "field 'igTvTitle'", IGTextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", IGTextView.class);
    target.pvPin = Utils.findRequiredViewAsType(source, R.id.pvPin, "field 'pvPin'", Pinview.class);
  }

  @Override
  public void unbind() {
    PinCodeActivity target = this.target;
    // A second unbind throws because the target is dropped on the first; the fields are nulled
    // before the base class unbinds its own.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.igTvTitle = null;
    target.tvDescription = null;
    target.pvPin = null;

    super.unbind();
  }
}
