/*
 * Binds the instruction dialog's pager, indicator and close button to its layout, and unbind
 * clears those fields and the close listener. All three lookups are required and throw when an id
 * is missing, and unbind throws if called twice.
 */
package ch.galvonix.insta.app.screens.events.detail.tabdetails.instruction;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGViewPager;

public class InstructionDetailDialog_ViewBinding implements Unbinder {
  private InstructionDetailDialog target;

  /**
   * Held only so unbind can detach the close listener; the dialog has no field for this button.
   */
  private View closeButtonView;

  @UiThread
  public InstructionDetailDialog_ViewBinding(final InstructionDetailDialog target, View source) {
    this.target = target;

    target.igViewpager = Utils.findRequiredViewAsType(source, R.id.dialog_viewpager, "field 'igViewpager'", IGViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.dialog_indicator, "field 'indicator'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_close_activity, "method 'onBtnCloseClick'");
    closeButtonView = view;
    // Debounced so a rapid double tap calls onBtnCloseClick, and thus dismiss, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnCloseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InstructionDetailDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.igViewpager = null;
    target.indicator = null;

    // Detaching the listener drops its captured reference to the dialog.
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
