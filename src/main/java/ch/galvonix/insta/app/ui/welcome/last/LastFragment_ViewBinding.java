/*
 * Butter Knife binding for LastFragment: the constructor looks up the required R.id.startClick
 * view and installs a debouncing click listener that calls target.onStartClick, and unbind removes
 * that listener and drops both references.
 */
package ch.galvonix.insta.app.ui.welcome.last;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;

public class LastFragment_ViewBinding implements Unbinder {
  private LastFragment target;

  private View startClickView;

  @UiThread
  public LastFragment_ViewBinding(final LastFragment target, View source) {
    this.target = target;

    View view;
    startClickView = Utils.findRequiredView(source, R.id.startClick, "method 'onStartClick'");
    view = startClickView;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onStartClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    startClickView.setOnClickListener(null);
    startClickView = null;
  }
}
