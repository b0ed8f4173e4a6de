/*
 * Binds the SOS button of a TabSOSFragment view to its field and sends debounced clicks to
 * onSendSOSClick; unbind undoes both.
 */
package ch.galvonix.insta.ui.lonworker.tabsos;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;

public class TabSOSFragment_ViewBinding implements Unbinder {
  private TabSOSFragment target;

  private View btnSendSOSView;

  @UiThread
  public TabSOSFragment_ViewBinding(final TabSOSFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent, so the inflated
    // layout must contain this button.
    view = Utils.findRequiredView(source, R.id.fragment_tab_sos_btnSendSOS, "field 'btnSendSOS' and method 'onSendSOSClick'");
    target.btnSendSOS = Utils.castView(view, R.id.fragment_tab_sos_btnSendSOS, "field 'btnSendSOS'", Button.class);
    btnSendSOSView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendSOSClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TabSOSFragment target = this.target;
    // A second unbind throws instead of doing nothing. The target reference is cleared before its
    // field is.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSendSOS = null;

    // Removing the listener means the button no longer holds a reference to the fragment.
    btnSendSOSView.setOnClickListener(null);
    btnSendSOSView = null;
  }
}
