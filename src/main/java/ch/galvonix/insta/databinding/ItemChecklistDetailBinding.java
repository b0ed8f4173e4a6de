/*
 * Wraps the item_checklist_detail layout, exposing its LinearLayout root, an IGExpandableItemView
 * and an IGTextView title as final fields; inflate builds the tree and passes it to bind, which
 * looks up both children and throws with the resource name of the first one it cannot find.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.custom.IGExpandableItemView;

public final class ItemChecklistDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IGExpandableItemView itemChecklistDetailIgExChecklist;

  @NonNull
  public final IGTextView itemChecklistDetailTvTitle;

  /**
   * Private, so every instance comes from bind with both children already found and non-null.
   */
  private ItemChecklistDetailBinding(@NonNull LinearLayout rootView,
      @NonNull IGExpandableItemView itemChecklistDetailIgExChecklist,
      @NonNull IGTextView itemChecklistDetailTvTitle) {
    this.rootView = rootView;
    this.itemChecklistDetailIgExChecklist = itemChecklistDetailIgExChecklist;
    this.itemChecklistDetailTvTitle = itemChecklistDetailTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChecklistDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; layout params from a parent are not applied and the caller must
    // add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChecklistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout and not the parent, then added by hand below when
    // asked.
    View root = inflater.inflate(R.layout.item_checklist_detail, parent, false);
    if (attachToParent) {
      // Attaching by hand requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChecklistDetailBinding bind(@NonNull View rootView) {
    // Resolves each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The expandable view is checked before the title, so if both are absent the message names
      // item_checklist_detail_ig_ex_checklist.
      id = R.id.item_checklist_detail_ig_ex_checklist;
      IGExpandableItemView itemChecklistDetailIgExChecklist = ViewBindings.findChildViewById(rootView, id);
      if (itemChecklistDetailIgExChecklist == null) {
        break missingId;
      }

      id = R.id.item_checklist_detail_tv_title;
      IGTextView itemChecklistDetailTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemChecklistDetailTvTitle == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ItemChecklistDetailBinding((LinearLayout) rootView,
          itemChecklistDetailIgExChecklist, itemChecklistDetailTvTitle);
    }
    // Reached only through a break, so id still holds the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
