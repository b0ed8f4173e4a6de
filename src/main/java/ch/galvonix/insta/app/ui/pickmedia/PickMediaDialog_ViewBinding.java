/*
 * Binds PickMediaDialog's tab layout, view pager and close button from an inflated view, and can
 * undo that binding. The constructor looks up each required view by id and wires the close button
 * to closeAdHocAlarming. unbind clears those fields and the listener.
 */
package ch.galvonix.insta.app.ui.pickmedia;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGTabLayout;
import ch.galvonix.insta.app.ui.base.compoment.IGViewPager;

public class PickMediaDialog_ViewBinding implements Unbinder {
  private PickMediaDialog target;

  private View viewClose;

  @UiThread
  public PickMediaDialog_ViewBinding(final PickMediaDialog target, View source) {
    this.target = target;

    View view;
    target.tabMedia = Utils.findRequiredViewAsType(source, R.id.dialog_pick_media_tabMedia, "field 'tabMedia'", IGTabLayout.class);
    target.viewPagerMedia = Utils.findRequiredViewAsType(source, R.id.dialog_pick_media_viewPagerMedia, "field 'viewPagerMedia'", IGViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_close_activity, "method 'closeAdHocAlarming'");
    viewClose = view;
    // The debouncing listener filters rapid repeat taps, so a double tap closes the dialog only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeAdHocAlarming();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PickMediaDialog target = this.target;
    // A second unbind fails here, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabMedia = null;
    target.viewPagerMedia = null;

    // The anonymous listener captured the dialog, so removing it drops the button's reference to
    // the dialog.
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
