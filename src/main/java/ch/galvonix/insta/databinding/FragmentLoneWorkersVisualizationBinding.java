/*
 * Binds the lone-workers list screen: a count label, a search field, a swipe-to-refresh wrapper, a
 * RecyclerView and a placeholder with its text, all under a ConstraintLayout root. inflate creates
 * the layout and passes it to bind. bind finds each child in order, stopping at the first absent
 * id and throwing with its resource name. The root is stored twice, as rootView and as
 * loneWorkersContainer, so both refer to the same view.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentLoneWorkersVisualizationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activeLoneWorkers;

  /**
   * Not a separate child: bind sets this to the root view itself.
   */
  @NonNull
  public final ConstraintLayout loneWorkersContainer;

  @NonNull
  public final LinearLayout loneWorkersPlaceHolder;

  @NonNull
  public final TextView loneWorkersPlaceHolderText;

  @NonNull
  public final RecyclerView loneWorkersRecyclerView;

  @NonNull
  public final SwipeRefreshLayout loneWorkersRefreshLayout;

  /**
   * This is the androidx.appcompat SearchView; if the layout holds a different class under this
   * id, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SearchView searchView;

  /**
   * Private, so every instance is built by bind once all six children have been found.
   */
  private FragmentLoneWorkersVisualizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activeLoneWorkers, @NonNull ConstraintLayout loneWorkersContainer,
      @NonNull LinearLayout loneWorkersPlaceHolder,
      @NonNull TextView loneWorkersPlaceHolderText,
      @NonNull RecyclerView loneWorkersRecyclerView,
      @NonNull SwipeRefreshLayout loneWorkersRefreshLayout, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.activeLoneWorkers = activeLoneWorkers;
    this.loneWorkersContainer = loneWorkersContainer;
    this.loneWorkersPlaceHolder = loneWorkersPlaceHolder;
    this.loneWorkersPlaceHolderText = loneWorkersPlaceHolderText;
    this.loneWorkersRecyclerView = loneWorkersRecyclerView;
    this.loneWorkersRefreshLayout = loneWorkersRefreshLayout;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoneWorkersVisualizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoneWorkersVisualizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView throw a NullPointerException, because
    // the parent is only used for layout params here.
    View root = inflater.inflate(R.layout.fragment_lone_workers_visualization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoneWorkersVisualizationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its id.
    int id;
    // id is set before each lookup, so it names the view whose lookup failed when the block is
    // left early.
    missingId: {
      id = R.id.activeLoneWorkers;
      TextView activeLoneWorkers = ViewBindings.findChildViewById(rootView, id);
      if (activeLoneWorkers == null) {
        break missingId;
      }

      // Cast with no id update; a root that is not a ConstraintLayout fails here with
      // ClassCastException, after activeLoneWorkers has already been found.
      ConstraintLayout loneWorkersContainer = (ConstraintLayout) rootView;

      id = R.id.loneWorkersPlaceHolder;
      LinearLayout loneWorkersPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (loneWorkersPlaceHolder == null) {
        break missingId;
      }

      id = R.id.loneWorkersPlaceHolderText;
      TextView loneWorkersPlaceHolderText = ViewBindings.findChildViewById(rootView, id);
      if (loneWorkersPlaceHolderText == null) {
        break missingId;
      }

      // Example: if this lookup returns null, the message names loneWorkersRecyclerView, and the
      // refresh layout and search view are never looked up.
      id = R.id.loneWorkersRecyclerView;
      RecyclerView loneWorkersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (loneWorkersRecyclerView == null) {
        break missingId;
      }

      id = R.id.loneWorkersRefreshLayout;
      SwipeRefreshLayout loneWorkersRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (loneWorkersRefreshLayout == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      return new FragmentLoneWorkersVisualizationBinding((ConstraintLayout) rootView,
          activeLoneWorkers, loneWorkersContainer, loneWorkersPlaceHolder,
          loneWorkersPlaceHolderText, loneWorkersRecyclerView, loneWorkersRefreshLayout,
          searchView);
    }
    // Reached only through a break, so id is always a real id that was just looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
