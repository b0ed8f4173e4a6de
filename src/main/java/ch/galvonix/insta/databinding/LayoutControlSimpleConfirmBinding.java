/*
 * Inflates or binds layout_control_simple_confirm and keeps its LinearLayout root, an
 * AppCompatCheckBox and an AppCompatTextView. Inflate delegates to bind, which finds both children
 * by ID and throws if either is absent. Unlike the other control layouts, the root is held only in
 * the private field and reached through getRoot.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;

public final class LayoutControlSimpleConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox confirmCheck;

  @NonNull
  public final AppCompatTextView taskTxt;

  private LayoutControlSimpleConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox confirmCheck, @NonNull AppCompatTextView taskTxt) {
    this.rootView = rootView;
    this.confirmCheck = confirmCheck;
    this.taskTxt = taskTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutControlSimpleConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutControlSimpleConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred: the inflater never adds the root, and addView runs only for a true flag
    // with a non-null parent.
    View root = inflater.inflate(R.layout.layout_control_simple_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutControlSimpleConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The check box is searched before the text view, so a layout lacking both reports
    // confirm_check.
    missingId: {
      id = R.id.confirm_check;
      AppCompatCheckBox confirmCheck = ViewBindings.findChildViewById(rootView, id);
      if (confirmCheck == null) {
        break missingId;
      }

      id = R.id.task_txt;
      AppCompatTextView taskTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskTxt == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed, so a root of the wrong type throws
      // ClassCastException at construction.
      return new LayoutControlSimpleConfirmBinding((LinearLayout) rootView, confirmCheck, taskTxt);
    }
    // Only a break reaches this line, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
