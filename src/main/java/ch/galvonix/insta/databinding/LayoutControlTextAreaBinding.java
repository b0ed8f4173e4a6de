/*
 * Wraps one inflated text-area control layout so callers get its parts as typed fields instead of
 * looking them up by id. The inflate overloads build the view tree from the layout resource and
 * hand its root to bind. bind resolves each required child in a fixed order, stops at the first
 * one that is absent, and throws an exception naming that id. A binding holds only references to
 * views, so its fields are valid for as long as the tree they came from.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputEditText;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public final class LayoutControlTextAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IGTextInputEditText controlIGEdText;

  @NonNull
  public final IGTextView controlIGTvText;

  @NonNull
  public final LinearLayout controlLlText;

  @NonNull
  public final AppCompatImageView textBlockBtn;

  private LayoutControlTextAreaBinding(@NonNull LinearLayout rootView,
      @NonNull IGTextInputEditText controlIGEdText, @NonNull IGTextView controlIGTvText,
      @NonNull LinearLayout controlLlText, @NonNull AppCompatImageView textBlockBtn) {
    this.rootView = rootView;
    this.controlIGEdText = controlIGEdText;
    this.controlIGTvText = controlIGTvText;
    this.controlLlText = controlLlText;
    this.textBlockBtn = textBlockBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutControlTextAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutControlTextAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps the new root
    // detached. Inflating with true would return the parent, not the new root, and bind would then
    // search the wrong view. A true flag needs a non-null parent, or addView is called on null.
    View root = inflater.inflate(R.layout.layout_control_text_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutControlTextAreaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.controlIG_ed_text;
      IGTextInputEditText controlIGEdText = ViewBindings.findChildViewById(rootView, id);
      if (controlIGEdText == null) {
        break missingId;
      }

      id = R.id.controlIG_tv_text;
      IGTextView controlIGTvText = ViewBindings.findChildViewById(rootView, id);
      if (controlIGTvText == null) {
        break missingId;
      }

      // The root itself is the controlLlText container, so it is cast rather than searched for. A
      // root of another type throws ClassCastException here.
      LinearLayout controlLlText = (LinearLayout) rootView;

      id = R.id.text_block_btn;
      AppCompatImageView textBlockBtn = ViewBindings.findChildViewById(rootView, id);
      if (textBlockBtn == null) {
        break missingId;
      }

      return new LayoutControlTextAreaBinding((LinearLayout) rootView, controlIGEdText,
          controlIGTvText, controlLlText, textBlockBtn);
    }
    // id still holds the lookup that failed, so the message names it, for example
    // ch.galvonix.insta:id/text_block_btn when only the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
