/*
 * Links MapFragment's map view and its container layout to views in the inflated layout, and nulls
 * them on unbind.
 */
package ch.galvonix.insta.app.screens.events.detail.inner;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.base.compoment.IGMapView;

public class MapFragment_ViewBinding implements Unbinder {
  private MapFragment target;

  @UiThread
  public MapFragment_ViewBinding(MapFragment target, View source) {
    this.target = target;

    // Binding fails immediately if either id is absent or points to another view type.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", IGMapView.class);
    target.llMapContainer = Utils.findRequiredViewAsType(source, R.id.llMapContainer, "field 'llMapContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapFragment target = this.target;
    // Guards against a second unbind after the target reference has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.llMapContainer = null;
  }
}
