/*
 * Wires the item image view of a VideoViewHolder from its row view and clears it on unbind; a
 * second unbind throws because target is already null.
 */
package ch.galvonix.insta.ui.pickmedia.video;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;

public class PickVideoAdapter$VideoViewHolder_ViewBinding implements Unbinder {
  private PickVideoAdapter.VideoViewHolder target;

  @UiThread
  public PickVideoAdapter$VideoViewHolder_ViewBinding(PickVideoAdapter.VideoViewHolder target,
      View source) {
    this.target = target;

    // Looks up the view by id and casts it; Butter Knife fails at bind time if the layout lacks
    // that id or holds another view type.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.item_media_ivImage, "field 'ivImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickVideoAdapter.VideoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
  }
}
