/*
 * Ties the single title view of the fragment_wo_detail_task_item layout to a typed field. inflate
 * builds the row detached, attaches it to the parent only when asked, and passes it to bind, which
 * looks up taskTitle under the root and throws with its resource name if it is absent.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;

/**
 * Holds the views of fragment_wo_detail_task_item, the task row of the work-order detail list.
 */
public final class FragmentWoDetailTaskItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView taskTitle;

  /**
   * Private, so instances come only from bind, with taskTitle already found.
   */
  private FragmentWoDetailTaskItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView taskTitle) {
    this.rootView = rootView;
    this.taskTitle = taskTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWoDetailTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWoDetailTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the row's own root rather than the parent; a true flag with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_wo_detail_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWoDetailTaskItemBinding bind(@NonNull View rootView) {
    int id;
    // With one required view the labelled block has a single exit; a missing taskTitle leaves id
    // at R.id.taskTitle for the message.
    missingId: {
      id = R.id.taskTitle;
      TextView taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or ClassCastException is thrown.
      return new FragmentWoDetailTaskItemBinding((LinearLayout) rootView, taskTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
