/*
 * Inflates the fragment_asset_task_item_title layout and holds typed references to its root and
 * its taskType text view. Callers either inflate through one of the two inflate overloads, which
 * both end in bind, or call bind on an already inflated view. bind resolves the required child
 * before building the object, so a returned binding never carries a null view. A missing child
 * stops the lookup and surfaces as a NullPointerException naming that id.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;

public final class FragmentAssetTaskItemTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout assetTaskItemNormalLayout;

  @NonNull
  public final AppCompatTextView taskType;

  private FragmentAssetTaskItemTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout assetTaskItemNormalLayout, @NonNull AppCompatTextView taskType) {
    this.rootView = rootView;
    this.assetTaskItemNormalLayout = assetTaskItemNormalLayout;
    this.taskType = taskType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssetTaskItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetTaskItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; the parent only supplies layout
    // parameters, and attachment is done below only when asked.
    View root = inflater.inflate(R.layout.fragment_asset_task_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetTaskItemTitleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      ConstraintLayout assetTaskItemNormalLayout = (ConstraintLayout) rootView;

      id = R.id.taskType;
      AppCompatTextView taskType = ViewBindings.findChildViewById(rootView, id);
      if (taskType == null) {
        break missingId;
      }

      return new FragmentAssetTaskItemTitleBinding((ConstraintLayout) rootView, assetTaskItemNormalLayout, taskType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
