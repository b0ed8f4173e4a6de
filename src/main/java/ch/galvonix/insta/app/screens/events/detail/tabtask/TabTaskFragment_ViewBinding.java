/*
 * Wires three views into the task tab fragment: the constructor looks each one up by id in the
 * root view and stores it in a fragment field, and unbind clears those fields so the fragment
 * drops its view references.
 */
package ch.galvonix.insta.app.screens.events.detail.tabtask;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;

import com.github.florent37.expansionpanel.ExpansionLayout;

public class TabTaskFragment_ViewBinding implements Unbinder {
  private TabTaskFragment target;

  @UiThread
  public TabTaskFragment_ViewBinding(TabTaskFragment target, View source) {
    this.target = target;

    target.expLayout = Utils.findRequiredViewAsType(source, R.id.exp_layout, "field 'expLayout'", ExpansionLayout.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabTaskFragment target = this.target;
    // The cleared target doubles as a flag, so a second unbind fails loudly instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expLayout = null;
    target.headerTitle = null;
    target.llContent = null;
  }
}
