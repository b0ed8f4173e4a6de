/*
 * Binds the three children of one layout: a Button, an IGImageView and a TextView. Each is held as
 * a non-null final field next to the LinearLayout root. The inflate overloads inflate the layout
 * and delegate to bind, which looks the children up by id in a fixed order. It then casts the root
 * and passes everything to the private constructor. Construction fails with a NullPointerException
 * if any child is absent.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;

public final class ItemEmptyViewBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final IGImageView imageViewEmpty;

  @NonNull
  public final TextView tvEmptyMessage;

  @NonNull
  public static ItemEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-generated layout parameters and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ItemEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnRetry,
      @NonNull IGImageView imageViewEmpty, @NonNull TextView tvEmptyMessage) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.imageViewEmpty = imageViewEmpty;
    this.tvEmptyMessage = tvEmptyMessage;
  }

  /**
   * The LinearLayout cast runs only after all three lookups succeed. So a root that is another
   * ViewGroup with all children present throws ClassCastException, not the missing-view error.
   */
  @NonNull
  public static ItemEmptyViewBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.imageViewEmpty;
      IGImageView imageViewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEmpty == null) {
        break missingId;
      }

      id = R.id.tvEmptyMessage;
      TextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      return new ItemEmptyViewBinding((LinearLayout) rootView, btnRetry, imageViewEmpty,
          tvEmptyMessage);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null. For
    // example, if the button and image exist but the text does not, id is R.id.tvEmptyMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
