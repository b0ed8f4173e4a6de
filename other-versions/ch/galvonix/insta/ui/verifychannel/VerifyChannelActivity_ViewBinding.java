/*
 * ButterKnife binding that looks up the activity's four views by id and assigns them to its fields
 * after the base binding has bound its own. unbind clears these fields, then lets the base class
 * clear its bindings, so the view fields are unusable afterwards.
 */
package ch.galvonix.insta.ui.verifychannel;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.BaseActivity_ViewBinding;
import ch.galvonix.insta.ui.base.compoment.IGTextView;

import com.goodiebag.pinview.Pinview;

public class VerifyChannelActivity_ViewBinding extends BaseActivity_ViewBinding {
  private VerifyChannelActivity target;

  @UiThread
  public VerifyChannelActivity_ViewBinding(VerifyChannelActivity target) {
    // Without an explicit root view, lookups search the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyChannelActivity_ViewBinding(VerifyChannelActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type; the quoted field name appears in that error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.igTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_nav_igTvTitle, "field 'igTvTitle'", IGTextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.activity_verification_tvDescription, "field 'tvDescription'", IGTextView.class);
    target.pvPin = Utils.findRequiredViewAsType(source, R.id.activity_verification_pvPin, "field 'pvPin'", Pinview.class);
  }

  @Override
  public void unbind() {
    VerifyChannelActivity target = this.target;
    // Clearing target first makes unbind single-use: a second call throws instead of nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.igTvTitle = null;
    target.tvDescription = null;
    target.pvPin = null;

    super.unbind();
  }
}
