/*
 * Binds the alarm detail fragment's views and clicks. The constructor looks up each required view
 * by id in source, assigns it to the matching field on the target, and wires the two event rows to
 * action1 and action2 through debouncing listeners. unbind undoes this once: it nulls the fields,
 * detaches both listeners and forgets the target, so a second call throws.
 */
package ch.galvonix.insta.app.screens.events.detail.alarm;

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

public class DetailAlarmFragment_ViewBinding implements Unbinder {
  private DetailAlarmFragment target;

  /**
   * Holds the two clickable rows so unbind can detach their listeners after the target's fields
   * are nulled.
   */
  private View view2131362569;

  private View view2131362570;

  @UiThread
  public DetailAlarmFragment_ViewBinding(final DetailAlarmFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has the wrong type, and the
    // quoted string names the field in that error.
    target.mIgTabs = Utils.findRequiredViewAsType(source, R.id.ig_tabs, "field 'mIgTabs'", IGTabLayout.class);
    target.mIgViewpager = Utils.findRequiredViewAsType(source, R.id.ig_viewpager, "field 'mIgViewpager'", IGViewPager.class);
    View view;
    // The row is fetched as a plain View so one reference serves both the cast field and the
    // stored listener holder.
    view = Utils.findRequiredView(source, R.id.ll_event_first, "field 'mLlEventFirst' and method 'action1'");
    target.mLlEventFirst = Utils.castView(view, R.id.ll_event_first, "field 'mLlEventFirst'", LinearLayout.class);
    view2131362569 = view;
    // The debouncing listener ignores a click that arrives right after another one, so quick
    // double taps call action1 once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.action1();
      }
    });
    target.mIgIvEventFirst = Utils.findRequiredViewAsType(source, R.id.ig_iv_event_first, "field 'mIgIvEventFirst'", IGImageView.class);
    target.mIgTvEventFirst = Utils.findRequiredViewAsType(source, R.id.ig_tv_event_first, "field 'mIgTvEventFirst'", IGTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_event_second, "field 'mLlEventSecond' and method 'action2'");
    target.mLlEventSecond = Utils.castView(view, R.id.ll_event_second, "field 'mLlEventSecond'", LinearLayout.class);
    view2131362570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.action2();
      }
    });
    target.mIgIvEventSecond = Utils.findRequiredViewAsType(source, R.id.ig_iv_event_second, "field 'mIgIvEventSecond'", IGImageView.class);
    target.mIgTvEventSecond = Utils.findRequiredViewAsType(source, R.id.ig_tv_event_second, "field 'mIgTvEventSecond'", IGTextView.class);
    // This field takes the view whose id is linearInfo, not an id named after the field.
    target.mIgBtnContainer = Utils.findRequiredViewAsType(source, R.id.linearInfo, "field 'mIgBtnContainer'", LinearLayout.class);
    target.mIgBottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'mIgBottomSheet'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailAlarmFragment target = this.target;
    // target is null only after an earlier unbind, so a repeated unbind fails here before touching
    // any view.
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

    // Detaching the listeners stops the rows from holding anonymous classes that still reference
    // the fragment.
    view2131362569.setOnClickListener(null);
    view2131362569 = null;
    view2131362570.setOnClickListener(null);
    view2131362570 = null;
  }
}
