/*
 * Connects the fragment's SOS button to its field and click handler, and clears both on unbind.
 */
package ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabsos;

import ch.galvonix.insta.R;
import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TabSOSFragment_ViewBinding implements Unbinder {
  private TabSOSFragment target;

  private View btnSendSOSView;

  @UiThread
  public TabSOSFragment_ViewBinding(TabSOSFragment target, View source) {
    this.target = target;

    View view;
    // Throws when the inflated layout lacks the button, so a missing view fails at bind time
    // rather than on first use.
    view = Utils.findRequiredView(source, R.id.fragment_tab_sos_btnSendSOS, "field 'btnSendSOS' and method 'onSendSOSClick'");
    target.btnSendSOS = Utils.castView(view, R.id.fragment_tab_sos_btnSendSOS, "field 'btnSendSOS'", Button.class);
    btnSendSOSView = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession before
    // forwarding to onSendSOSClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendSOSClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TabSOSFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.btnSendSOS = null;

    btnSendSOSView.setOnClickListener(null);
    btnSendSOSView = null;
  }
}
