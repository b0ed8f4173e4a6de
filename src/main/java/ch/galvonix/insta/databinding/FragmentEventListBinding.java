/*
 * Binds the fragment_event_list layout, a LinearLayout root holding a RecyclerView and a
 * SwipeRefreshLayout, to two typed fields plus the root. Callers go through inflate or bind. bind
 * finds both children by id first and only then constructs the binding; otherwise it throws a
 * NullPointerException carrying the missing view's resource name. Field names and ids match the
 * episode list binding, yet this class inflates and binds its own layout resource.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;

public final class FragmentEventListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fragmentEventListRvGroup;

  @NonNull
  public final SwipeRefreshLayout fragmentEventListSrGroup;

  /**
   * Private; bind calls it only after both lookups returned non-null views.
   */
  private FragmentEventListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fragmentEventListRvGroup,
      @NonNull SwipeRefreshLayout fragmentEventListSrGroup) {
    this.rootView = rootView;
    this.fragmentEventListRvGroup = fragmentEventListRvGroup;
    this.fragmentEventListSrGroup = fragmentEventListSrGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root, which bind casts; when given, parent
    // only lends layout params.
    View root = inflater.inflate(R.layout.fragment_event_list, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventListBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    // The RecyclerView is checked first, so with both views absent the message names
    // fragment_event_list_rv_group.
    missingId: {
      id = R.id.fragment_event_list_rv_group;
      RecyclerView fragmentEventListRvGroup = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventListRvGroup == null) {
        break missingId;
      }

      id = R.id.fragment_event_list_sr_group;
      SwipeRefreshLayout fragmentEventListSrGroup = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventListSrGroup == null) {
        break missingId;
      }

      // The root is cast last, so a root of another type fails with ClassCastException rather than
      // the missing-view exception.
      return new FragmentEventListBinding((LinearLayout) rootView, fragmentEventListRvGroup,
          fragmentEventListSrGroup);
    }
    // id holds the failed lookup; getResourceName turns it into the full resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
