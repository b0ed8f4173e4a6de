/*
 * Connects a FolderViewHolder to the expandable header, the nested folder list and the document
 * container inside its row view. The constructor fills igExRoot, rvSubFolder and llContent from
 * the source view, and each lookup throws if the id is absent or the type differs. Unbind clears
 * them and the stored holder, and a second call throws.
 */
package ch.galvonix.insta.app.screens.events.detail.tabdocuments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.custom.IGExpandableView;

public class TabDocumentsAdapter$FolderViewHolder_ViewBinding implements Unbinder {
  private TabDocumentsAdapter.FolderViewHolder target;

  @UiThread
  public TabDocumentsAdapter$FolderViewHolder_ViewBinding(
      TabDocumentsAdapter.FolderViewHolder target, View source) {
    this.target = target;

    target.igExRoot = Utils.findRequiredViewAsType(source, R.id.igExRoot, "field 'igExRoot'", IGExpandableView.class);
    target.rvSubFolder = Utils.findRequiredViewAsType(source, R.id.rvSubFolder, "field 'rvSubFolder'", RecyclerView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabDocumentsAdapter.FolderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so any later unbind hits the check above.
    this.target = null;

    target.igExRoot = null;
    target.rvSubFolder = null;
    target.llContent = null;
  }
}
