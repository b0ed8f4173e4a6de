/*
 * Wraps R.layout.time_frame_item, whose root is itself the only bound view, an IGTextView. Because
 * of that, bind does no child lookups, and both the root and itemTimeFrame refer to one object.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public final class TimeFrameItemBinding implements ViewBinding {
  @NonNull
  private final IGTextView rootView;

  @NonNull
  public final IGTextView itemTimeFrame;

  @NonNull
  public static TimeFrameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeFrameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params; attachToParent true requires a non-null
    // parent for the addView call.
    View root = inflater.inflate(R.layout.time_frame_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public IGTextView getRoot() {
    return rootView;
  }

  private TimeFrameItemBinding(@NonNull IGTextView rootView, @NonNull IGTextView itemTimeFrame) {
    this.rootView = rootView;
    this.itemTimeFrame = itemTimeFrame;
  }

  @NonNull
  public static TimeFrameItemBinding bind(@NonNull View rootView) {
    // There are no child lookups to fail, so null is checked explicitly; the message is just the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the text view itself, so a root of any other type throws ClassCastException
    // here.
    IGTextView itemTimeFrame = (IGTextView) rootView;

    // The same reference is passed for both arguments, so getRoot() and itemTimeFrame return the
    // identical view.
    return new TimeFrameItemBinding((IGTextView) rootView, itemTimeFrame);
  }
}
