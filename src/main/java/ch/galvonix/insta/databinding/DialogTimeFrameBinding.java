/*
 * Wraps the dialog_time_frame layout, binding an IGUnAuthorizedHeaderView and a ListView under a
 * CoordinatorLayout root. inflate creates the tree and defers to bind. bind finds both children by
 * id and stores them in final fields. If either child is absent, bind throws a
 * NullPointerException naming the child's resource instead of returning.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGUnAuthorizedHeaderView;

public final class DialogTimeFrameBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final IGUnAuthorizedHeaderView alarmOptionHeader;

  @NonNull
  public final ListView listTimeFrame;

  private DialogTimeFrameBinding(@NonNull CoordinatorLayout rootView,
      @NonNull IGUnAuthorizedHeaderView alarmOptionHeader, @NonNull ListView listTimeFrame) {
    this.rootView = rootView;
    this.alarmOptionHeader = alarmOptionHeader;
    this.listTimeFrame = listTimeFrame;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's XML
    // layout attributes are not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_time_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeFrameBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id reported in the exception.
    int id;
    missingId: {
      id = R.id.alarm_option_header;
      // A view carrying this id but of another type makes the assignment throw ClassCastException
      // before the null check.
      IGUnAuthorizedHeaderView alarmOptionHeader = ViewBindings.findChildViewById(rootView, id);
      if (alarmOptionHeader == null) {
        break missingId;
      }

      id = R.id.list_time_frame;
      ListView listTimeFrame = ViewBindings.findChildViewById(rootView, id);
      if (listTimeFrame == null) {
        // Reaching this break means the header was found, so id names list_time_frame in the
        // exception.
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new DialogTimeFrameBinding((CoordinatorLayout) rootView, alarmOptionHeader,
          listTimeFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
