/*
 * Inflates or binds layout_control_single_select and exposes its LinearLayout root, a Spinner and
 * an IGTextView label. Both inflate overloads hand the new view to bind, which resolves the two
 * children by ID in a fixed order. The root is kept in both rootView and controlLlSingle, and a
 * missing child ends in an exception that names its ID.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public final class LayoutControlSingleSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a Spinner in the layout under control_IGSpSingle; bind assigns the found view to this
   * type without an explicit check.
   */
  @NonNull
  public final Spinner controlIGSpSingle;

  @NonNull
  public final IGTextView controlIGTvSingle;

  /**
   * Set from the cast root, so it is the same view getRoot returns.
   */
  @NonNull
  public final LinearLayout controlLlSingle;

  private LayoutControlSingleSelectBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner controlIGSpSingle, @NonNull IGTextView controlIGTvSingle,
      @NonNull LinearLayout controlLlSingle) {
    this.rootView = rootView;
    this.controlIGSpSingle = controlIGSpSingle;
    this.controlIGTvSingle = controlIGTvSingle;
    this.controlLlSingle = controlLlSingle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutControlSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutControlSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater only borrows the parent's layout params; the following addView
    // attaches only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_control_single_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutControlSingleSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The spinner is checked before the label; whichever returns null first stays in id when
    // control leaves the block.
    missingId: {
      id = R.id.control_IGSpSingle;
      Spinner controlIGSpSingle = ViewBindings.findChildViewById(rootView, id);
      if (controlIGSpSingle == null) {
        break missingId;
      }

      id = R.id.control_IGTvSingle;
      IGTextView controlIGTvSingle = ViewBindings.findChildViewById(rootView, id);
      if (controlIGTvSingle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout stops here with ClassCastException.
      LinearLayout controlLlSingle = (LinearLayout) rootView;

      return new LayoutControlSingleSelectBinding((LinearLayout) rootView, controlIGSpSingle,
          controlIGTvSingle, controlLlSingle);
    }
    // Converts the failing numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
