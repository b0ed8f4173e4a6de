/*
 * Binds a DetailAlarmFragment's view fields to views found by resource id under a given root, and
 * wires the two event rows to the fragment's action1 and action2 handlers. The constructor fills
 * every field and keeps the target and both clickable rows. unbind clears the same fields,
 * detaches both listeners and drops its references, so it can run only once per binding.
 */
package ch.galvonix.insta.ui.detail.alarm;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.compoment.IGImageView;
import ch.galvonix.insta.ui.base.compoment.IGTabLayout;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.ui.base.compoment.IGViewPager;

public class DetailAlarmFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null and uses that as its
   * already-cleared marker.
   */
  private DetailAlarmFragment target;

  /**
   * Holds the first event row so that unbind can remove the click listener attached to it.
   */
  private View view7f0a02a4;

  private View view7f0a02a5;

  @UiThread
  public DetailAlarmFragment_ViewBinding(final DetailAlarmFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type; the quoted
    // description names the field in that error.
    target.mIgTabs = Utils.findRequiredViewAsType(source, R.id.fragment_detail_alarm_igTabs, "field 'mIgTabs'", IGTabLayout.class);
    target.mIgViewpager = Utils.findRequiredViewAsType(source, R.id.fragment_detail_alarm_igViewpager, "field 'mIgViewpager'", IGViewPager.class);
    // The row is fetched as a plain View first, so the same reference can be cast into the field,
    // stored for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.fragment_tab_detail_llEvent1, "field 'mLlEventFirst' and method 'action1'");
    target.mLlEventFirst = Utils.castView(view, R.id.fragment_tab_detail_llEvent1, "field 'mLlEventFirst'", LinearLayout.class);
    view7f0a02a4 = view;
    // The debouncing listener drops further clicks until the main thread has run again after the
    // first, so a fast double tap calls action1 once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.action1();
      }
    });
    target.mIgIvEventFirst = Utils.findRequiredViewAsType(source, R.id.fragment_tab_detail_igIvEvent1, "field 'mIgIvEventFirst'", IGImageView.class);
    target.mIgTvEventFirst = Utils.findRequiredViewAsType(source, R.id.fragment_tab_detail_igTvEvent1, "field 'mIgTvEventFirst'", IGTextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_tab_detail_llEvent2, "field 'mLlEventSecond' and method 'action2'");
    target.mLlEventSecond = Utils.castView(view, R.id.fragment_tab_detail_llEvent2, "field 'mLlEventSecond'", LinearLayout.class);
    view7f0a02a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.action2();
      }
    });
    target.mIgIvEventSecond = Utils.findRequiredViewAsType(source, R.id.fragment_tab_detail_igIvEvent2, "field 'mIgIvEventSecond'", IGImageView.class);
    target.mIgTvEventSecond = Utils.findRequiredViewAsType(source, R.id.fragment_tab_detail_igTvEvent2, "field 'mIgTvEventSecond'", IGTextView.class);
    target.mIgBtnContainer = Utils.findRequiredViewAsType(source, R.id.fragment_tab_detail_igBtnContainer, "field 'mIgBtnContainer'", LinearLayout.class);
    target.mIgBottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'mIgBottomSheet'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailAlarmFragment target = this.target;
    // A second call throws instead of working on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIgTabs = null;
    target.mIgViewpager = null;
    target.mLlEventFirst = null;
    target.mIgIvEventFirst = null;
    target.mIgTvEventFirst = null;
    target.mLlEventSecond = null;
    target.mIgIvEventSecond = null;
    target.mIgTvEventSecond = null;
    target.mIgBtnContainer = null;
    target.mIgBottomSheet = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // listener objects.
    view7f0a02a4.setOnClickListener(null);
    view7f0a02a4 = null;
    view7f0a02a5.setOnClickListener(null);
    view7f0a02a5 = null;
  }
}
