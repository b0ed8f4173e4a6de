/*
 * Binds the four views PinCodeActivity uses by resource id, after the base class binds its own.
 * unbind reverses this.
 */
package ch.galvonix.insta.ui.pincode;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.BaseActivity_ViewBinding;
import ch.galvonix.insta.ui.base.compoment.IGTextView;

import com.goodiebag.pinview.Pinview;

public class PinCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PinCodeActivity target;

  @UiThread
  public PinCodeActivity_ViewBinding(PinCodeActivity target) {
    // The one-argument form searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PinCodeActivity_ViewBinding(PinCodeActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted field name goes into that error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.igTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_nav_igTvTitle, "field 'igTvTitle'", IGTextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.activity_pin_code_tvDescription, "field 'tvDescription'", IGTextView.class);
    target.pvPin = Utils.findRequiredViewAsType(source, R.id.activity_pin_code_pvPin, "field 'pvPin'", Pinview.class);
  }

  @Override
  public void unbind() {
    PinCodeActivity target = this.target;
    // The target is cleared here, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.igTvTitle = null;
    target.tvDescription = null;
    target.pvPin = null;

    // The base bindings are released after this class's fields are nulled.
    super.unbind();
  }
}
