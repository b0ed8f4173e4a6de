/*
 * Gives typed access to the LinearLayout root of menu_counter_alarm and the single IGTextView
 * inside it; inflate passes the inflated root to bind, which finds that view by id and builds the
 * holder, or throws a NullPointerException naming the id when it is absent.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public final class MenuCounterAlarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IGTextView menuAlarmIgTvCounter;

  private MenuCounterAlarmBinding(@NonNull LinearLayout rootView,
      @NonNull IGTextView menuAlarmIgTvCounter) {
    this.rootView = rootView;
    this.menuAlarmIgTvCounter = menuAlarmIgTvCounter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuCounterAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuCounterAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching waits until after inflation; attachToParent true with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.menu_counter_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuCounterAlarmBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // With one lookup, the only id ever reported is menu_alarm_ig_tv_counter; a view with that id
    // that is not an IGTextView throws ClassCastException instead.
    missingId: {
      id = R.id.menu_alarm_ig_tv_counter;
      IGTextView menuAlarmIgTvCounter = ViewBindings.findChildViewById(rootView, id);
      if (menuAlarmIgTvCounter == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MenuCounterAlarmBinding((LinearLayout) rootView, menuAlarmIgTvCounter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
