/*
 * Binds the four views of a TestsAdapter.TemplateViewHolder from its inflated row view, and clears
 * them again. The constructor looks up each view by id in the source view and stores it in the
 * holder's matching field. unbind then nulls those same fields and may run only once per binding.
 */
package ch.galvonix.insta.app.screens.loneworker.tests.list.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public class TestsAdapter$TemplateViewHolder_ViewBinding implements Unbinder {
  private TestsAdapter.TemplateViewHolder target;

  @UiThread
  public TestsAdapter$TemplateViewHolder_ViewBinding(TestsAdapter.TemplateViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type;
    // the quoted string names the field in that error.
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", IGImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", IGTextView.class);
    target.ivSensorTested = Utils.findRequiredViewAsType(source, R.id.iv_sensor_tested, "field 'ivSensorTested'", IGImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestsAdapter.TemplateViewHolder target = this.target;
    // A second unbind finds target already null and throws, so unbinding twice is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llInfo = null;
    target.ivIcon = null;
    target.tvName = null;
    target.ivSensorTested = null;
  }
}
