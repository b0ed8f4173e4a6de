/*
 * Gives typed access to the two child views of R.layout.text_block_keyboard, a TagContainerLayout
 * and a ToggleButtonLayout, under a LinearLayoutCompat root. Both inflate overloads inflate the
 * layout and pass the root to bind. bind looks up each child by id and either wraps the views in a
 * holder with final fields or throws a NullPointerException that names the first id it could not
 * find.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;

import co.lujun.androidtagview.TagContainerLayout;

import com.savvyapps.togglebuttonlayout.ToggleButtonLayout;

public final class TextBlockKeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TagContainerLayout tagContainerLayout;

  @NonNull
  public final ToggleButtonLayout toggleButtonLayout;

  @NonNull
  public static TextBlockKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextBlockKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, using parent only for layout params; attaching is
    // done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.text_block_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  private TextBlockKeyboardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TagContainerLayout tagContainerLayout,
      @NonNull ToggleButtonLayout toggleButtonLayout) {
    this.rootView = rootView;
    this.tagContainerLayout = tagContainerLayout;
    this.toggleButtonLayout = toggleButtonLayout;
  }

  @NonNull
  public static TextBlockKeyboardBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the error path, and id still holds the
    // id that was just searched for.
    missingId: {
      id = R.id.tagContainerLayout;
      TagContainerLayout tagContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagContainerLayout == null) {
        break missingId;
      }

      id = R.id.toggleButtonLayout;
      ToggleButtonLayout toggleButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, otherwise this cast throws ClassCastException.
      return new TextBlockKeyboardBinding((LinearLayoutCompat) rootView, tagContainerLayout,
          toggleButtonLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
