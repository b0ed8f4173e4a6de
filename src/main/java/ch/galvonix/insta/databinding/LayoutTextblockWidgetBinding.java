/*
 * Binds the layout_textblock_widget layout, a LinearLayout root holding an AppCompatImageView and
 * an IGTextView, to typed fields. inflate hands the inflated root to bind, which looks up
 * switch_btn and then titleLbl and throws NullPointerException naming whichever is found missing
 * first. The binding is built only when both exist.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public final class LayoutTextblockWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView switchBtn;

  @NonNull
  public final IGTextView titleLbl;

  private LayoutTextblockWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView switchBtn, @NonNull IGTextView titleLbl) {
    this.rootView = rootView;
    this.switchBtn = switchBtn;
    this.titleLbl = titleLbl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextblockWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextblockWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so bind receives the layout root; parent, when non-null,
    // supplies layout params and, with attachToParent true, receives the root through addView.
    View root = inflater.inflate(R.layout.layout_textblock_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextblockWidgetBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.switch_btn;
      AppCompatImageView switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.titleLbl;
      IGTextView titleLbl = ViewBindings.findChildViewById(rootView, id);
      if (titleLbl == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups pass, so a wrong root type
      // surfaces as ClassCastException, not as a missing-id error.
      return new LayoutTextblockWidgetBinding((LinearLayout) rootView, switchBtn, titleLbl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
