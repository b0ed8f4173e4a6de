/*
 * Connects the fragment's layout to its fields. The constructor looks up each required view by id,
 * checks its type and stores it on the target, then wires the igTvStartFlow view to
 * startFlowExecution through a debouncing listener. unbind reverses this by clearing every field
 * and the click listener, and it may run only once per binding.
 */
package ch.galvonix.insta.app.ui.flowdetail.detail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.base.compoment.IGRectCornerImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.custom.IGExpandableView;

public class FlowDetailFragment_ViewBinding implements Unbinder {
  private FlowDetailFragment target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View view7f0a02bc;

  @UiThread
  public FlowDetailFragment_ViewBinding(final FlowDetailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing from the
    // layout or the view has a different type.
    target.igExInformation = Utils.findRequiredViewAsType(source, R.id.igExInformation, "field 'igExInformation'", IGExpandableView.class);
    target.igIvIcon = Utils.findRequiredViewAsType(source, R.id.igIvIcon, "field 'igIvIcon'", IGRectCornerImageView.class);
    target.igTvName = Utils.findRequiredViewAsType(source, R.id.igTvName, "field 'igTvName'", IGTextView.class);
    target.igTvSubtitle = Utils.findRequiredViewAsType(source, R.id.igTvSubtitle, "field 'igTvSubtitle'", IGTextView.class);
    target.igTvVersionTitle = Utils.findRequiredViewAsType(source, R.id.igTvVersionTitle, "field 'igTvVersionTitle'", IGTextView.class);
    target.igTvVersion = Utils.findRequiredViewAsType(source, R.id.igTvVersion, "field 'igTvVersion'", IGTextView.class);
    target.igTvNumberOfPagesTitle = Utils.findRequiredViewAsType(source, R.id.igTvNumberOfPagesTitle, "field 'igTvNumberOfPagesTitle'", IGTextView.class);
    target.igTvNumberOfPages = Utils.findRequiredViewAsType(source, R.id.igTvNumberOfPages, "field 'igTvNumberOfPages'", IGTextView.class);
    target.igTvStart = Utils.findRequiredViewAsType(source, R.id.igTvStart, "field 'igTvStart'", IGTextView.class);
    view = Utils.findRequiredView(source, R.id.igTvStartFlow, "method 'startFlowExecution'");
    view7f0a02bc = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a double tap
    // starts the flow only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.startFlowExecution();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FlowDetailFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.igExInformation = null;
    target.igIvIcon = null;
    target.igTvName = null;
    target.igTvSubtitle = null;
    target.igTvVersionTitle = null;
    target.igTvVersion = null;
    target.igTvNumberOfPagesTitle = null;
    target.igTvNumberOfPages = null;
    target.igTvStart = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    view7f0a02bc.setOnClickListener(null);
    view7f0a02bc = null;
  }
}
