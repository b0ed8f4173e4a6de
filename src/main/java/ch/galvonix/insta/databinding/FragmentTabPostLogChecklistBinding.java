/*
 * Binds the fragment_tab_post_log_checklist layout, whose LinearLayout root must hold a
 * RecyclerView with id post_log_checklist. The inflate overloads pass the inflated root to bind,
 * which finds the list, casts the root and builds the binding, or throws a NullPointerException
 * naming the missing id.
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

public final class FragmentTabPostLogChecklistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView postLogChecklist;

  private FragmentTabPostLogChecklistBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView postLogChecklist) {
    this.rootView = rootView;
    this.postLogChecklist = postLogChecklist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabPostLogChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller gets a detached root and must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabPostLogChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that inflate returns the layout root. Attaching is a
    // separate addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tab_post_log_checklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabPostLogChecklistBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.post_log_checklist;
      RecyclerView postLogChecklist = ViewBindings.findChildViewById(rootView, id);
      if (postLogChecklist == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException.
      return new FragmentTabPostLogChecklistBinding((LinearLayout) rootView, postLogChecklist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
