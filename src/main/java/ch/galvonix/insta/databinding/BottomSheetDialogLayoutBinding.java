/*
 * Binds the bottom sheet dialog layout to typed fields. inflate loads the layout and passes its
 * root to bind, which finds the single required child view and builds the binding, or throws if it
 * is absent. The root must be a CoordinatorLayout, because bind casts it.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.custom.IGExpandableItemView;

public final class BottomSheetDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final IGExpandableItemView groupCentricExpandableBottomSheetLayout;

  private BottomSheetDialogLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull IGExpandableItemView groupCentricExpandableBottomSheetLayout) {
    this.rootView = rootView;
    this.groupCentricExpandableBottomSheetLayout = groupCentricExpandableBottomSheetLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view to parent only afterwards, so bind always gets
    // the layout's own root. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing view breaks out of this labelled block to the shared error path below, with id
    // still holding the id that was not found.
    missingId: {
      id = R.id.group_centric_expandable_bottom_sheet_layout;
      IGExpandableItemView groupCentricExpandableBottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupCentricExpandableBottomSheetLayout == null) {
        break missingId;
      }

      return new BottomSheetDialogLayoutBinding((CoordinatorLayout) rootView,
          groupCentricExpandableBottomSheetLayout);
    }
    // Turns the missing id into its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
