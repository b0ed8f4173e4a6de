/*
 * Connects a DocumentViewHolder to its row views. The constructor stores the holder and fills
 * tvName and ivPassword from the source view, and unbind later nulls those fields and the stored
 * holder.
 */
package ch.galvonix.insta.app.screens.events.detail.tabdocuments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;

public class TabDocumentsAdapter$DocumentViewHolder_ViewBinding implements Unbinder {
  private TabDocumentsAdapter.DocumentViewHolder target;

  @UiThread
  public TabDocumentsAdapter$DocumentViewHolder_ViewBinding(
      TabDocumentsAdapter.DocumentViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, so a
    // mismatched layout fails at construction.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.ivPassword = Utils.findRequiredViewAsType(source, R.id.ivPassword, "field 'ivPassword'", IGImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabDocumentsAdapter.DocumentViewHolder target = this.target;
    // A second unbind throws here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivPassword = null;
  }
}
