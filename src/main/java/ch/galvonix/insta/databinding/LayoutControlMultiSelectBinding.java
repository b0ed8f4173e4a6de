/*
 * Inflates or binds layout_control_multi_select and exposes its LinearLayout root, a TagGroup from
 * the me.gujun taggroup library and an IGTextView label. The two inflate overloads converge on
 * bind, which resolves both children by ID and throws, naming the ID, if either is absent. The
 * root object is also stored as controlLlMulti.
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

import me.gujun.android.taggroup.TagGroup;

public final class LayoutControlMultiSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagGroup controlIGSpMulti;

  @NonNull
  public final IGTextView controlIGTvMulti;

  /**
   * Refers to the root LinearLayout itself, so changes through it and through getRoot affect the
   * same view.
   */
  @NonNull
  public final LinearLayout controlLlMulti;

  private LayoutControlMultiSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TagGroup controlIGSpMulti, @NonNull IGTextView controlIGTvMulti,
      @NonNull LinearLayout controlLlMulti) {
    this.rootView = rootView;
    this.controlIGSpMulti = controlIGSpMulti;
    this.controlIGTvMulti = controlIGTvMulti;
    this.controlLlMulti = controlLlMulti;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutControlMultiSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutControlMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; with attachToParent true it must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.layout_control_multi_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutControlMultiSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null from either lookup leaves the block with id set to the ID just searched,
    // control_IGSpMulti first and then control_IGTvMulti.
    missingId: {
      id = R.id.control_IGSpMulti;
      TagGroup controlIGSpMulti = ViewBindings.findChildViewById(rootView, id);
      if (controlIGSpMulti == null) {
        break missingId;
      }

      id = R.id.control_IGTvMulti;
      IGTextView controlIGTvMulti = ViewBindings.findChildViewById(rootView, id);
      if (controlIGTvMulti == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout, before any binding is
      // created.
      LinearLayout controlLlMulti = (LinearLayout) rootView;

      return new LayoutControlMultiSelectBinding((LinearLayout) rootView, controlIGSpMulti,
          controlIGTvMulti, controlLlMulti);
    }
    // Resolves the failing ID to its resource name so the thrown message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
