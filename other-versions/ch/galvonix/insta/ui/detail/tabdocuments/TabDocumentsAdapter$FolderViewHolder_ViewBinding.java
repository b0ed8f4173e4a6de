/*
 * Binds a FolderViewHolder's expandable header, sub-folder list and content container to views
 * inside its row, and releases them on unbind. Each lookup goes through findRequiredViewAsType, so
 * the row layout must contain all three ids with matching view types or construction fails.
 */
package ch.galvonix.insta.ui.detail.tabdocuments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.custom.IGExpandableView;

public class TabDocumentsAdapter$FolderViewHolder_ViewBinding implements Unbinder {
  private TabDocumentsAdapter.FolderViewHolder target;

  @UiThread
  public TabDocumentsAdapter$FolderViewHolder_ViewBinding(TabDocumentsAdapter.FolderViewHolder target,
      View source) {
    this.target = target;

    target.igExRoot = Utils.findRequiredViewAsType(source, R.id.item_folder_detail_igRoot, "field 'igExRoot'", IGExpandableView.class);
    target.rvSubFolder = Utils.findRequiredViewAsType(source, R.id.inner_folder_item_rvSubFolder, "field 'rvSubFolder'", RecyclerView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.inner_folder_item_llContent, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabDocumentsAdapter.FolderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means any repeated unbind throws above instead of clearing
    // the fields a second time.
    this.target = null;

    target.igExRoot = null;
    target.rvSubFolder = null;
    target.llContent = null;
  }
}
