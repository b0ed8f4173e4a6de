/*
 * Binds the fragment's views by id in the constructor and wires the activation row's click to
 * onActivateEventCLickListener; unbind reverses both. The target is held until unbind, which
 * clears every bound field and the listener so the views no longer point back to the fragment.
 */
package ch.galvonix.insta.app.screens.events.detail.event;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTabLayout;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.base.compoment.IGViewPager;

public class DetailEventFragment_ViewBinding implements Unbinder {
  private DetailEventFragment target;

  /**
   * Keeps the clickable row so unbind can remove its listener after the fragment's own field has
   * been cleared.
   */
  private View view2131362569;

  @UiThread
  public DetailEventFragment_ViewBinding(final DetailEventFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so the layout
    // must contain all six views.
    target.igTabs = Utils.findRequiredViewAsType(source, R.id.ig_tabs, "field 'igTabs'", IGTabLayout.class);
    target.igViewpager = Utils.findRequiredViewAsType(source, R.id.ig_viewpager, "field 'igViewpager'", IGViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_event1, "field 'llEvent1' and method 'onActivateEventCLickListener'");
    target.llEvent1 = Utils.castView(view, R.id.ll_event1, "field 'llEvent1'", LinearLayout.class);
    view2131362569 = view;
    // The debouncing listener lets rapid repeated taps reach the handler only once, so one burst
    // of taps starts the alarm or captcha flow a single time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActivateEventCLickListener();
      }
    });
    target.igIvEvent1 = Utils.findRequiredViewAsType(source, R.id.ig_iv_event1, "field 'igIvEvent1'", IGImageView.class);
    target.igBtnContainer = Utils.findRequiredViewAsType(source, R.id.ig_btn_container, "field 'igBtnContainer'", LinearLayout.class);
    target.igTvActionTitle = Utils.findRequiredViewAsType(source, R.id.ig_tv_action_title, "field 'igTvActionTitle'", IGTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailEventFragment target = this.target;
    // A second unbind is an error and not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.igTabs = null;
    target.igViewpager = null;
    target.llEvent1 = null;
    target.igIvEvent1 = null;
    target.igBtnContainer = null;
    target.igTvActionTitle = null;

    view2131362569.setOnClickListener(null);
    view2131362569 = null;
  }
}
