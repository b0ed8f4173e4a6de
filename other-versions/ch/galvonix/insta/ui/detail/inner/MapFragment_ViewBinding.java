/*
 * Looks up the map view and its container by id and assigns them to a MapFragment's fields, then
 * clears both on unbind.
 */
package ch.galvonix.insta.ui.detail.inner;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.compoment.IGMapView;

public class MapFragment_ViewBinding implements Unbinder {
  private MapFragment target;

  @UiThread
  public MapFragment_ViewBinding(MapFragment target, View source) {
    this.target = target;

    // Throws with the field name when the id is missing or the view has another type.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.fragment_map_mapView, "field 'mMapView'", IGMapView.class);
    target.llMapContainer = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'llMapContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapFragment target = this.target;
    // Unbinding twice throws, since the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.llMapContainer = null;
  }
}
