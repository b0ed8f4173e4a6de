/*
 * Binds the map layout: a RelativeLayout root holding a single IGMapView. inflate inflates it,
 * attaches it only when asked, and calls bind. bind finds the map view by id and uses the root
 * itself as mapContainer, or throws with the missing id's resource name.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGMapView;

public final class FragmentMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind requires a view with this id whose class is assignable to IGMapView; any other class
   * throws ClassCastException on assignment.
   */
  @NonNull
  public final IGMapView fragmentMapMapView;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final RelativeLayout mapContainer;

  private FragmentMapBinding(@NonNull RelativeLayout rootView,
      @NonNull IGMapView fragmentMapMapView, @NonNull RelativeLayout mapContainer) {
    this.rootView = rootView;
    this.fragmentMapMapView = fragmentMapMapView;
    this.mapContainer = mapContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, so attachToParent true needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its id.
    int id;
    // id names the map view when its lookup fails, because that is the only id this block sets.
    missingId: {
      id = R.id.fragment_map_mapView;
      IGMapView fragmentMapMapView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMapMapView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the map view has
      // been found.
      RelativeLayout mapContainer = (RelativeLayout) rootView;

      return new FragmentMapBinding((RelativeLayout) rootView, fragmentMapMapView, mapContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only a missing map view leads here; the message carries the full resource name for that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
