/*
 * Wraps the inner_task_detail layout, whose root LinearLayout is itself the content view. Because
 * of that, bind needs no child lookups: it only checks the root for null and casts it.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.galvonix.insta.R;

public final class InnerTaskDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout innerTaskLlContent;

  private InnerTaskDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout innerTaskLlContent) {
    this.rootView = rootView;
    this.innerTaskLlContent = innerTaskLlContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InnerTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InnerTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inner_task_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InnerTaskDetailBinding bind(@NonNull View rootView) {
    // This is the only null check here, and it fails with the message rootView. Apart from it,
    // bind can only fail with a ClassCastException when the root is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // innerTaskLlContent and rootView are the same object, so getRoot and this field refer to one
    // view.
    LinearLayout innerTaskLlContent = (LinearLayout) rootView;

    return new InnerTaskDetailBinding((LinearLayout) rootView, innerTaskLlContent);
  }
}
