/*
 * Binds the card_layout view, a CardView root holding one required TextView, and gives callers
 * typed access to both. inflate adds the view to a parent only on request, then delegates to bind.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;

public final class CardLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView textBlockTxt;

  @NonNull
  public static CardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so layout params still come from the parent. The explicit addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  private CardLayoutBinding(@NonNull CardView rootView, @NonNull TextView textBlockTxt) {
    this.rootView = rootView;
    this.textBlockTxt = textBlockTxt;
  }

  @NonNull
  public static CardLayoutBinding bind(@NonNull View rootView) {
    // With a single lookup there is no id-tracking block. The ID constant is used directly in both
    // the search and the error message.
    TextView textBlockTxt = ViewBindings.findChildViewById(rootView, R.id.textBlockTxt);
    if (textBlockTxt == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.textBlockTxt);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root cast comes last, so a missing textBlockTxt is reported before any
    // ClassCastException from a non-CardView root.
    return new CardLayoutBinding((CardView) rootView, textBlockTxt);
  }
}
