/*
 * Binds the fragment_presence_main layout, which holds an available and a joined perimeter
 * section. Each section has a title TextView, a RecyclerView, a placeholder LinearLayout and a
 * placeholder TextView; the layout also has a SearchView, a SwipeRefreshLayout and a FrameLayout
 * joinedPerimetersContainer. bind resolves the eleven child views by id one after another. It
 * assigns each id to the shared variable before its lookup, so the first null lookup leaves
 * exactly that id for the error message. The root view is stored twice, as rootView and as
 * perimetersContainer, and is cast to ConstraintLayout for both.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;

public final class FragmentPresenceMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout availablePerimetersPlaceholder;

  @NonNull
  public final TextView availablePerimetersPlaceholderText;

  @NonNull
  public final RecyclerView availablePerimetersRecyclerView;

  @NonNull
  public final TextView availablePerimetersTitle;

  @NonNull
  public final FrameLayout joinedPerimetersContainer;

  @NonNull
  public final LinearLayout joinedPerimetersPlaceholder;

  @NonNull
  public final TextView joinedPerimetersPlaceholderText;

  @NonNull
  public final RecyclerView joinedPerimetersRecyclerView;

  @NonNull
  public final TextView joinedPerimetersTitle;

  /**
   * Not a child lookup: bind assigns the root itself here, so this field and getRoot() return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout perimetersContainer;

  @NonNull
  public final SwipeRefreshLayout presenceMainRefreshLayout;

  @NonNull
  public final SearchView searchView;

  /**
   * Argument order must match the order bind passes in. Several parameters share a type (four
   * TextViews, two LinearLayouts, two RecyclerViews, two ConstraintLayouts), so a swapped pair
   * would still compile and bind the wrong views.
   */
  private FragmentPresenceMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout availablePerimetersPlaceholder,
      @NonNull TextView availablePerimetersPlaceholderText,
      @NonNull RecyclerView availablePerimetersRecyclerView,
      @NonNull TextView availablePerimetersTitle,
      @NonNull FrameLayout joinedPerimetersContainer,
      @NonNull LinearLayout joinedPerimetersPlaceholder,
      @NonNull TextView joinedPerimetersPlaceholderText,
      @NonNull RecyclerView joinedPerimetersRecyclerView,
      @NonNull TextView joinedPerimetersTitle,
      @NonNull ConstraintLayout perimetersContainer,
      @NonNull SwipeRefreshLayout presenceMainRefreshLayout, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.availablePerimetersPlaceholder = availablePerimetersPlaceholder;
    this.availablePerimetersPlaceholderText = availablePerimetersPlaceholderText;
    this.availablePerimetersRecyclerView = availablePerimetersRecyclerView;
    this.availablePerimetersTitle = availablePerimetersTitle;
    this.joinedPerimetersContainer = joinedPerimetersContainer;
    this.joinedPerimetersPlaceholder = joinedPerimetersPlaceholder;
    this.joinedPerimetersPlaceholderText = joinedPerimetersPlaceholderText;
    this.joinedPerimetersRecyclerView = joinedPerimetersRecyclerView;
    this.joinedPerimetersTitle = joinedPerimetersTitle;
    this.perimetersContainer = perimetersContainer;
    this.presenceMainRefreshLayout = presenceMainRefreshLayout;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPresenceMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPresenceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that attachToParent alone decides whether the root joins
    // parent; true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_presence_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPresenceMainBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookup order sets which id is reported: with both placeholders absent, the message names
      // available_perimeters_placeholder because its check breaks out first.
      id = R.id.available_perimeters_placeholder;
      LinearLayout availablePerimetersPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (availablePerimetersPlaceholder == null) {
        break missingId;
      }

      id = R.id.available_perimeters_placeholder_text;
      TextView availablePerimetersPlaceholderText = ViewBindings.findChildViewById(rootView, id);
      if (availablePerimetersPlaceholderText == null) {
        break missingId;
      }

      id = R.id.available_perimeters_recycler_view;
      RecyclerView availablePerimetersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (availablePerimetersRecyclerView == null) {
        break missingId;
      }

      id = R.id.available_perimeters_title;
      TextView availablePerimetersTitle = ViewBindings.findChildViewById(rootView, id);
      if (availablePerimetersTitle == null) {
        break missingId;
      }

      // A view found under this id but of a type other than FrameLayout throws ClassCastException
      // here instead of reaching the missing-id message.
      id = R.id.joined_perimeters_container;
      FrameLayout joinedPerimetersContainer = ViewBindings.findChildViewById(rootView, id);
      if (joinedPerimetersContainer == null) {
        break missingId;
      }

      id = R.id.joined_perimeters_placeholder;
      LinearLayout joinedPerimetersPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (joinedPerimetersPlaceholder == null) {
        break missingId;
      }

      id = R.id.joined_perimeters_placeholder_text;
      TextView joinedPerimetersPlaceholderText = ViewBindings.findChildViewById(rootView, id);
      if (joinedPerimetersPlaceholderText == null) {
        break missingId;
      }

      id = R.id.joined_perimeters_recycler_view;
      RecyclerView joinedPerimetersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (joinedPerimetersRecyclerView == null) {
        break missingId;
      }

      id = R.id.joined_perimeters_title;
      TextView joinedPerimetersTitle = ViewBindings.findChildViewById(rootView, id);
      if (joinedPerimetersTitle == null) {
        break missingId;
      }

      // This cast runs after nine successful lookups, so a root that is not a ConstraintLayout
      // only surfaces as ClassCastException once those views exist. The cast in the constructor
      // call repeats it on the same object.
      ConstraintLayout perimetersContainer = (ConstraintLayout) rootView;

      id = R.id.presence_main_refresh_layout;
      SwipeRefreshLayout presenceMainRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (presenceMainRefreshLayout == null) {
        break missingId;
      }

      // id still holds this value if the lookup fails, so the message then ends in id/searchView.
      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      return new FragmentPresenceMainBinding((ConstraintLayout) rootView,
          availablePerimetersPlaceholder, availablePerimetersPlaceholderText,
          availablePerimetersRecyclerView, availablePerimetersTitle, joinedPerimetersContainer,
          joinedPerimetersPlaceholder, joinedPerimetersPlaceholderText,
          joinedPerimetersRecyclerView, joinedPerimetersTitle, perimetersContainer,
          presenceMainRefreshLayout, searchView);
    }
    // Only reached through a break, so id is the one that failed; getResourceName turns it into
    // the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
