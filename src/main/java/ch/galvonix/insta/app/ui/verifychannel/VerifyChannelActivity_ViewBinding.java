/*
 * Binds the four view fields of VerifyChannelActivity by id under a root view through ButterKnife,
 * and clears them again when unbind is called.
 */
package ch.galvonix.insta.app.ui.verifychannel;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.base.BaseActivity_ViewBinding;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

import com.goodiebag.pinview.Pinview;

public class VerifyChannelActivity_ViewBinding extends BaseActivity_ViewBinding {
  private VerifyChannelActivity target;

  @UiThread
  public VerifyChannelActivity_ViewBinding(VerifyChannelActivity target) {
    // With no root given, the window's decor view is used, so the whole activity layout is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyChannelActivity_ViewBinding(VerifyChannelActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted field name is used in that error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.igTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'igTvTitle'", IGTextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_confirm_help, "field 'tvDescription'", IGTextView.class);
    target.pvPin = Utils.findRequiredViewAsType(source, R.id.pv_pin, "field 'pvPin'", Pinview.class);
  }

  @Override
  public void unbind() {
    VerifyChannelActivity target = this.target;
    // Unbinding works only once, and a second call throws because target has already been set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.igTvTitle = null;
    target.tvDescription = null;
    target.pvPin = null;

    // This class's own fields are cleared first, and then the base binding clears its own.
    super.unbind();
  }
}
