/*
 * Binds the fragment's expLayout, headerTitle and llContent to views found by id under the given
 * root. A missing id or a view of the wrong type makes the constructor throw, and llBottomSheet is
 * not bound here.
 */
package ch.galvonix.insta.ui.detail.tabtask;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;

import com.github.florent37.expansionpanel.ExpansionLayout;

public class TabTaskFragment_ViewBinding implements Unbinder {
  private TabTaskFragment target;

  @UiThread
  public TabTaskFragment_ViewBinding(TabTaskFragment target, View source) {
    this.target = target;

    target.expLayout = Utils.findRequiredViewAsType(source, R.id.expansionLayout, "field 'expLayout'", ExpansionLayout.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.headerTitle, "field 'headerTitle'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'llContent'", LinearLayout.class);
  }

  /**
   * Clearing target first makes any second unbind throw IllegalStateException instead of clearing
   * the fields again.
   */
  @Override
  @CallSuper
  public void unbind() {
    TabTaskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expLayout = null;
    target.headerTitle = null;
    target.llContent = null;
  }
}
