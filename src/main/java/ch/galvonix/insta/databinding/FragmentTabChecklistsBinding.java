/*
 * Binds the fragment_tab_checklists layout, rooted at a RelativeLayout, to a RecyclerView and a
 * SwipeRefreshLayout inside it. inflate creates the layout, using the optional parent only for
 * layout params, adds it to that parent when asked, then calls bind. bind looks up the
 * RecyclerView first and the SwipeRefreshLayout second, and throws for the first one it cannot
 * find. A returned binding therefore holds both views.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;

public final class FragmentTabChecklistsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView fragmentTabChecklistRvChecklist;

  @NonNull
  public final SwipeRefreshLayout fragmentTabChecklistSrRefresh;

  private FragmentTabChecklistsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView fragmentTabChecklistRvChecklist,
      @NonNull SwipeRefreshLayout fragmentTabChecklistSrRefresh) {
    this.rootView = rootView;
    this.fragmentTabChecklistRvChecklist = fragmentTabChecklistRvChecklist;
    this.fragmentTabChecklistSrRefresh = fragmentTabChecklistSrRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabChecklistsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabChecklistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the new root, which bind needs; addView
    // attaches the root afterwards.
    View root = inflater.inflate(R.layout.fragment_tab_checklists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabChecklistsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_tab_checklist_rv_checklist;
      // A view with this ID but of another class makes the assignment cast throw
      // ClassCastException before the null check is reached.
      RecyclerView fragmentTabChecklistRvChecklist = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabChecklistRvChecklist == null) {
        break missingId;
      }

      id = R.id.fragment_tab_checklist_sr_refresh;
      SwipeRefreshLayout fragmentTabChecklistSrRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabChecklistSrRefresh == null) {
        break missingId;
      }

      return new FragmentTabChecklistsBinding((RelativeLayout) rootView,
          fragmentTabChecklistRvChecklist, fragmentTabChecklistSrRefresh);
    }
    // Example: if only fragment_tab_checklist_sr_refresh is absent, id still holds that ID after
    // the break, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
