/*
 * Binds a DocumentViewHolder's two fields to views in its row and clears them again. The
 * constructor looks up tv_name and iv_password in the given source view, and unbind nulls the
 * fields; unbind may run only once per binding.
 */
package ch.galvonix.insta.ui.detail.tabdocuments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.compoment.IGImageView;

public class TabDocumentsAdapter$DocumentViewHolder_ViewBinding implements Unbinder {
  private TabDocumentsAdapter.DocumentViewHolder target;

  @UiThread
  public TabDocumentsAdapter$DocumentViewHolder_ViewBinding(TabDocumentsAdapter.DocumentViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivPassword = Utils.findRequiredViewAsType(source, R.id.iv_password, "field 'ivPassword'", IGImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabDocumentsAdapter.DocumentViewHolder target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivPassword = null;
  }
}
