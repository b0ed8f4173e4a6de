/*
 * Fills each bound field of the fragment with the view of matching id from the inflated layout and
 * routes the start row's clicks to startFlowExecution. unbind reverses this by nulling every bound
 * field and removing the click listener, and it can run only once.
 */
package ch.galvonix.insta.ui.flowdetail.detail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.compoment.IGRectCornerImageView;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.ui.custom.IGExpandableView;

/**
 * Binds the fragment's views and the start click. It is created by ButterKnife.bind(this, view) in
 * onCreateView and released through the stored unbinder.
 */
public class FlowDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null target marks the bindings as already released.
   */
  private FlowDetailFragment target;

  /**
   * Kept so unbind can remove the listener from the same view.
   */
  private View igLlStartView;

  @UiThread
  public FlowDetailFragment_ViewBinding(final FlowDetailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has a
    // different type. A layout change that drops or retypes one of these views therefore fails at
    // bind time rather than later through a null field.
    target.igExInformation = Utils.findRequiredViewAsType(source, R.id.fragment_flow_detail_igExInformation, "field 'igExInformation'", IGExpandableView.class);
    target.igIvIcon = Utils.findRequiredViewAsType(source, R.id.fragment_flow_detail_igIvIcon, "field 'igIvIcon'", IGRectCornerImageView.class);
    target.igTvName = Utils.findRequiredViewAsType(source, R.id.fragment_flow_detail_igTvName, "field 'igTvName'", IGTextView.class);
    target.igTvSubtitle = Utils.findRequiredViewAsType(source, R.id.fragment_flow_detail_igTvSubtitle, "field 'igTvSubtitle'", IGTextView.class);
    target.igTvVersionTitle = Utils.findRequiredViewAsType(source, R.id.fragment_flow_detail_igTvVersionTitle, "field 'igTvVersionTitle'", IGTextView.class);
    target.igTvVersion = Utils.findRequiredViewAsType(source, R.id.fragment_flow_detail_igTvVersion, "field 'igTvVersion'", IGTextView.class);
    target.igTvNumberOfPagesTitle = Utils.findRequiredViewAsType(source, R.id.fragment_flow_detail_igTvNumberOfPagesTitle, "field 'igTvNumberOfPagesTitle'", IGTextView.class);
    target.igTvNumberOfPages = Utils.findRequiredViewAsType(source, R.id.fragment_flow_detail_igTvNumberOfPages, "field 'igTvNumberOfPages'", IGTextView.class);
    target.igTvStart = Utils.findRequiredViewAsType(source, R.id.fragment_flow_detail_igTvStart, "field 'igTvStart'", IGTextView.class);
    // The start row is needed only for its click, so it is not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.fragment_flow_detail_igLlStart, "method 'startFlowExecution'");
    igLlStartView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // calls startFlowExecution once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.startFlowExecution();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    FlowDetailFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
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

    // Removing the listener drops the view's reference to the fragment through the anonymous
    // listener.
    igLlStartView.setOnClickListener(null);
    igLlStartView = null;
  }
}
