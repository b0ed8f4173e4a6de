/*
 * Attaches the five views of one flow tile to a FlowsAdapter.FlowViewHolder, and detaches them
 * later. The constructor finds each view by id inside the row and casts it to the field's type.
 * unbind clears the same fields and can run only once per binding.
 */
package ch.galvonix.insta.app.ui.flow;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.base.compoment.IGButton;

public class FlowsAdapter$FlowViewHolder_ViewBinding implements Unbinder {
  private FlowsAdapter.FlowViewHolder target;

  @UiThread
  public FlowsAdapter$FlowViewHolder_ViewBinding(FlowsAdapter.FlowViewHolder target, View source) {
    this.target = target;

    // Each lookup is required. A missing id or a view of another type throws at this point, and
    // the quoted field name appears in the error message.
    target.crdRoot = Utils.findRequiredViewAsType(source, R.id.crd_root, "field \'crdRoot\'", CardView.class);
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field \'tvHeader\'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field \'tvVersion\'", TextView.class);
    target.btnActive = Utils.findRequiredViewAsType(source, R.id.btn_active, "field \'btnActive\'", IGButton.class);
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field \'rlInfo\'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlowsAdapter.FlowViewHolder target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.crdRoot = null;
    target.tvHeader = null;
    target.tvVersion = null;
    target.btnActive = null;
    target.rlInfo = null;
  }
}
