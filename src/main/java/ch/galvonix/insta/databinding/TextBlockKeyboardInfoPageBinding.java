/*
 * Gives typed access to four views of R.layout.text_block_keyboard_info_page under a
 * LinearLayoutCompat root: a DotsIndicator, a ToggleButtonLayout, an undo Button and a ViewPager.
 * inflate builds the view tree and hands its root to bind. bind looks the children up in a fixed
 * order and stores them in final fields. If one is absent, it throws a NullPointerException naming
 * that child's id. A caller can read all four views directly, and getRoot returns the container to
 * place on screen.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import ch.galvonix.insta.R;

import com.savvyapps.togglebuttonlayout.ToggleButtonLayout;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class TextBlockKeyboardInfoPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ToggleButtonLayout toggleButtonLayout;

  @NonNull
  public final Button undoBtn;

  @NonNull
  public final ViewPager viewpagerLayout;

  @NonNull
  public static TextBlockKeyboardInfoPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextBlockKeyboardInfoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; it is done explicitly below, so a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.text_block_keyboard_info_page, parent, false);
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

  private TextBlockKeyboardInfoPageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull DotsIndicator dotsIndicator, @NonNull ToggleButtonLayout toggleButtonLayout,
      @NonNull Button undoBtn, @NonNull ViewPager viewpagerLayout) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.toggleButtonLayout = toggleButtonLayout;
    this.undoBtn = undoBtn;
    this.viewpagerLayout = viewpagerLayout;
  }

  @NonNull
  public static TextBlockKeyboardInfoPageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so breaking out leaves the id of the missing view for
    // the message below.
    missingId: {
      // Lookups run in declaration order, and only the first missing view is reported. For
      // example, if both dots_indicator and undo_btn are absent, only dots_indicator appears in
      // the message.
      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.toggleButtonLayout;
      ToggleButtonLayout toggleButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonLayout == null) {
        break missingId;
      }

      id = R.id.undo_btn;
      Button undoBtn = ViewBindings.findChildViewById(rootView, id);
      if (undoBtn == null) {
        break missingId;
      }

      id = R.id.viewpager_layout;
      ViewPager viewpagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the inflated root to be a
      // LinearLayoutCompat.
      return new TextBlockKeyboardInfoPageBinding((LinearLayoutCompat) rootView, dotsIndicator,
          toggleButtonLayout, undoBtn, viewpagerLayout);
    }
    // id here is whichever lookup failed, resolved to its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
