/*
 * Wraps the checklist-detail layout, a LinearLayout root holding one RecyclerView, in a typed
 * binding. inflate creates the view tree from R.layout.activity_checklist_detail and defers to
 * bind. bind either finds the RecyclerView by id or throws a NullPointerException naming the
 * missing id.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;

public final class ActivityChecklistDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView activityChecklistDetailRvCheckList;

  private ActivityChecklistDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView activityChecklistDetailRvCheckList) {
    this.rootView = rootView;
    this.activityChecklistDetailRvCheckList = activityChecklistDetailRvCheckList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChecklistDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the returned root is unattached and gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChecklistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and attaching happens below. That attaching
    // step requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_checklist_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChecklistDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.activity_checklist_detail_rv_check_list;
      RecyclerView activityChecklistDetailRvCheckList = ViewBindings.findChildViewById(rootView, id);
      if (activityChecklistDetailRvCheckList == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type raises
      // ClassCastException.
      return new ActivityChecklistDetailBinding((LinearLayout) rootView,
          activityChecklistDetailRvCheckList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
