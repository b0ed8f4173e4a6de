/*
 * Binds the break control layout, a LinearLayout root holding a title text view. controlLlText is
 * the root itself, not a child. inflate creates the tree and hands it to bind. The only lookup
 * that can fail is the title, which produces an exception naming its id.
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

public final class LayoutControlBreakBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IGTextView controlIGTvTitle;

  /**
   * Same object as rootView, since bind takes it from the root rather than searching by id.
   */
  @NonNull
  public final LinearLayout controlLlText;

  private LayoutControlBreakBinding(@NonNull LinearLayout rootView,
      @NonNull IGTextView controlIGTvTitle, @NonNull LinearLayout controlLlText) {
    this.rootView = rootView;
    this.controlIGTvTitle = controlIGTvTitle;
    this.controlLlText = controlLlText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutControlBreakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutControlBreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_control_break, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutControlBreakBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.controlIGTvTitle;
      IGTextView controlIGTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (controlIGTvTitle == null) {
        break missingId;
      }

      // Taken from the root, so no id is recorded here and only the title lookup above can send
      // control to the missing-view error.
      LinearLayout controlLlText = (LinearLayout) rootView;

      return new LayoutControlBreakBinding((LinearLayout) rootView, controlIGTvTitle,
          controlLlText);
    }
    // getResourceName gives the readable resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
