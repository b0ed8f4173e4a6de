/*
 * Binds HelpSupportFragment's WebView and ProgressBar from an inflated view, and clears both
 * fields again on unbind. The lookups are required, so a layout missing either id fails when
 * binding rather than later when the view is used.
 */
package ch.galvonix.insta.ui.helpsupport;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;

public class HelpSupportFragment_ViewBinding implements Unbinder {
  private HelpSupportFragment target;

  @UiThread
  public HelpSupportFragment_ViewBinding(HelpSupportFragment target, View source) {
    this.target = target;

    target.mHelpSupport = Utils.findRequiredViewAsType(source, R.id.wvHelpSupport, "field 'mHelpSupport'", WebView.class);
    target.mLoadingStatus = Utils.findRequiredViewAsType(source, R.id.pbLoadingStatus, "field 'mLoadingStatus'", ProgressBar.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    HelpSupportFragment target = this.target;
    // A second unbind throws, because the first call already set target to null; each binding can
    // be cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHelpSupport = null;
    target.mLoadingStatus = null;
  }
}
